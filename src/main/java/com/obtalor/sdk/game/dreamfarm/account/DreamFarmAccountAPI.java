/*
 * Runs a two-stage login for a Unity caller. First the platform account login UI runs, then its
 * token is POSTed to the game login endpoint on a pool thread, and each outcome goes back to the
 * named Unity object and method as a JSON string. A game login response that carries a data object
 * fills AccUserLoginData, stores the user object and opens a one-shot latch, so waitForUserLogin
 * can block until user data exists. Heartbeat and pay-info requests hand an Executor and the Unity
 * target names to the inherited execute.
 */
package com.obtalor.sdk.game.dreamfarm.account;

import android.text.TextUtils;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.inner.SingleAPI;
import com.obtalor.gamecenter.sdk.offline.utils.Utils;
import com.obtalor.sdk.account.AccountAPI;
import com.obtalor.sdk.accountlogoff.LogoffAPI;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.game.dreamfarm.AccUser;
import com.obtalor.sdk.game.dreamfarm.base.BaseApi;
import com.obtalor.sdk.game.dreamfarm.utils.NetHelper;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;
import com.obtalor.sdk.inf.GAction2;
import com.obtalor.sdk.launch.LaunchAPI;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class DreamFarmAccountAPI extends BaseApi {

    /**
     * Time of the last accepted accountLogin call. Starting at -1 means the first call always
     * passes the one-second check.
     */
    private static long lastPlatLoginTime = -1;

    private static long lastGameLoginTime = -1;

    /**
     * Opened once, after the first game login response that has a data object. A CountDownLatch
     * cannot be reset, so after that waitForUserLogin never blocks again and only userJson changes
     * on later logins.
     */
    private static CountDownLatch mUserLoginLatch = new CountDownLatch(1);
    /**
     * The user object from the latest game login response. It is written on the pool thread and
     * read by waitForUserLogin.
     */
    private static JSONObject userJson = null;

    public static void accountLogin(final String gameObjectName, final String methodName) {

        GLog.i("doGameLogin " + gameObjectName + "," + methodName);
        // 如果上一次验证时间和现在间隔1秒内，则不处理
        final long curTime = System.currentTimeMillis();
        // Example: a call 800 ms after the last accepted one shows a toast and sends nothing to
        // Unity, and lastPlatLoginTime stays unchanged. A call 1001 ms after passes and becomes
        // the new reference time.
        if ((curTime - lastPlatLoginTime) <= 1000) {
            Utils.tryShowToast("accountLogin接口连续调用");
            return;
        } else {
            lastPlatLoginTime = curTime;
        }
        // 平台登录
        doAccountLogin(new GAction<String>() {

            @Override
            public void onResult(String value) {
                GLog.i("游戏中心登录：" + value);
                // A null or empty result from the login UI becomes status 0 with a failure
                // message.
                if (TextUtils.isEmpty(value)) {
                    UnityPlayer.UnitySendMessage(gameObjectName, methodName, sendJson(0, "账号登录失败"));
                } else {
                    String token = "";
                    int status = 0;
                    try {
                        JSONObject json = new JSONObject(value);
                        status = json.optInt("status", 0);

                        // 切换账号
                        if (status == -90001) {

                            // This result is reported to Unity with status -9001 through
                            // SingleAPI, and the flow ends before any token is read.
                            SingleAPI.sendMessageToUnity(gameObjectName, methodName, sendJson(-9001, "切换账号"));

                            return;
                        }

                        // If "data" is absent, this line throws into the catch below. The token
                        // stays empty, and status keeps the value already read.
                        token = json.optJSONObject("data").optString("token", "");
                        int is_new_user = json.optJSONObject("data").optInt("is_new_user", 0);
                        // Only when is_new_user is exactly 1 is the registration event reported,
                        // with the t_id from the same data object.
                        if (is_new_user == 1) {
                            GLog.i("网游模式 投放：");
                            LaunchAPI.reportRegEvent(json.optJSONObject("data").optString("t_id", ""));
                        }
                        SharePreSaver.set(SDKConfig.getActivity(), "token", token);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only status 1 moves on to the game login. Any other value, including 0 from
                    // an unreadable result, is sent to Unity with a fixed message.
                    if (status != 1) {
                        UnityPlayer.UnitySendMessage(gameObjectName, methodName, sendJson(status, "account login fail"));
                    } else {
                        // 游戏平台登录
                        doGamePlatLogin(token, new GAction<String>() {

                            @Override
                            public void onResult(String value) {
                                // 检查是否注销
                                LogoffAPI.handleLogoffInfo(value, SdkAPI.getUid());
                                // This runs on the pool thread used by doGamePlatLogin. Unity
                                // receives the raw server response unchanged, or an empty string
                                // if the request itself threw.
                                UnityPlayer.UnitySendMessage(gameObjectName, methodName, value);
                            }
                        });
                    }

                }

            }
        });
    }

    /**
     * Blocks the calling thread until the first successful game login opens the latch, then parses
     * userJson with AccUser.Parse(userJson, 2). It returns null if waiting is interrupted or
     * parsing throws.
     */
    public static AccUser waitForUserLogin() {
        try {
            if (mUserLoginLatch.getCount() <= 0) {
                return AccUser.Parse(userJson, 2);
            }
            mUserLoginLatch.await();
            return AccUser.Parse(userJson, 2);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * 
     * @param action
     *            注意，由于是异步，这里解析所需要的有用数据在调用方法的onResult当前方法内，不再返回给上层
     */
    private static void doGamePlatLogin(final String token, final GAction<String> action) {
        // The network request runs on the shared pool, so the thread that called this method is
        // not blocked.
        ThreadPool.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                String ret = "";
                try {
                    JSONObject params = new JSONObject();
                    params.put("token", token);
                    params.put("server_version", "2");
                    ret = NetHelper.postJSON(AccountUrlConfig.getLogin(), params);

                    // A response without a data object skips every state update and the latch, but
                    // the raw response still reaches action.
                    JSONObject dataJson = new JSONObject(ret).optJSONObject("data");
                    if (dataJson != null) {

                        JSONObject accountJson = dataJson.optJSONObject("account");
                        // A missing account or user object throws in this block. Fields already
                        // set stay set, and the latch stays closed.
                        String uname = accountJson.optString("username", "");
                        String aid = accountJson.optString("id", "");

                        AccUserLoginData.Instance().setPlatUserName(uname);
                        // Besides the field, this also stores the id under "AID" through
                        // SharePreSaver.
                        AccUserLoginData.Instance().setPlatUserId(aid);

                        JSONObject _userJson = dataJson.optJSONObject("user");
                        // userJson is assigned before countDown below, so a thread the latch
                        // releases sees this user object.
                        userJson = _userJson;

                        String uid = _userJson.optString("uid", "");
                        String server_id = _userJson.optString("server_id", "");

                        // An empty uid or server_id leaves the value stored earlier in place.
                        if (!TextUtils.isEmpty(uid)) {
                            AccUserLoginData.Instance().setGuid(uid);
                        }
                        GLog.i("server_id：" + server_id);
                        if (!TextUtils.isEmpty(server_id)) {
                            GLog.i("server_id：" + "11111");
                            AccUserLoginData.Instance().setServerID(server_id);
                        }

                        mUserLoginLatch.countDown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // action runs whether parsing succeeded or not, so the caller always gets an
                // answer.
                if (action != null) {
                    action.onResult(ret);
                }
            }
        });
    }

    /**
     * Example: sendJson(0, "x") returns {"status":0,"msg":"x"}. If building the JSON throws, the
     * result is an empty string.
     */
    private static String sendJson(int status, String msg) {
        String backinfo = "";
        try {
            JSONObject mjson = new JSONObject();
            mjson.put("status", status);
            mjson.put("msg", msg);
            backinfo = mjson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return backinfo;
    }

    /**
     * Shows the platform login UI and passes value2 on as JSON text. When value1 is empty and
     * value2 is null, action receives null, which accountLogin treats as a failed login.
     */
    private static void doAccountLogin(final GAction<String> action) {

        GLog.i("doAccountLogin ");

        AccountAPI.showLogin(SDKConfig.getActivity(), new GAction2<String, JSONObject>() {

            @Override
            public void onResult(String value1, JSONObject value2) {
                if (!TextUtils.isEmpty(value1)) {
                    if (action != null) {
                        action.onResult(value2.toString());
                    }
                } else {
                    if (action != null) {
                        action.onResult((value2 != null ? value2.toString() : null));
                    }
                }
            }
        });
    }

    /**
     * Posts an empty JSON object to the heartbeat URL through execute. An exception makes doLogic
     * return an empty string.
     */
    public static void heartBeat(final String gameObjectName, final String methodName) {
        GLog.i("doHeart ");

        execute(new Executor() {

            @Override
            public String doLogic() {
                JSONObject params = new JSONObject();
                try {
                    return NetHelper.postJSON(AccountUrlConfig.doheart(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return "";
            }
        }, gameObjectName, methodName);

    }

    /**
     * start_ts and end_ts are sent as the strings the caller passed, without any conversion.
     */
    public static void getPayInfo(final String start_ts, final String end_ts, final String gameObjectName, final String methodName) {
        GLog.i("getPayInfo ");

        execute(new Executor() {

            @Override
            public String doLogic() {
                JSONObject params = new JSONObject();
                try {
                    params.put("start_ts", start_ts);
                    params.put("end_ts", end_ts);
                    return NetHelper.postJSON(AccountUrlConfig.getPayinfo(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }, gameObjectName, methodName);

    }

}
