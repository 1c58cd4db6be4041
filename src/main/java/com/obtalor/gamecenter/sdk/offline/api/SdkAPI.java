package com.obtalor.gamecenter.sdk.offline.api;

import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;

public class SdkAPI {

    /** The account id that the last game login stored as "AID", or "". */
    public static String getUid() {
        return SharePreSaver.get(SDKConfig.getActivity(), "AID", "");
    }
}
