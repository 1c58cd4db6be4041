/*
 * Adds nothing to IChannelLoginResult; PlatformAdapter's login callbacks use this type.
 */
package com.obtalor.PaymentSdkV2.channelLogin;

import com.obtalor.sdk.account.inf.IChannelLoginResult;

public class ChannelLoginResult extends IChannelLoginResult {
}
