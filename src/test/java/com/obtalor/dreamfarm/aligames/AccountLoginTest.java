/*
 * Drives DreamFarmAccountAPI.accountLogin as Unity would and checks what follows: the reply to
 * Unity, the stored user and account id, the tips dialog, new-user reports and the repeat-call
 * guard. accountLogin sleeps just past a second first, so several logins in one test are accepted.
 * Failures are staged by refusing or breaking endpoints and changing config keys, and each must
 * reach Unity as a status and message. Delayed reports are reached by advancing the main looper's
 * clock.
 */
package com.obtalor.dreamfarm.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.obtalor.PaymentSdkV2.ChannelManager;
import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.game.dreamfarm.AccUser;
import com.obtalor.sdk.game.dreamfarm.account.DreamFarmAccountAPI;
import com.unity3d.player.UnityPlayer;

import cn.uc.gamesdk.UCGameSdk;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountLoginTest extends SdkTestBase {
    /**
     * The fixed reply Unity gets when an account-center step fails; several tests compare against
     * it exactly.
     */
    private static final String FAILED = "{\"status\":0,\"msg\":\"账号登录失败\"}";

    /** Unity's call, a second after the last so that the repeat guard lets it through. */
    private static void accountLogin() throws InterruptedException {
        // 1001 ms is just past the one-second window that rejects a repeat call.
        Thread.sleep(1001);
        DreamFarmAccountAPI.accountLogin("Login", "OnLogin");
    }

    @Test
    public void loginReachesUnityAndStoresTheUser() throws Exception {
        accountLogin();
        JSONObject data = new JSONObject(unityReply(1)).getJSONObject("data");

        // The stored t_id must be the one reported to TTgameAPI with the account event.
        String tId = SharePreSaver.get(activity, "t_id", "");
        assertEquals("uc", server.lastRequest("/ac/lgPlt").getString("plat"));
        assertTrue(logs("TTgameAPI").contains("reportAccountEvent " + tId));
        // Unity's token must be the one sent with the game login request.
        assertEquals(server.lastRequest("/v1/user/login").getString("token"), data.getString("token"));
        AccUser user = DreamFarmAccountAPI.waitForUserLogin();
        assertEquals(data.getJSONObject("user").getString("uid"), user.uid);
        assertEquals(data.getJSONObject("user").getString("server_id"), user.serverId);
        // SdkAPI.getUid reads the stored AID, which must equal the reply's account id.
        assertEquals(data.getJSONObject("account").getString("id"), SdkAPI.getUid());
    }

    @Test
    public void newUserIsReportedThreeSecondsLaterAndASeenUserAfterSwitchIsNot() throws Exception {
        accountLogin();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !UnityPlayer.MESSAGES.isEmpty();
            }
        }, 0);
        // After one second of looper time no TurboAgent report has fired yet.
        assertTrue(logs("TurboAgent").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String tId = SharePreSaver.get(activity, "t_id", "");
        // Three more seconds pass the delay: exactly one report plus the registration events.
        assertEquals(1, logs("TurboAgent").size());
        assertTrue(logs("TTgameAPI").contains("reportRegEvent " + tId));
        assertTrue(logs("GDTAction").get(0).startsWith("REGISTER"));
        assertTrue(logs("HiAnalytics").get(0).startsWith("$RegisterAccount"));

        // UC asks to switch back to the same account: the chain runs again, but it is no new user.
        UCGameSdk.defaultSdk().fire(23, ChannelManager.getChannelLoginImpl().getChannelUserName());
        assertEquals(UnityPlayer.MESSAGES.get(0)[2], unityReply(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four more seconds still leave one report: the user is not new after the switch.
        assertEquals(1, logs("TurboAgent").size());
    }

    @Test
    public void listedAppShowsTipsDialogWhoseButtonLogsInOnce() throws Exception {
        // With app_id 188 the login must wait on the tips dialog.
        setConfig("app_id", 188);
        accountLogin();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登 录", ((TextView) dialog.findViewById(R.id.tips_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tips_body)).getText().toString().startsWith("亲爱的小伙伴"));
        TextView button = dialog.findViewById(R.id.tips_button);
        assertEquals("开始游戏", button.getText().toString());
        // The channel login must not start while the dialog waits for a tap.
        assertFalse(logs("UCGameSdk").toString().contains("login"));

        // Two quick taps must still give one channel login and a closed dialog.
        button.performClick();
        button.performClick();
        assertEquals(1, new JSONObject(unityReply(1)).getInt("status"));
        assertFalse(dialog.isShowing());
        int logins = 0;
        for (String line : logs("UCGameSdk")) {
            logins += line.startsWith("login") ? 1 : 0;
        }
        assertEquals(1, logins);
    }

    @Test
    public void licenceNumberChannelSkipsTheDialog() throws Exception {
        setConfig("app_id", 188);
        // With this channel id as well, the test expects login without any dialog.
        setConfig("channel_id", "0002601");
        accountLogin();
        assertEquals(1, new JSONObject(unityReply(1)).getInt("status"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failuresReachUnityAsTheirStatus() throws Exception {
        // A refused platform login reaches Unity as the fixed FAILED text.
        server.refuse("/ac/lgPlt", 0);
        accountLogin();
        assertEquals(FAILED, unityReply(1));

        restartServer();
        server.refuse("/ac/check", 7);
        accountLogin();
        // The check's status 7 passes through to Unity with a generic message.
        assertEquals("{\"status\":7,\"msg\":\"account login fail\"}", unityReply(2));

        restartServer();
        // Under this channel id the login must fail with status -90020.
        setConfig("channel_id", "0002405");
        accountLogin();
        assertEquals("{\"status\":-90020,\"msg\":\"account login fail\"}", unityReply(3));
    }

    @Test
    public void unreadableAccountCenterRepliesReachUnityAsFailure() throws Exception {
        server.fail("/ac/lgPlt");
        server.fail("/ac/getOpenid");
        accountLogin();
        assertEquals(FAILED, unityReply(1));

        setConfig("app_id", 307);
        setConfig("channel_id", "0002955");
        accountLogin();
        assertEquals(FAILED, unityReply(2));

        setConfig("channel_id", "0002600");
        // Offline mode must still reach /ac/getOpenid, as the last assertion checks.
        setConfig("online_game", false);
        accountLogin();
        assertEquals(FAILED, unityReply(3));
        assertTrue(server.lastRequest("/ac/getOpenid") != null);
    }

    @Test
    public void failedUcLoginReachesUnity() throws Exception {
        accountLogin();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls up to 1000 × 10 ms, about 10 s, until the channel login call appears.
        for (int i = 0; i < 1000 && !logs("UCGameSdk").toString().contains("login"); i++) {
            Thread.sleep(10);
        }
        // UC reports a failure while the main looper still holds the stand-in's success (event 4).
        UCGameSdk.defaultSdk().fire(5, "network");
        // The failure is Unity's first reply; the queued success still follows as the second.
        assertEquals(FAILED, unityReply(1));
        assertEquals(1, new JSONObject(unityReply(2)).getInt("status"));
    }

    @Test
    public void secondCallWithinASecondShowsToastAndGetsNoReply() throws Exception {
        accountLogin();
        // Called at once, inside the one-second window, so it is rejected with a toast.
        DreamFarmAccountAPI.accountLogin("Login", "OnLogin");
        assertEquals("accountLogin接口连续调用", ShadowToast.getTextOfLatestToast());
        unityReply(1);
        // Gives any stray reply two seconds of looper time and 200 ms to arrive before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(200);
        assertEquals(1, UnityPlayer.MESSAGES.size());
    }
}
