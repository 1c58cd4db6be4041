// Stand-in for the UC SDK's "not initialised" error (sign-in and billing service, not rebuilt).
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
