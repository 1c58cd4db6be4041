package com.obtalor.dreamfarm.aligames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtalor.sdk.base.config.GameBaseConfig;
import com.support.utils.HttpClientSupport;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.ServerStandIn;

/**
 * Starts the program as a user does (the Application, then the launcher Activity) against a
 * fresh server stand-in, and lets the main looper run while waiting for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected ServerStandIn server;
    protected DreamFarmActivity activity;
    private final List<Object[]> configChanges = new ArrayList<>();

    @Before
    public void startProgram() throws Exception {
        restartServer();
        UnityPlayer.MESSAGES.clear();
        activity = Robolectric.buildActivity(DreamFarmActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() throws Exception {
        for (Object[] change : configChanges) {
            config().put((String) change[0], change[1]);
        }
        server.stop();
        System.clearProperty(HttpClientSupport.SERVER_PROPERTY);
    }

    /** A fresh server stand-in, with nothing refused or seen, in place of the last. */
    protected void restartServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ServerStandIn();
        System.setProperty(HttpClientSupport.SERVER_PROPERTY, server.url());
    }

    /** Changes one game config value for this test. */
    protected void setConfig(String key, Object value) throws Exception {
        configChanges.add(0, new Object[]{key, config().get(key)});
        config().put(key, value);
    }

    private static JSONObject config() throws Exception {
        Field field = GameBaseConfig.class.getDeclaredField("config");
        field.setAccessible(true);
        return (JSONObject) field.get(GameBaseConfig.getInstance());
    }

    /** Runs the main looper, 100 ms of its time a step, until done holds; fails after 10 s. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        waitFor(done, 100);
    }

    /** Runs the main looper, stepMillis of its time a step, until done holds; fails after 10 s. */
    protected static void waitFor(Callable<Boolean> done, long stepMillis) throws Exception {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.call()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            Thread.sleep(5);
        }
    }

    /** Waits for the nth (from 1) message to Unity and gives its text. */
    protected static String unityReply(final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UnityPlayer.MESSAGES.size() >= n;
            }
        });
        return UnityPlayer.MESSAGES.get(n - 1)[2];
    }

    /** The messages that tag logged, in order. */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
