/*
 * Reads the app's display label; SDKConfig must already hold the application.
 */
package com.obtalor.sdk.base.utils;

import com.obtalor.sdk.base.SDKConfig;

public class GameUtil {

    /** The application's label. */
    public static String getAppName() {
        return SDKConfig.getApp().getApplicationInfo().loadLabel(SDKConfig.getApp().getPackageManager()).toString();
    }
}
