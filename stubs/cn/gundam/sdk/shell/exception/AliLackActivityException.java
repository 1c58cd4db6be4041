// Stand-in for the UC SDK's "no activity" error (sign-in and billing service, not rebuilt).
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
}
