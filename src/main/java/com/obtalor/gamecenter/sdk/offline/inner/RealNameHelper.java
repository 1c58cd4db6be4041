package com.obtalor.gamecenter.sdk.offline.inner;

import com.obtalor.PaymentSdkV2.ChannelManager;
import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.sdk.certification.item.RealNameResult;
import com.obtalor.sdk.inf.GAction;

public class RealNameHelper {

    /**
     * Asks the channel for userid's real-name result and hands it on; isNetSuccess is set once
     * the channel has answered.
     */
    public static void onLoginResult(String userid, boolean offline, final GAction<RealNameResult> cb) {
        ChannelManager.getChannelLoginImpl().getRealNameResult(userid, new GAction<ChannelRealNameResult>() {
            @Override
            public void onResult(ChannelRealNameResult data) {
                RealNameResult result = new RealNameResult();
                result.isSuccess = data.isSuccess;
                result.isNetSuccess = true;
                cb.onResult(result);
            }
        });
    }
}
