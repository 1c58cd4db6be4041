/*
 * Wraps the two activity requests for Unity callers. Each method builds a JSON body in an
 * Executor, posts it with NetHelper.postJSON to a URL from ActivityUrlConfig, and passes the
 * Executor together with the Unity object and method names to the inherited execute. If building
 * or posting throws, doLogic returns an empty string instead.
 */
package com.obtalor.sdk.game.dreamfarm.activity;

import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.game.dreamfarm.base.BaseApi;
import com.obtalor.sdk.game.dreamfarm.utils.NetHelper;

import org.json.JSONObject;

public class DreamFarmActivityAPI extends BaseApi {

    public static void getActivity(final String gameObjectName, final String methodName) {

        GLog.i("getActivity ");

        execute(new Executor() {

            @Override
            public String doLogic() {
                try {
                    JSONObject params = new JSONObject();
                    return NetHelper.postJSON(ActivityUrlConfig.GetActivity(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }, gameObjectName, methodName);

    }

    /**
     * The caller's ext string is the only field in the request body. It is sent as given.
     */
    public static void check(final String ext, final String gameObjectName, final String methodName) {
        GLog.i("check " + ext + ",");

        execute(new Executor() {

            @Override
            public String doLogic() {

                try {
                    JSONObject params = new JSONObject();
                    params.put("ext", ext);

                    return NetHelper.postJSON(ActivityUrlConfig.GetCheck(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }, gameObjectName, methodName);
    }

}
