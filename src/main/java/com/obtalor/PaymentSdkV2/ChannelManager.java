package com.obtalor.PaymentSdkV2;

import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.PaymentSdkV2.model.PlatformAdapter;
import com.obtalor.PaymentSdkV2.model.PlatformUC;
import com.obtalor.sdk.account.inf.IChannelLoginResult;
import com.obtalor.sdk.inf.GAction;

/**
 * Holds this build's channel adapter.
 */
public class ChannelManager {
    private static final PlatformAdapter mAdapter = new PlatformUC();

    public static PlatformAdapter getChannelLoginImpl() {
        return mAdapter;
    }

    /** Runs the channel's login and hands on its result with the channel's name and facts. */
    public static void showChannelLogin(final GAction<IChannelLoginResult> callback) {
        mAdapter.showChannelLogin(new GAction<ChannelLoginResult>() {
            @Override
            public void onResult(ChannelLoginResult data) {
                data.platname = mAdapter.getPlatName();
                data.hasImpl = mAdapter.hasChannelLogin();
                callback.onResult(data);
            }
        });
    }
}
