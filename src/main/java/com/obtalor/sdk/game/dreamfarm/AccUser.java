/*
 * Builds a user value from a login reply's user JSON.
 */
package com.obtalor.sdk.game.dreamfarm;

import org.json.JSONObject;

/**
 * The logged-in game user.
 */
public class AccUser {
    public String uid;
    public String serverId;
    public int type;

    public static AccUser Parse(JSONObject userJson, int type) {
        AccUser user = new AccUser();
        // Missing uid or server_id become empty strings, not null; type is kept as given.
        user.uid = userJson.optString("uid", "");
        user.serverId = userJson.optString("server_id", "");
        user.type = type;
        return user;
    }
}
