package com.obtalor.sdk.account.inf;

/**
 * A channel login's result: msg is the channel's token text, username its user, platname the
 * channel's name and hasImpl whether the channel has its own login.
 */
public class IChannelLoginResult {
    public boolean isSuccess;
    public String msg;
    public String username;
    public String platname;
    public boolean hasImpl;
}
