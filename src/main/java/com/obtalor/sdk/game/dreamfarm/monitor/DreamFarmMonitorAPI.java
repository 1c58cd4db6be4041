/*
 * Sends caller-provided check data to the monitor endpoint off the calling thread and returns the
 * server reply to a Unity object method, using the same Executor pattern as the mail requests.
 */
package com.obtalor.sdk.game.dreamfarm.monitor;

import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.game.dreamfarm.base.BaseApi;
import com.obtalor.sdk.game.dreamfarm.utils.NetHelper;

import org.json.JSONObject;

public class DreamFarmMonitorAPI extends BaseApi {


    public static void check( final String userdata , String ObjectName , String MethodName ) {

        GLog.i( "check " );

        execute(
                new Executor() {
                    @Override
                    public String doLogic() {

                        JSONObject params = new JSONObject();
                        try {

                            // userdata goes under check_data unchanged; on any exception Unity
                            // receives an empty string.
                            params.put( "check_data", userdata);
                            return NetHelper.postJSON( MonitorUrlConfig.check() , params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                },

                ObjectName , MethodName );
    }

}
