package com.obtalor.sdk.accountlogoff;

import com.obtalor.gamecenter.sdk.offline.utils.Utils;
import com.obtalor.sdk.base.GLog;

import org.json.JSONObject;

public class LogoffAPI {

    /**
     * When the game login reply marks the account as being cancelled (data.account.logoff 1),
     * tells the player with a toast; otherwise does nothing.
     */
    public static void handleLogoffInfo(String loginReply, String uid) {
        try {
            JSONObject account = new JSONObject(loginReply).getJSONObject("data").getJSONObject("account");
            if (account.optInt("logoff", 0) == 1) {
                GLog.i("账号注销中 " + uid);
                Utils.tryShowToast("账号注销中");
            }
        } catch (Exception ignored) {
        }
    }
}
