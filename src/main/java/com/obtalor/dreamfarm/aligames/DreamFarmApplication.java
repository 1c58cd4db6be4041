package com.obtalor.dreamfarm.aligames;

import android.app.Application;

import com.obtalor.PaymentSdkV2.ChannelManager;
import com.obtalor.sdk.base.SDKConfig;

/**
 * The start: hands the application to the SDK and the channel.
 */
public class DreamFarmApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SDKConfig.setApp(this);
        ChannelManager.getChannelLoginImpl().onAppCreate(this);
    }
}
