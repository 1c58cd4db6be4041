package com.obtalor.gamecenter.sdk.offline.api;

import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;

public class Account307Login {

    /** Whether the cloud archive is on: the stored "CloudArchiveStats" is "1". */
    public static boolean getArchiveStatus() {
        return SharePreSaver.get(SDKConfig.getActivity(), "CloudArchiveStats", "0").equals("1");
    }
}
