/*
 * Carries whether the channel reported a passed real-name check.
 */
package com.obtalor.PaymentSdkV2;

public class ChannelRealNameResult {
    public boolean isSuccess;
}
