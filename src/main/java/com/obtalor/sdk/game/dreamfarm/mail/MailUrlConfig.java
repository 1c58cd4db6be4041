/*
 * Builds mail endpoint URLs by appending fixed relative paths to the shared base URL from
 * BaseUrlConfig, reading baseUrlS at each call.
 */
package com.obtalor.sdk.game.dreamfarm.mail;

import com.obtalor.sdk.game.dreamfarm.base.BaseUrlConfig;

public class MailUrlConfig extends BaseUrlConfig {


    private static String getMailList =  "v1/mail/getAll"  ;
    private static String receiveMail =  "v1/mail/receive"  ;


    public static String getMailList(){
        return baseUrlS + getMailList;
    }


    public static String receiveMail(){
        return baseUrlS + receiveMail;
    }

}
