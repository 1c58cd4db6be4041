/*
 * Static holder the SDK reads; DreamFarmApplication and DreamFarmActivity fill it during start-up.
 */
package com.obtalor.sdk.base;

import android.app.Activity;
import android.app.Application;

/**
 * The application and the current activity, set by the start.
 */
public class SDKConfig {
    private static Application mApp;
    /**
     * Each getter returns null until its setter has run.
     */
    private static Activity mActivity;

    public static Application getApp() {
        return mApp;
    }

    public static void setApp(Application app) {
        mApp = app;
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public static void setActivity(Activity activity) {
        mActivity = activity;
    }
}
