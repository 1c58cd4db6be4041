/*
 * Stores and reads strings by key in one private preferences file.
 */
package com.obtalor.sdk.base;

import android.content.Context;

/**
 * Strings kept in the SDK's shared preferences.
 */
public class SharePreSaver {
    private static final String NAME = "obtalor_sdk";

    public static String get(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void set(Context context, String key, String value) {
        // apply() saves to disk in the background; a get right after already sees the value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
