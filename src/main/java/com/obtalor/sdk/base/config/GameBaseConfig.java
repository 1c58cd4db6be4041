package com.obtalor.sdk.base.config;

import com.obtalor.sdk.base.ConfigFileLoader;
import com.obtalor.sdk.base.SDKConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's settings, read once from the asset CONFIG_FILE.
 */
public class GameBaseConfig {
    private static final String CONFIG_FILE = "game_config.json";
    private static GameBaseConfig instance;

    private final JSONObject config;

    private GameBaseConfig() {
        config = ConfigFileLoader.readAsJson(SDKConfig.getApp(), CONFIG_FILE);
    }

    public static synchronized GameBaseConfig getInstance() {
        if (instance == null) {
            instance = new GameBaseConfig();
        }
        return instance;
    }

    public int getAppId() {
        return config.optInt("app_id");
    }

    public String getChannelId() {
        return config.optString("channel_id");
    }

    public boolean isOnlineGame() {
        return config.optBoolean("online_game");
    }

    /** The channel ids of licence-number (版号) packages, or null when none are listed. */
    public JSONArray getBHChannelIds() {
        return config.optJSONArray("bh_channel_ids");
    }
}
