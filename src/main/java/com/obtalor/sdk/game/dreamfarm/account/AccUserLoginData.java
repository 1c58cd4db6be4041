/*
 * Holds the platform login details (user name, user id, password, server id, guid and two
 * platform-type values) in one process-wide, lazily created singleton. Callers get it through
 * Instance() and read or change fields only through the getters and setters. Only setting the user
 * id does more: it also writes the value through SharePreSaver under the key "AID".
 */
package com.obtalor.sdk.game.dreamfarm.account;

import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;

/**
 * 平台登录用户数据
 */
public class AccUserLoginData {
    private static AccUserLoginData instance = null;

    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static AccUserLoginData Instance() {
        if (instance == null) {
            instance = new AccUserLoginData();
        }
        return instance;
    }

    /**
     * The private constructor leaves Instance() as the only way to get an object.
     */
    private AccUserLoginData() {
    }

    private String mPlatPass = "";

    private String mPlatUserName = "";

    private String mPlatUserId = "";

    private String mServerID = "";

    private String mGuid = "";
    /**
     * These two fields have no initializer, so they read as null and 0 until set, while the string
     * fields above start out empty.
     */
    private String mPlatType;
    private int mLoginPlatType;

    public String getPlatUserName() {
        return mPlatUserName;
    }

    public void setPlatUserName(String platUserName) {
        mPlatUserName = platUserName;
    }

    public String getPlatUserId() {
        return mPlatUserId;
    }

    public void setPlatUserId(String platUserId) {
        // The id is written through SharePreSaver before the field is assigned. If
        // SDKConfig.getActivity() returns null, this line throws and the field keeps its old
        // value.
        SharePreSaver.set(SDKConfig.getActivity().getApplicationContext(), "AID", platUserId);

        mPlatUserId = platUserId;
    }

    public String getServerID() {
        return mServerID;
    }

    public void setServerID(String serverID) {
        mServerID = serverID;
    }

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

    public String getmPlatType() {
        return mPlatType;
    }

    public void setmPlatType(String mPlatType) {
        this.mPlatType = mPlatType;
    }

    public int getLoginPlatType() {
        return mLoginPlatType;
    }

    public void setLoginPlatType(int loginPlatType) {
        this.mLoginPlatType = loginPlatType;
    }

    public String getPlatPass() {
        return mPlatPass;
    }

    public void setPlatPass(String mPlatPass) {
        this.mPlatPass = mPlatPass;
    }

}
