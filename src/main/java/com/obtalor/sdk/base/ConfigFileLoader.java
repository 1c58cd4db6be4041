package com.obtalor.sdk.base;

import android.content.Context;

import com.fxlib.util.android.FAJson;

import org.json.JSONObject;

public class ConfigFileLoader {

    /** The asset's JSON, or an empty object when the asset is missing or unreadable. */
    public static JSONObject readAsJson(Context context, String assetPath) {
        try {
            return new FAJson(context, assetPath);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
