// Stand-in for the UC SDK's event receiver base (sign-in and billing service, not rebuilt).
// UCGameSdk delivers each event to the receiver's methods marked with @Subscribe for its number.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
