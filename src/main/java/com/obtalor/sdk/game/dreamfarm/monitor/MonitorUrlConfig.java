/*
 * Builds the monitor check URL by appending a fixed path to the shared base URL.
 */
package com.obtalor.sdk.game.dreamfarm.monitor;

import com.obtalor.sdk.game.dreamfarm.base.BaseUrlConfig;

public class MonitorUrlConfig extends BaseUrlConfig {


    private static String check =  "v1/monitor/check"  ;



    public static String check(){
        return baseUrlS + check;
    }

}
