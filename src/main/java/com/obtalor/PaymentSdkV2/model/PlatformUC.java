/*
 * Adapts the UC game SDK to the payment platform's adapter contract: it initialises the SDK from
 * bundled config, starts login, payment and exit through the SDK, and receives every outcome
 * asynchronously through one subscribed event receiver. Init must run first, because
 * showChannelLogin hands its login start to waitForLatch together with a latch that is counted
 * down in onInitSucc. Login and account-switch session ids are checked against a billing server on
 * a pool thread before the stored login callback is answered. Callbacks and the session id live in
 * fields shared between the public methods and the receiver's handlers.
 */
package com.obtalor.PaymentSdkV2.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.paysdk.SDKCore;

import com.fxlib.util.android.FAJson;
import com.fxlib.util.android.FAProperty;
import com.fxlib.util.android.FAToast;
import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.utils.GameUtil;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;
import com.support.utils.HttpClientSupport;

import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PlatformUC extends PlatformAdapter {
    public static boolean first = false;
    /**
     * Each flow keeps the callback of its latest call here, and the receiver's handlers report to
     * whichever one is stored when their event arrives.
     */
    private PaymentCallback minitcallback, mpaycallback, mexitcallback;
    private boolean PAY_INIT_SUCCESS = false;
    private boolean SDK_INIT_SUCCESS = false;
    private String mGameid;

    /**
     * Count of one, counted down only by onInitSucc, so it marks that the SDK init succeeded.
     */
    private CountDownLatch mLatch = new CountDownLatch(1);

    @Override
    public void onAppCreate(Application app) {
        super.onAppCreate(app);

        // A failure here is only printed, so app creation continues and any problem shows up later
        // at init.
        try {
            SDKCore.registerEnvironment(app);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(PaymentCallback callback) {
        try {
            FAJson ucfj = new FAJson(getActivity(), "payment_res/joy_payment_uc.txt");
            JSONObject ucJson = ucfj.optJSONObject("ucConfig");
            mGameid = ucJson.optString("gameid");

            Properties prop = FAProperty.getProperty(getActivity(), "payment_res/config.txt");
            // Defaults to "false"; only the exact text "true" selects landscape below, so "TRUE"
            // or "yes" give portrait.
            String isLandscape = prop.getProperty("is_landscape", "false");

            // The callback and receiver must be in place before initSdk, because the init result
            // arrives as an event that onInitSucc or onInitFailed reports to minitcallback.
            minitcallback = callback;
            UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);

            ParamInfo gpi = new ParamInfo();
            // An empty or non-numeric gameid makes parseInt throw NumberFormatException, which the
            // catch below turns into a 101 init failure.
            gpi.setGameId(Integer.parseInt(mGameid));
            gpi.setOrientation(isLandscape.equals("true") ? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT);

            SDKParams sdkParams = new SDKParams();
            sdkParams.put("gameParams", gpi);
            sdkParams.put("debug_mode", "debugMode");
            UCGameSdk.defaultSdk().initSdk(getActivity(), sdkParams);
        } catch (Throwable t) {
            t.printStackTrace();
            callback.onCallback(101, "初始化失败", t.getMessage());
        }
    }

    /**
     * Only starts login; the result comes back through onLoginSucc or onLoginFailed, and an
     * exception here is only printed, so the login callback gets no answer in that case.
     */
    private void loginUC() {
        GLog.i("loginUC");
        try {
            SDKParams params = new SDKParams();
            params.put("offline_login", false);
            UCGameSdk.defaultSdk().login(getActivity(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getOrderUrl(PayParam param) {
        // The same order URL is returned whatever the pay parameters are.
        return "http://api.billing.example/single_uc/ordernew";
    }

    @Override
    protected void pay(final PayParam param, OrderItem orderItem, PaymentCallback callback) {
        try {
            // Stored before the SDK call, so a second pay before the first result replaces the
            // callback that onPaySucc or onPayFail will use.
            mpaycallback = callback;

            SDKParams sdkParams = new SDKParams();
            sdkParams.put("cp_order_id", orderItem.orderId); // 开发商支付订单号
            sdkParams.put("app_name", GameUtil.getAppName());  // 游戏应用名称
            sdkParams.put("product_name", param.chargeName); // 商品名称
            // String concatenation turns the price into text for the SDK.
            sdkParams.put("order_amount", param.price + ""); // 订单金额
            // 支付结果的服务器端回调通知地址
            sdkParams.put("notify_url", "https://api.billing.example/single_uc/notify");
            sdkParams.put("debug_mode", false);
            // 附加信息，传订单号
            sdkParams.put("attach_info", orderItem.orderId);

            UCGameSdk.defaultSdk().pay(getActivity(), sdkParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private SDKEventReceiver receiver = new SDKEventReceiver() {

        //登陆失败
        @Subscribe(event = {
                5})
        private void onLoginFailed(String desc) {
            GLog.i("onLoginFailed=" + desc);
            // Failure is reported straight away on the event's thread, with the SDK's description
            // appended to the message.
            ChannelLoginResult cr = new ChannelLoginResult();
            cr.isSuccess = false;
            cr.msg = "登录失败" + desc;
            if (mLogincallback != null) {
                mLogincallback.onResult(cr);
            }
        }

        //登陆成功
        @Subscribe(event = {
                4})
        private void onLoginSucc(String sid) {
            GLog.i("onLoginSucc=" + sid);
            final ChannelLoginResult cr = new ChannelLoginResult();
            // The session id is stored before server verification, so getChannelUserName returns
            // it even when verification later fails.
            msid = sid;
            cr.username = msid;
            try {
                JSONObject obj = new JSONObject();
                obj.put("sid", msid);
                obj.put("gameid", mGameid);
                cr.msg = obj.toString();
            } catch (Exception ex) {
            }
            // Verification is a network call, so it runs on the thread pool and the login callback
            // is answered from that pool thread.
            ThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject msjon = new JSONObject();
                        msjon.put("sid", msid);
                        msjon.put("game_id", mGameid);
                        JSONObject csjon = new JSONObject();
                        csjon.put("uc", msjon.toString());
                        // The body nests the session as a JSON string under "uc", e.g.
                        // {"uc":"{\"sid\":\"abc\",\"game_id\":\"123\"}"}.
                        String info = HttpClientSupport.post2("https://api.billing.example/single_uc/verifySession", csjon);
                        GLog.i("返回信息info=" + info);
                        // Status为1表示成功
                        cr.isSuccess = !TextUtils.isEmpty(info) && new JSONObject(info).optInt("status", 0) == 1;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (mLogincallback != null) {
                        mLogincallback.onResult(cr);
                    }
                }
            });
        }

        //初始化成功
        @Subscribe(event = {
                1})
        private void onInitSucc() {
            GLog.i("onInitSucc=");
            PAY_INIT_SUCCESS = true;
            SDK_INIT_SUCCESS = true;
            minitcallback.onCallback(100, "初始化成功", null);
            // Released after the init callback so that login waiting on the latch starts only once
            // init is reported.
            mLatch.countDown();
        }

        //初始化失败
        @Subscribe(event = {
                2})
        private void onInitFailed(String msg) {
            GLog.i("onInitFailed=" + msg);
            // The latch is not counted down here, so after a failed init the latch stays at one.
            minitcallback.onCallback(101, "初始化失败", msg);
        }

        //支付成功
        @Subscribe(event = {
                7})
        private void onPaySucc(Bundle data) {
            GLog.i("onPaySucc=" + data.toString());
            // The toast and the callback both run on the SDK's event thread.
            FAToast.show(getActivity(), "支付成功");

            mpaycallback.onCallback(100, "支付成功", null);

            data.getString("response");
            data.putString("result", "00");
        }

        //支付失败
        @Subscribe(event = {
                8})
        private void onPayFail(String data) {
            GLog.i("onPayFail=" + data);
            GLog.e("error:" + data);
            FAToast.show(getActivity(), "支付失败");
            mpaycallback.onCallback(101, "支付失败", data);
        }

        // 切换账号回调通知
        @Subscribe(event = 23)
        private void onAccountSwitchRequest(String sid) {
            // Unlike onLoginSucc, the session id and login message are stored only after the
            // server accepts the new session.
            final ChannelLoginResult cr = new ChannelLoginResult();
            ThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject msjon = new JSONObject();
                        msjon.put("sid", sid);
                        msjon.put("game_id", mGameid);
                        JSONObject csjon = new JSONObject();
                        csjon.put("uc", msjon.toString());
                        String info = HttpClientSupport.post2("https://api.billing.example/single_uc/verifySession", csjon);
                        GLog.i("返回信息info=" + info);
                        if (TextUtils.isEmpty(info)) {
                            cr.isSuccess = false;
                        } else {
                            JSONObject obj = new JSONObject(info);
                            int status = obj.optInt("status", 0); // Status为1表示成功
                            if (status == 1) {
                                // The account id sits at data.data.accountId; if any level is
                                // missing, getJSONObject throws and the outer catch reports
                                // failure.
                                JSONObject datajs = obj.getJSONObject("data");
                                datajs = datajs.getJSONObject("data");
                                String accountId = datajs.getString("accountId");

                                SDKParams params = new SDKParams();
                                params.put("sid", sid);
                                params.put("success", true);
                                params.put("account_id", accountId);
                                try {
                                    // Confirms the switch to the SDK with the verified account id;
                                    // its init or activity exceptions are dropped so the local
                                    // state below is still updated.
                                    UCGameSdk.defaultSdk().switchAccountCallback(getActivity(), params);
                                } catch (AliNotInitException | AliLackActivityException e) {
                                }
                                msid = sid;
                                cr.isSuccess = true;
                                cr.username = msid;

                                // 仅在验证成功后填充登录信息
                                try {
                                    JSONObject msgObj = new JSONObject();
                                    msgObj.put("sid", msid);
                                    msgObj.put("gameid", mGameid);
                                    cr.msg = msgObj.toString();
                                } catch (Exception ex) {
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        cr.isSuccess = false;
                    }
                    if (mLogincallback != null) {
                        mLogincallback.onResult(cr);
                    }
                }
            });
        }

        // 退出回调通知
        @Subscribe(event = 15)
        private void onExit(String desc) {
            GLog.i("onExit=" + desc);
            // The exit result is reported only through the callback stored by exitGame.
            mexitcallback.onCallback(100, "退出成功", null);
        }

        // 用户点击退出按钮后，继续游戏，不退出游戏的回调
        @Subscribe(event = 16)
        private void onExitCanceled(String desc) {
            // Only logged; the exit callback gets no answer when the player cancels.
            GLog.i("onExitCanceled=" + desc);
        }
    };


    @Override
    public String getPlatName() {
        return "uc";
    }

    @Override
    public boolean hasChannelLogin() {
        return true;
    }

    @Override
    public boolean hasChannelPreventAddition() {
        return true;
    }

    @Override
    public boolean hasChannelCertification() {
        return true;
    }

    /**
     * The channel real-name screen is not offered here; showChannelRealName does nothing and
     * getRealNameResult always answers failure.
     */
    @Override
    public boolean canShowChannelRealName() {
        return false;
    }

    @Override
    public void exitGame(PaymentCallback callback) {
        mexitcallback = callback;
        try {
            // The result normally arrives through onExit; only an exception thrown by this call is
            // reported here, as code 101.
            UCGameSdk.defaultSdk().exit(getActivity(), null);
        } catch (Exception ex) {
            callback.onCallback(101, "退出失败", ex.getMessage());
        }
    }

    private GAction<ChannelLoginResult> mLogincallback;
    /**
     * Starts empty, so getChannelUserName returns "" until a login or switch event stores a
     * session id.
     */
    private String msid = "";

    @Override
    public void getRealNameResult(String username, GAction<ChannelRealNameResult> callback) {
        // Answers failure at once without asking the SDK or server.
        ChannelRealNameResult cr = new ChannelRealNameResult();
        cr.isSuccess = false;
        callback.onResult(cr);
    }

    @Override
    public void showChannelRealName(String username, final GAction<ChannelRealNameResult> callback) {
    }

    @Override
    public void showChannelLogin(final GAction<ChannelLoginResult> callback) {
        // The Boolean passed to this action is not used; it only stores the login callback and
        // starts loginUC once waitForLatch invokes it.
        GAction<Boolean> action = new GAction<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                mLogincallback = callback;
                loginUC();
            }
        };
        waitForLatch(mLatch, action);
    }

    @Override
    public String getChannelUserName() {
        // Returns the last session id stored by onLoginSucc or a verified account switch.
        return msid;
    }

}
