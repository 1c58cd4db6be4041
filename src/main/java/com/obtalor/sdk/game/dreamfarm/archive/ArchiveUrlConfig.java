/*
 * Builds the archive upload, single-fetch and fetch-all endpoint URLs by appending fixed relative
 * paths to the inherited baseUrlS.
 */
package com.obtalor.sdk.game.dreamfarm.archive;

import com.obtalor.sdk.game.dreamfarm.base.BaseUrlConfig;

public class ArchiveUrlConfig extends BaseUrlConfig {

    private static String sendArchive = "v1/archive/upload";
    private static String getArchive = "v1/archive/get";
    private static String getAllArchive = "v1/archive/getAll";

    public static String sendArchive() {
        return baseUrlS + sendArchive;
    }

    public static String getArchive() {
        return baseUrlS + getArchive;
    }
    
    public static String getAllArchive() {
        return baseUrlS + getAllArchive;
    }

}
