/*
 * Exposes the mail list and mail claim requests to Unity. Each method logs, then hands
 * BaseApi.execute an Executor that posts a JSON body through NetHelper to a MailUrlConfig
 * endpoint. The response string is then sent back to the given Unity object and method.
 */
package com.obtalor.sdk.game.dreamfarm.mail;

import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.game.dreamfarm.base.BaseApi;
import com.obtalor.sdk.game.dreamfarm.utils.NetHelper;

import org.json.JSONObject;

public class DreamFarmMailAPI extends BaseApi {


    public static void getMails( String ObjectName , String MethodName ) {

        GLog.i( "getMails " );

        execute(
                new Executor() {
                    @Override
                    public String doLogic() {

                        JSONObject params = new JSONObject();
                        // Any exception during the request yields an empty string, which BaseApi
                        // forwards to Unity as the reply.
                        try {

                            return NetHelper.postJSON( MailUrlConfig.getMailList() , params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                },

        ObjectName , MethodName );
    }


    public static void receiveMails( final String mailIds , String ObjectName , String MethodName ) {

        GLog.i( "receiveMails " + mailIds );

        execute(
                new Executor() {
                    @Override
                    public String doLogic() {

                        JSONObject params = new JSONObject();
                        try {

                            // mailIds is put unchanged under mail_ids, in whatever format the
                            // caller passes.
                            params.put( "mail_ids", mailIds);
                            return NetHelper.postJSON( MailUrlConfig.receiveMail() , params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                },

                ObjectName , MethodName );
    }
}
