/*
 * Exercises the UC adapter: login held until init, session checks, switching, ordering and paying,
 * exit, real-name answers, channel facts and purchase reports. Results land in copy-on-write
 * lists, since callbacks come from pool threads while the test thread reads. waitForSize polls
 * until a list has grown. ucCalls picks out the channel SDK's log lines for one call so they can
 * be counted or searched. Events fired by number and refused endpoints steer each outcome.
 */
package com.obtalor.dreamfarm.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtalor.PaymentSdkV2.ChannelManager;
import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.PaymentSdkV2.model.PayParam;
import com.obtalor.PaymentSdkV2.model.PlatformAdapter;
import com.obtalor.PaymentSdkV2.model.PlatformUC;
import com.obtalor.sdk.account.impl.ChannelLoginImpl;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.inf.GAction;
import com.obtalor.sdk.launch.LaunchAPI;

import cn.uc.gamesdk.UCGameSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChannelUcTest extends SdkTestBase {
    /**
     * The adapter ChannelManager hands out; the first test builds its own so that init has not
     * run.
     */
    private final PlatformAdapter uc = ChannelManager.getChannelLoginImpl();
    private final List<ChannelLoginResult> logins = new CopyOnWriteArrayList<>();
    private final List<String> callbacks = new CopyOnWriteArrayList<>();

    private final GAction<ChannelLoginResult> loginCallback = new GAction<ChannelLoginResult>() {
        @Override
        public void onResult(ChannelLoginResult data) {
            logins.add(data);
        }
    };

    private final PaymentCallback paymentCallback = new PaymentCallback() {
        @Override
        public void onCallback(int code, String msg, String data) {
            callbacks.add(code + " " + msg);
        }
    };

    /**
     * Passes once the list holds at least size entries, so extra entries do not fail it.
     */
    private static void waitForSize(final List<?> list, final int size) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.size() >= size;
            }
        });
    }

    private static List<String> ucCalls(String name) {
        List<String> calls = new ArrayList<>();
        for (String line : logs("UCGameSdk")) {
            // Name plus a space keeps "login" from also matching a longer call name.
            if (line.startsWith(name + " ")) {
                calls.add(line);
            }
        }
        return calls;
    }

    @Test
    public void loginWaitsForInitThenReportsSidOrFailure() throws Exception {
        // A new adapter whose onCreate has not run, so its login must wait.
        PlatformUC fresh = new PlatformUC();
        fresh.showChannelLogin(loginCallback);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ucCalls("login").isEmpty());

        // Init releases the waiting login, which then reports a sid and the 100 init result.
        fresh.onCreate(paymentCallback);
        waitForSize(logins, 1);
        ChannelLoginResult result = logins.get(0);
        assertTrue(result.isSuccess);
        assertTrue(result.username.startsWith("sid-"));
        assertEquals(result.username, fresh.getChannelUserName());
        // msg is JSON of the sid and gameid 1200001, the same gameid UC was inited with.
        assertEquals("{\"sid\":\"" + result.username + "\",\"gameid\":\"1200001\"}", result.msg);
        assertEquals("100 初始化成功", callbacks.get(0));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/single_uc/verifySession") != null;
            }
        });
        String uc = server.lastRequest("/single_uc/verifySession").getString("uc");
        assertEquals(result.username, new JSONObject(uc).getString("sid"));

        UCGameSdk.defaultSdk().fire(5, "cancelled");
        // Asserted with no wait, so this failure is reported synchronously.
        assertFalse(logins.get(1).isSuccess);

        server.refuse("/single_uc/verifySession", 0);
        // With the check refused, a sid fired afterwards ends in a failed login.
        UCGameSdk.defaultSdk().fire(4, "sid-unverified");
        waitForSize(logins, 3);
        assertFalse(logins.get(2).isSuccess);
    }

    @Test
    public void switchIsVerifiedThenHandedToUcAndTheLoginCallback() throws Exception {
        uc.showChannelLogin(loginCallback);
        waitForSize(logins, 1);

        UCGameSdk.defaultSdk().fire(23, "sid-switch");
        // A switch is verified first, then reported as a success with the new sid.
        waitForSize(logins, 2);
        assertTrue(logins.get(1).isSuccess);
        assertEquals("sid-switch", logins.get(1).username);
        String handedOn = ucCalls("switchAccountCallback").get(0);
        // The call handed back to UC carries the new sid and account_id uc.
        assertTrue(handedOn, handedOn.contains("sid=sid-switch") && handedOn.contains("account_id=uc"));

        server.refuse("/single_uc/verifySession", 0);
        UCGameSdk.defaultSdk().fire(23, "sid-refused");
        waitForSize(logins, 3);
        assertFalse(logins.get(2).isSuccess);
        // A refused switch reaches the login callback as failure but is not handed to UC.
        assertEquals(1, ucCalls("switchAccountCallback").size());
    }

    @Test
    public void payOrdersThenPaysWithUcUnpaidUnlessSetPaid() throws Exception {
        PayParam param = new PayParam();
        param.chargeName = "gems";
        param.price = 6.0;
        uc.pay(param, paymentCallback);
        waitForSize(callbacks, 1);
        // UC leaves the order unpaid by default, so pay ends in 101 and a toast.
        assertEquals("101 支付失败", callbacks.get(0));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("gems", server.lastRequest("/single_uc/ordernew").getString("charge_name"));
        String pay = ucCalls("pay").get(0);
        // cp_order_id and attach_info both carry the order id from the order reply.
        for (String field : new String[]{"cp_order_id=order1", "attach_info=order1", "app_name=DreamFarm", "product_name=gems",
                "order_amount=6.0", "notify_url=https://api.billing.example/single_uc/notify"}) {
            assertTrue(pay, pay.contains(field));
        }

        UCGameSdk.defaultSdk().setPaid(true);
        try {
            uc.pay(param, paymentCallback);
            waitForSize(callbacks, 2);
        } finally {
            // Reset in finally so a failing wait cannot leave later tests paid.
            UCGameSdk.defaultSdk().setPaid(false);
        }
        assertEquals("100 支付成功", callbacks.get(1));

        server.refuse("/single_uc/ordernew", 0);
        uc.pay(param, paymentCallback);
        waitForSize(callbacks, 3);
        assertEquals("101 下单失败", callbacks.get(2));
        // A refused order never reaches UC: still two pay calls, and the callback reports the
        // order failure.
        assertEquals(2, ucCalls("pay").size());
    }

    @Test
    public void exitRealNameAndChannelFacts() throws Exception {
        uc.exitGame(paymentCallback);
        waitForSize(callbacks, 1);
        assertEquals("100 退出成功", callbacks.get(0));

        final List<Boolean> realName = new ArrayList<>();
        uc.getRealNameResult("sid-1", new GAction<ChannelRealNameResult>() {
            @Override
            public void onResult(ChannelRealNameResult data) {
                realName.add(data.isSuccess);
            }
        });
        // Read right after the call, so the real-name answer comes synchronously; false for this
        // sid.
        assertEquals(false, realName.get(0));
        assertEquals("uc", uc.getPlatName());
        assertEquals("uc", new ChannelLoginImpl().getPlat());
        // hasChannelLogin, hasChannelPreventAddition and hasChannelCertification are all true for
        // UC.
        assertTrue(uc.hasChannelLogin() && uc.hasChannelPreventAddition() && uc.hasChannelCertification());
        assertFalse(uc.canShowChannelRealName());
    }

    @Test
    public void purchaseIsReportedToEachAdSdk() {
        SharePreSaver.set(activity, "t_id", "t-42");
        LaunchAPI.onEventPurchase("o1", 3, 6.5, "gems");
        // Price 6.5 goes to TTgameAPI as 650, the price times 100, with the product name twice.
        assertEquals("onEventPurchase t-42  o1 3 gems gems 650", logs("TTgameAPI").get(0));
        assertEquals("PURCHASE {\"value\":\"6.5\",\"name\":\"gems\"}", logs("GDTAction").get(0));
        // HiAnalytics gets a quantity of 1 and the revenue as the raw price 6.5.
        assertEquals("$CompletePurchase {$ProductId=3, $ProductName=gems, $Quantity=1, $Revenue=6.5}", logs("HiAnalytics").get(0));
    }
}
