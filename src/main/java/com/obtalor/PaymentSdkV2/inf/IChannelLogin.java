/*
 * Names a channel; PlatformAdapter implements it, and the UC adapter returns "uc".
 */
package com.obtalor.PaymentSdkV2.inf;

public interface IChannelLogin {
    String getPlatName();
}
