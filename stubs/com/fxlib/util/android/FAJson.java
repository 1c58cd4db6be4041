// Small working replacement for the fxlib helper library: a JSONObject read from an asset file.
package com.fxlib.util.android;

import android.content.Context;

import java.io.IOException;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class FAJson extends JSONObject {

    public FAJson(Context context, String assetPath) throws IOException, JSONException {
        super(new Scanner(context.getAssets().open(assetPath), "UTF-8").useDelimiter("\\A").next());
    }
}
