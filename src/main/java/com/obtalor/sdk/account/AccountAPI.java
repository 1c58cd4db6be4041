/*
 * Creates the account module once and routes each login request to it.
 */
package com.obtalor.sdk.account;

import android.content.Context;

import com.obtalor.sdk.account.impl.ChannelLoginImpl;
import com.obtalor.sdk.account.inf.IAccount;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.inf.GAction2;

import org.json.JSONObject;

public class AccountAPI {
    /**
     * Shared across calls; the synchronized method keeps two first calls from both creating it.
     */
    private static IAccount mAccount;

    /** Loads the account module on the first call, then shows its login. */
    public static synchronized void showLogin(Context context, GAction2<String, JSONObject> callback) {
        if (mAccount == null) {
            mAccount = new ChannelLoginImpl();
            // onLoad runs once, before the first showLogin, with a null dex path.
            mAccount.onLoad(SDKConfig.getApp(), "ChannelLoginImpl", null);
        }
        mAccount.showLogin(context, callback);
    }
}
