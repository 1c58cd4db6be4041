package com.obtalor.dreamfarm.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.game.dreamfarm.account.DreamFarmAccountAPI;
import com.obtalor.sdk.game.dreamfarm.activity.DreamFarmActivityAPI;
import com.obtalor.sdk.game.dreamfarm.archive.DreamFarmArchiveAPI;
import com.obtalor.sdk.game.dreamfarm.mail.DreamFarmMailAPI;
import com.obtalor.sdk.game.dreamfarm.monitor.DreamFarmMonitorAPI;
import com.support.utils.HttpClientSupport;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;

public class GameServerApiTest extends SdkTestBase {
    /**
     * Number of Unity messages expected so far in this test. JUnit makes a new instance for each
     * test, so it starts at 0 every time.
     */
    private int replies = 0;

    /** The request reached path with the call's fields and the saved token; Unity got the reply as computed. */
    private void assertServed(String path, String fields) throws Exception {
        // Waits for the next message, so the request it answers has been recorded by the time
        // lastRequest reads it.
        String reply = unityReply(++replies);
        JSONObject request = server.lastRequest(path);
        JSONObject expected = new JSONObject(fields).put("token", "tk-saved");
        assertEquals(expected.toString(), request.toString());
        assertEquals("{\"status\":1,\"data\":" + request + "}", reply);
        assertEquals("Game", UnityPlayer.MESSAGES.get(replies - 1)[0]);
    }

    @Test
    public void eachCallPostsItsFieldsAndTokenAndUnityGetsTheReply() throws Exception {
        // Each expected body below adds this value as "token".
        SharePreSaver.set(activity, "token", "tk-saved");
        DreamFarmAccountAPI.heartBeat("Game", "OnHeart");
        assertServed("/v1/user/heartBeat", "{}");
        DreamFarmAccountAPI.getPayInfo("100", "200", "Game", "OnPayInfo");
        assertServed("/v1/user/getPayInfo", "{\"start_ts\":\"100\",\"end_ts\":\"200\"}");
        DreamFarmActivityAPI.getActivity("Game", "OnActivity");
        assertServed("/v1/activity/getActivity", "{}");
        DreamFarmActivityAPI.check("e1", "Game", "OnCheck");
        assertServed("/v1/activity/check", "{\"ext\":\"e1\"}");
        DreamFarmArchiveAPI.uploadArchive("{\"coins\":5}", "Game", "OnUpload");
        // The archive goes as a JSON string inside "data", not as a nested object.
        assertServed("/v1/archive/upload", "{\"data\":\"{\\\"coins\\\":5}\"}");
        DreamFarmArchiveAPI.getArchies("farm", "Game", "OnArchive");
        assertServed("/v1/archive/get", "{\"archive_type\":\"farm\"}");
        DreamFarmArchiveAPI.getAllArchives("Game", "OnArchives");
        assertServed("/v1/archive/getAll", "{}");
        DreamFarmMailAPI.getMails("Game", "OnMails");
        assertServed("/v1/mail/getAll", "{}");
        DreamFarmMailAPI.receiveMails("1,2", "Game", "OnReceive");
        assertServed("/v1/mail/receive", "{\"mail_ids\":\"1,2\"}");
        DreamFarmMonitorAPI.check("speed", "Game", "OnMonitor");
        assertServed("/v1/monitor/check", "{\"check_data\":\"speed\"}");
    }

    @Test
    public void emptyTargetStillPostsButSendsNothing() throws Exception {
        // An empty game object name here and an empty method name below.
        DreamFarmMailAPI.getMails("", "OnMails");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/v1/mail/getAll") != null;
            }
        });
        DreamFarmMailAPI.receiveMails("3", "Mailbox", "");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/v1/mail/receive") != null;
            }
        });
        // Gives a late message time to arrive before asserting that none came.
        Thread.sleep(300);
        assertTrue(UnityPlayer.MESSAGES.isEmpty());
    }

    @Test
    public void unreachableServerGivesUnityEmptyText() throws Exception {
        // Port 1 on the loopback address refuses the connection, so post2 returns "" and Unity
        // gets "" as its text. The base clears this property after the test.
        System.setProperty(HttpClientSupport.SERVER_PROPERTY, "http://127.0.0.1:1");
        DreamFarmArchiveAPI.getAllArchives("Game", "OnArchives");
        assertEquals("", unityReply(1));
    }
}
