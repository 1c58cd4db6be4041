/*
 * Launcher activity: registers itself with SDKConfig and starts the build's channel, logging the
 * init result.
 */
package com.obtalor.dreamfarm.aligames;

import android.app.Activity;
import android.os.Bundle;

import com.obtalor.PaymentSdkV2.ChannelManager;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;

/**
 * The launcher activity: hands itself to the SDK and starts the channel.
 */
public class DreamFarmActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the channel's onCreate, which may read the activity through SDKConfig.
        SDKConfig.setActivity(this);
        ChannelManager.getChannelLoginImpl().onCreate(new PaymentCallback() {
            @Override
            public void onCallback(int code, String msg, String data) {
                // The tests look for this exact line, such as "channel init 100 初始化成功".
                GLog.i("channel init " + code + " " + msg);
            }
        });
    }
}
