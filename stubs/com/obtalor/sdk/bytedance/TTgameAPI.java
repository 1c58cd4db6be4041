// Stand-in for the ByteDance ad module (ad SDK, not rebuilt): it logs what it is given.
package com.obtalor.sdk.bytedance;

import android.util.Log;

public class TTgameAPI {
    private static final String TAG = "TTgameAPI";

    public static void reportAccountEvent(String uid) {
        Log.i(TAG, "reportAccountEvent " + uid);
    }

    public static void reportRegEvent(String uid) {
        Log.i(TAG, "reportRegEvent " + uid);
    }

    public static void onEventPurchase(TTPayParam param) {
        Log.i(TAG, "onEventPurchase " + param.gameUserId + " " + param.gameRoleId + " " + param.gameOrderId + " "
                + param.productId + " " + param.productName + " " + param.productDesc + " " + param.totalAmount);
    }
}
