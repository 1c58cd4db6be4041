/*
 * Runs the channel login flow and turns its result into one callback carrying a username and an
 * account JSON. showLogin waits a short delay, optionally shows a tips dialog, then calls
 * ChannelLogin. ChannelLogin hands a successful channel result to onChannelLoginSuccess, which
 * picks one of four ways to build the account JSON. Success then passes through openid extraction,
 * AccountCheck and getRealNameStats before the caller's callback fires. The isLogining flag and
 * mDialog are shared between the dialog's button handler and the channel result handler.
 */
package com.obtalor.sdk.account.impl;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.obtalor.PaymentSdkV2.ChannelManager;
import com.obtalor.PaymentSdkV2.inf.IChannelLogin;
import com.obtalor.gamecenter.sdk.offline.api.Account307Login;
import com.obtalor.gamecenter.sdk.offline.inner.RealNameHelper;
import com.obtalor.gamecenter.sdk.offline.utils.NFCManager;
import com.obtalor.sdk.account.inf.IAccount;
import com.obtalor.sdk.account.inf.IChannelLoginResult;
import com.obtalor.sdk.accountcheck.AccountCheck;
import com.obtalor.sdk.base.ConfigFileLoader;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.base.config.GameBaseConfig;
import com.obtalor.sdk.base.ui.CLoginDialog;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.base.utils.Utils;
import com.obtalor.sdk.certification.item.RealNameResult;
import com.obtalor.sdk.inf.GAction;
import com.obtalor.sdk.inf.GAction2;
import com.obtalor.sdk.launch.LaunchAPI;
import com.support.utils.HttpClientSupport;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ChannelLoginImpl implements IAccount {
    //需要弹出登录提示的游戏列表

    private static final String[] mShowLoginTipsGames = {"188", "328", "269", "331", "40011", "260", "230", "294", "343", "50006", "240", "40010", "288", "227", "303", "338", "341", "298", "40009", "346", "347", "259", "300", "352"};

    /**
     * Set by showLogin and read when the delayed task runs, so a second showLogin before the delay
     * ends replaces the callback the first one will use.
     */
    private GAction2<String, JSONObject> mcallback;

    /**
     * Set on the first dialog button press and cleared when the channel reports any result, so
     * repeated presses start at most one channel login at a time.
     */
    private AtomicBoolean isLogining = new AtomicBoolean(false);
    /**
     * Kept so a successful channel login can dismiss the tips dialog; stays null when no dialog
     * was shown.
     */
    public Dialog mDialog;
    /**
     * When true, showLogin waits 10 ms instead of the default 1000 ms.
     */
    public boolean isFirst = false;

    /**
     * Returns an empty string when ChannelManager has no login adapter.
     */
    @Override
    public String getPlat() {
        IChannelLogin adapter = ChannelManager.getChannelLoginImpl();
        if (adapter == null) {
            return "";
        }
        return adapter.getPlatName();
    }



    /**
     * Scans the whole list with no early exit; a match only counts when the channel is not a
     * version-number package, which forces direct login.
     */
    private boolean isNeedShowLoginTips(String gameid) {
        boolean isShowLoginTips = false;
        for (String gameId : mShowLoginTipsGames) {
            if (gameid.equals(gameId)) {
                isShowLoginTips = true;
            }

        }
        // This check runs after the list scan and overrides a match, so such packages never see
        // the dialog.
        if (Utils.isBHPackage(GameBaseConfig.getInstance().getChannelId())) {
            GLog.i("版号包直接默认登录");
            isShowLoginTips = false;
        }
        return isShowLoginTips;
    }

    /**
     * Control returns at once; the login itself runs after the delay from GHandler.
     */
    @Override
    public void showLogin(final Context context, final GAction2<String, JSONObject> callback) {
        GLog.i("调用账号登录");
        mcallback = callback;
        // Default delay of 1000 ms, cut to 10 ms when the "CloudArchiveStats" preference is "1" or
        // isFirst is set.
        int time = 1000;
        if (SharePreSaver.get(SDKConfig.getActivity(), "CloudArchiveStats", "0").equals("1")) {
            time = 10;
        }
        if (isFirst) {
            time = 10;
        }
        GHandler.waitForSecondMillis(new Runnable() {
            @Override
            public void run() {
                // The app id is turned into a string with "" + so it can be compared with the
                // string list; for example, app id 328 becomes "328", which matches the list and
                // shows the dialog.
                if (!isNeedShowLoginTips("" + GameBaseConfig.getInstance().getAppId())) {
                    ChannelLogin(context, mcallback);
                } else {
                    GHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is built on the main thread because it is a UI object;
                            // its button callback is the only way this path starts ChannelLogin.
                            mDialog = new CLoginDialog(SDKConfig.getActivity(), "登 录", "亲爱的小伙伴:\n" +
                                    "根据国家法律法规规定，未实名认证的用户不得使用游戏服务，为了您获得正常的游戏体验，请尽快登录账号完成实名认证！", "开始游戏", false,
                                    new GAction<Boolean>() {
                                        @Override
                                        public void onResult(Boolean data) {
                                            // getAndSet returns the previous value, so only the
                                            // first press after a reset gets past this line.
                                            if (isLogining.getAndSet(true)) {
                                                return;
                                            }
                                            ChannelLogin(context, mcallback);
                                        }
                                    });
                            mDialog.show();
                        }
                    });
                }
            }
        }, time);
    }

    /**
     * Builds the account JSON for a successful channel login and reports it through call,
     * sometimes on a ThreadPool thread and sometimes on the calling thread. The first matching
     * case wins: app 307 on two channels without an archive, then online, app 342 or cloud
     * archive, then offline.
     */
    private void onChannelLoginSuccess(final IChannelLoginResult data, final GAction2<String, JSONObject> call) {
        final String channelid = GameBaseConfig.getInstance().getChannelId();
        // Only app 307 on the two listed channels with no archive status exchanges the channel
        // token on the server; the other checks below are skipped for it.
        if (GameBaseConfig.getInstance().getAppId() == 307 && ("0002955".equals(channelid) || "0002495".equals(channelid)) && !Account307Login.getArchiveStatus()) {
            ThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject param = new JSONObject();
                        param.put("access_token", data.msg);
                        param.put("plat", data.platname);
                        String resStr = HttpClientSupport.post4("https://api.example/ac/lgPlt", param);
                        JSONObject mobj = new JSONObject(resStr);
                        call.onResult(data.username, mobj);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A null account JSON reaches the caller as null, null.
                        call.onResult(null, null);
                    }
                }
            });
        } else if (GameBaseConfig.getInstance().isOnlineGame() || GameBaseConfig.getInstance().getAppId() == 342 || SharePreSaver.get(SDKConfig.getActivity(), "CloudArchiveStats", "0").equals("1")) {
            GLog.i("网游渠道或者307云存档登录成功模式");
            // For "lt" the channel message already holds the account JSON, so it is parsed
            // directly with no network call; a parse failure reports null, null.
            if ("lt".equals(data.platname)) {
                try {
                    call.onResult(data.username, new JSONObject(data.msg));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    call.onResult(null, null);
                }
            } else {
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject param = new JSONObject();
                            param.put("access_token", data.msg);
                            param.put("plat", data.platname);
                            String resStr = HttpClientSupport.post4("https://api.example/ac/lgPlt", param);
                            JSONObject mobj = new JSONObject(resStr);
                            call.onResult(data.username, mobj);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            call.onResult(null, null);
                        }
                    }
                });
            }

        } else {
            GLog.i("单机渠道普通模式处理");
            // An offline channel that has its own login exchanges its token for an openid on the
            // server.
            if (data.hasImpl) {
                GLog.i("单机渠道有登录模式请求openid处理");
                ThreadPool.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject param = new JSONObject();
                            param.put("access_token", data.msg);
                            param.put("plat", data.platname);
                            String resStr = HttpClientSupport.post4("https://api.example/ac/getOpenid", param);
                            JSONObject mobj = new JSONObject(resStr);
                            // The server response is marked with blackcheckflag 1 before it is
                            // returned to the caller.
                            mobj.put("blackcheckflag", 1);
                            call.onResult(data.username, mobj);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            call.onResult(null, null);
                        }
                    }
                });

            } else {
                // With no channel login, the JSON is built locally; platname is filled from
                // data.msg, and a JSON error here reports nothing to call.
                GLog.i("单机渠道无登录模式处理");
                try {
                    JSONObject mjson = new JSONObject();
                    mjson.put("username", data.username);
                    mjson.put("platname", data.msg);
                    // Always 0 here, because this branch runs only when hasImpl is false.
                    mjson.put("impl", data.hasImpl ? 1 : 0);
                    call.onResult(data.username, mjson);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
        }


    }

    /**
     * Starts the channel login and turns its result into callback(username, json). A null username
     * with a status JSON means the login was refused, and null, null means it failed.
     */
    private void ChannelLogin(final Context context, final GAction2<String, JSONObject> callback) {
        ChannelManager.showChannelLogin(new GAction<IChannelLoginResult>() {
            @Override
            public void onResult(final IChannelLoginResult data) {
                // Cleared on both success and failure so the dialog button can start another
                // login.
                isLogining.set(false);
                if (data.isSuccess) {
                    GLog.i("渠道登录成功模式");
                    GLog.i("mDialog " + mDialog);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }

                    onChannelLoginSuccess(data, new GAction2<String, JSONObject>() {
                        @Override
                        public void onResult(final String username, final JSONObject accountCenterResultJson) {
                            // A null accountCenterResultJson makes optJSONObject throw, which the
                            // outer catch turns into callback(null, null).
                            try {
                                String platOpenId = "";
                                // For example, {"data":{"t_id":"abc","token":"x"}} gives
                                // platOpenId "abc", and both values are saved to preferences.
                                JSONObject dataJson = accountCenterResultJson.optJSONObject("data");
                                if (dataJson != null) {
                                    platOpenId = dataJson.optString("t_id");
                                }
                                if (dataJson != null) {
                                    SharePreSaver.set(SDKConfig.getActivity(), "token", dataJson.optString("token"));
                                    SharePreSaver.set(SDKConfig.getActivity(), "t_id", dataJson.optString("t_id"));
                                }

                                // Wrapped on its own so a failure in LaunchAPI.onLogin does not
                                // stop the login result from reaching the caller.
                                try {
                                    LaunchAPI.onLogin(platOpenId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // With no t_id the account check is skipped; an NFC start still
                                // gets the server JSON, any other start gets null, null.
                                if (TextUtils.isEmpty(platOpenId)) {
                                    if (NFCManager.isFromNFCStart()) {
                                        GLog.i("处理NFC登录");
                                        callback.onResult(null, accountCenterResultJson);
                                        return;
                                    } else {
                                        GLog.i("处理非NFC登录");
                                        callback.onResult(null, null);
                                        return;
                                    }
                                }

                                // Runs only with a non-empty openid; the username is returned only
                                // when both this check and the real-name step succeed.
                                AccountCheck.doCheck(platOpenId, new GAction<AccountCheck.CheckResult>() {

                                    @Override
                                    public void onResult(AccountCheck.CheckResult result) {
                                        if (result.isSuccess) {
                                            try {
                                                JSONObject checkJson = new JSONObject();
                                                checkJson.put("token", result.token);
                                                // The check token is nested under "checkResult" in
                                                // the JSON returned to the caller; a put failure is
                                                // ignored and the flow goes on.
                                                accountCenterResultJson.put("checkResult", checkJson);
                                            } catch (Exception e) {

                                            }
                                            GLog.i("getRealNameStats 2222");
                                            // Real-name status is looked up by the channel
                                            // username, not by the openid.
                                            getRealNameStats(username, new GAction<RealNameResult>() {
                                                @Override
                                                public void onResult(RealNameResult data) {
                                                    // On success the age is added as "real_age", so the
                                                    // caller gets the server JSON plus checkResult and
                                                    // real_age.
                                                    if (data.isSuccess) {
                                                        try {
                                                            accountCenterResultJson.put("real_age", data.age);
                                                        } catch (Exception e) {

                                                        }
                                                        callback.onResult(username, accountCenterResultJson);
                                                    } else {
                                                        JSONObject retJson = new JSONObject();
                                                        try {
                                                            // isNetSuccess tells the two refusals apart: true
                                                            // gives "-90020" (real-name failed), false gives
                                                            // "-90021" (could not fetch the real-name result).
                                                            if (data == null || data.isNetSuccess) {
                                                                retJson.put("status", "-90020");
                                                                retJson.put("msg", "实名失败");
                                                            } else {
                                                                retJson.put("status", "-90021");
                                                                retJson.put("msg", "获取实名结果失败");
                                                            }

                                                        } catch (Exception e) {

                                                        }
                                                        callback.onResult(null, retJson);
                                                    }
                                                }
                                            });
                                        } else {
                                            // A failed account check passes on the check's code as
                                            // the status, with an empty msg.
                                            JSONObject retJson = new JSONObject();
                                            try {
                                                retJson.put("status", result.code);
                                                retJson.put("msg", "");
                                            } catch (Exception e) {

                                            }
                                            callback.onResult(null, retJson);
                                        }

                                    }
                                });
                            } catch (Exception e) {
                                // Any exception in the steps above, including a null response
                                // JSON, ends the login with null, null.
                                callback.onResult(null, null);
                                return;
                            }

                        }
                    });

                } else {
                    // Only online games report a failed channel login; for offline games this
                    // handler calls nothing.
                    if (GameBaseConfig.getInstance().isOnlineGame()) {
                        GLog.i("网游渠道登录失败模式" + data.platname + "," + data.msg);
                        // Only the "lt" and "joy" platforms carry a result in data.msg; other
                        // platforms report null, null.
                        if ("lt".equals(data.platname) || "joy".equals(data.platname)) {
                            // "切换账号" (switch account) is reported as status -90001, keeping the
                            // username and message, and returns before data.msg would be parsed as
                            // JSON.
                            if ("切换账号".equals(data.msg)) {
                                try {
                                    JSONObject obj = new JSONObject();
                                    obj.put("msg", data.msg);
                                    obj.put("status", -90001);
                                    callback.onResult(data.username, obj);
                                    return;
                                } catch (Exception e) {

                                }
                            }
                            // Otherwise data.msg is taken to be a JSON result; text that is not
                            // JSON gives null, null.
                            try {
                                callback.onResult(data.username, new JSONObject(data.msg));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                callback.onResult(null, null);
                            }
                        } else {
                            callback.onResult(null, null);
                        }

                    }
                }
            }
        });
    }

    /**
     * Reports a real-name result through cb, either built at once or fetched by RealNameHelper.
     */
    private static void getRealNameStats(final String userid, final GAction<RealNameResult> cb) {
        // The module config is turned into a string and searched for the text "CRealNameImpl"
        // rather than read as fields.
        String lt_realnameinfo = ConfigFileLoader.readAsJson(SDKConfig.getApp(), "module.chg").toString();
        String channelid = GameBaseConfig.getInstance().getChannelId();
        // With that module present and the channel not one of the three excluded, real-name is
        // treated as passed at age 18 without any lookup.
        if (lt_realnameinfo.contains("CRealNameImpl") && !"0002405".equals(channelid) && !"0002072".equals(channelid) && !"0002533".equals(channelid)) {
            RealNameResult rs = new RealNameResult();
            rs.isSuccess = true;
            rs.age = 18;
            cb.onResult(rs);
            return;
        } else {
            // The second argument is true for offline games and false for online ones.
            RealNameHelper.onLoginResult(userid, !GameBaseConfig.getInstance().isOnlineGame(), cb);
        }
    }


    /**
     * Module load hook; it only writes a log line.
     */
    @Override
    public void onLoad(Application app, String moduleName, String moduleDexPath) {
        GLog.i("渠道登录模块记载成功");
    }
}
