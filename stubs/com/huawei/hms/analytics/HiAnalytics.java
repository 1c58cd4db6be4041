// Stand-in for the Huawei analytics SDK (not rebuilt): getInstance gives an instance that logs
// each event with its parameters.
package com.huawei.hms.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeMap;

public class HiAnalytics {

    public static HiAnalytics getInstance(Context context) {
        return new HiAnalytics();
    }

    public void onEvent(String name, Bundle params) {
        TreeMap<String, Object> values = new TreeMap<>();
        for (String key : params.keySet()) {
            values.put(key, params.get(key));
        }
        Log.i("HiAnalytics", name + " " + values);
    }
}
