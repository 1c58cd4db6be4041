/*
 * Single entry point for the JSON POST requests made by the request classes; when isGP is true it
 * returns an empty string without any network call.
 */
package com.obtalor.sdk.game.dreamfarm.utils;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.game.dreamfarm.base.BaseUrlConfig;

import org.json.JSONObject;

public class NetHelper {



    public static String postJSON( String url , JSONObject JSON) {


        if ( BaseUrlConfig.isGP() ){
            return "";
        }


        return HttpClientUtil.postValid( url , JSON );
    }




}
