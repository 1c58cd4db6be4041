/*
 * Writes info and error lines to Android's log under the tag "GLog".
 */
package com.obtalor.sdk.base;

import android.util.Log;

public class GLog {
    private static final String TAG = "GLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
