// Stand-in for the UC game SDK (sign-in and billing service, not rebuilt). Each call logs what it
// is given and answers with the event the SDK sends, delivered on the main thread to the
// registered receiver's @Subscribe methods: initSdk -> 1 (init ok), login -> 4 with a new sid,
// pay -> 8 (failed: unpaid) unless a test's own call setPaid(true) was made, then 7 with a Bundle,
// exit -> 15. A test may send an event itself with fire (2 init failed, 5 login failed, 23 switch
// request). switchAccountCallback is refused before initSdk.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk SDK = new UCGameSdk();

    private SDKEventReceiver receiver;
    private boolean initialised = false;
    private boolean paid = false;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        this.receiver = receiver;
    }

    public void initSdk(Activity activity, SDKParams params) {
        Log.i(TAG, "initSdk " + params);
        initialised = true;
        post(1);
    }

    public void login(Activity activity, SDKParams params) {
        Log.i(TAG, "login " + params);
        post(4, "sid-" + UUID.randomUUID());
    }

    public void pay(Activity activity, SDKParams params) {
        Log.i(TAG, "pay " + params);
        if (!paid) {
            post(8, "unpaid");
            return;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            data.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        post(7, data);
    }

    public void exit(Activity activity, SDKParams params) {
        Log.i(TAG, "exit");
        post(15, "exit");
    }

    public void switchAccountCallback(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        if (!initialised) {
            throw new AliNotInitException();
        }
        Log.i(TAG, "switchAccountCallback " + params);
    }

    /** A test's own call: whether pay answers paid (7) or unpaid (8). */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Delivers event to the receiver at once, on the calling thread. */
    public void fire(int event, Object... args) {
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null) {
                continue;
            }
            for (int number : subscribe.event()) {
                if (number == event) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver, args);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    private void post(final int event, final Object... args) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fire(event, args);
            }
        });
    }
}
