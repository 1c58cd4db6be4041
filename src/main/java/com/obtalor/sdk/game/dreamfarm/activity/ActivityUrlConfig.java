/*
 * Builds the activity list and activity check endpoint URLs by appending fixed relative paths to
 * the inherited baseUrlS.
 */
package com.obtalor.sdk.game.dreamfarm.activity;

import com.obtalor.sdk.game.dreamfarm.base.BaseUrlConfig;

public class ActivityUrlConfig extends BaseUrlConfig {

    private static String getActivity = "v1/activity/getActivity";
    private static String check = "v1/activity/check";

    public static String GetActivity() {
        return baseUrlS + getActivity;
    }

    public static String GetCheck() {
        return baseUrlS + check;
    }

}
