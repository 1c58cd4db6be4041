/*
 * Wraps the three save-archive requests for Unity callers: upload, fetch by type and fetch all.
 * Each method builds a JSON body inside an Executor, posts it with NetHelper.postJSON to a URL
 * from ArchiveUrlConfig, and hands the Executor and the Unity object and method names to the
 * inherited execute. Any exception inside doLogic is printed, and an empty string is returned in
 * place of a response.
 */
package com.obtalor.sdk.game.dreamfarm.archive;

import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.game.dreamfarm.base.BaseApi;
import com.obtalor.sdk.game.dreamfarm.utils.NetHelper;

import org.json.JSONObject;

public class DreamFarmArchiveAPI extends BaseApi {

    public static void uploadArchive(final String archiveData, final String gameObjectName, final String methodName) {

        GLog.i("uploadArchive ");

        execute(new Executor() {

            @Override
            public String doLogic() {
                try {
                    JSONObject params = new JSONObject();
                    // The archive data is sent as one string under "data". Its content is not
                    // checked here.
                    params.put("data", archiveData);
                    return NetHelper.postJSON(ArchiveUrlConfig.sendArchive(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }, gameObjectName, methodName);

    }

    /**
     * The archiveKeys string goes into the request as "archive_type", unchanged and as one value.
     */
    public static void getArchies(final String archiveKeys, final String gameObjectName, final String methodName) {
        GLog.i("getArchive " + archiveKeys + ",");

        execute(new Executor() {

            @Override
            public String doLogic() {

                try {
                    JSONObject params = new JSONObject();
                    params.put("archive_type", archiveKeys);

                    return NetHelper.postJSON(ArchiveUrlConfig.getArchive(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }, gameObjectName, methodName);
    }

    /**
     * Sends an empty JSON object, so the request carries no filter at all.
     */
    public static void getAllArchives(final String gameObjectName, final String methodName) {
        GLog.i("getAllArchives ");

        execute(new Executor() {

            @Override
            public String doLogic() {

                try {
                    JSONObject params = new JSONObject();

                    return NetHelper.postJSON(ArchiveUrlConfig.getAllArchive(), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }, gameObjectName, methodName);

    }

}
