package com.obtalor.sdk.base.utils;

import com.obtalor.sdk.base.ConfigFileLoader;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.config.GameBaseConfig;

import org.json.JSONArray;

public class Utils {

    /** Whether the game config lists channelId as a licence-number (版号) package. */
    public static boolean isBHPackage(String channelId) {
        JSONArray channels = ConfigFileLoader.readAsJson(SDKConfig.getApp(), GameBaseConfig.CONFIG_FILE).optJSONArray("bh_channel_ids");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            if (channels.optString(i).equals(channelId)) {
                return true;
            }
        }
        return false;
    }
}
