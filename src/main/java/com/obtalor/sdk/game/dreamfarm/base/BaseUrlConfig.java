/*
 * Chooses the shared server base URL when the class loads; because isGP returns false, the static
 * block takes the second host.
 */
package com.obtalor.sdk.game.dreamfarm.base;

public class BaseUrlConfig {

    public static boolean isGP(){
        return false;
    }


    public  static String baseUrlS;
    public  static String baseUrl;


    static {

        if ( isGP() ) {
            baseUrlS = "https://gp.service-one.example/";

        } else {
            baseUrlS = "https://cn.service-two.example/";
        }
    }

}
