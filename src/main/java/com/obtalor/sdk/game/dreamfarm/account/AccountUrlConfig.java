/*
 * Builds the account endpoint URLs for login, heartbeat and pay info by appending fixed relative
 * paths to the inherited baseUrlS. The result is only valid if baseUrlS ends with a path
 * separator.
 */
package com.obtalor.sdk.game.dreamfarm.account;

import com.obtalor.sdk.game.dreamfarm.base.BaseUrlConfig;

public class AccountUrlConfig extends BaseUrlConfig {

    private static String login = "v1/user/login";
    private static String heart = "v1/user/heartBeat";
    private static String payinfo = "v1/user/getPayInfo";

    public static String getLogin() {
        return baseUrlS + login;
    }

    public static String doheart() {
        return baseUrlS + heart;
    }

    public static String getPayinfo() {
        return baseUrlS + payinfo;
    }

}
