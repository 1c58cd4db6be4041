package com.obtalor.sdk.base.utils;

import com.obtalor.sdk.base.config.GameBaseConfig;

import org.json.JSONArray;

public class Utils {

    /** Whether the game config lists channelId as a licence-number (版号) package. */
    public static boolean isBHPackage(String channelId) {
        JSONArray channels = GameBaseConfig.getInstance().getBHChannelIds();
        for (int i = 0; channels != null && i < channels.length(); i++) {
            if (channels.optString(i).equals(channelId)) {
                return true;
            }
        }
        return false;
    }
}
