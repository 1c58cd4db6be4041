// Stand-in for the UC SDK's screen orientation (sign-in and billing service, not rebuilt).
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    PORTRAIT, LANDSCAPE
}
