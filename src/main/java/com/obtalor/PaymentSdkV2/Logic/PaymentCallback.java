package com.obtalor.PaymentSdkV2.Logic;

/**
 * code is 100 on success and 101 on failure.
 */
public interface PaymentCallback {
    void onCallback(int code, String msg, String data);
}
