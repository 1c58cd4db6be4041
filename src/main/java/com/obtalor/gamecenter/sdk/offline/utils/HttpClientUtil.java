package com.obtalor.gamecenter.sdk.offline.utils;

import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;
import com.support.utils.HttpClientSupport;

import org.json.JSONObject;

public class HttpClientUtil {

    /** Posts json with the saved login token added when it has none; the reply, or "". */
    public static String postValid(String url, JSONObject json) {
        try {
            if (!json.has("token")) {
                json.put("token", SharePreSaver.get(SDKConfig.getActivity(), "token", ""));
            }
            return HttpClientSupport.post2(url, json);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
