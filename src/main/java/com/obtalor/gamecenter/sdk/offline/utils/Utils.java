/*
 * Toast helper that callers may use from any thread.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

import com.fxlib.util.android.FAToast;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.SDKConfig;

public class Utils {

    /** Shows a toast on the main thread; never throws. */
    public static void tryShowToast(final String text) {
        GHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any Throwable while showing is printed and dropped, so it never escapes the
                    // posted runnable.
                    FAToast.show(SDKConfig.getActivity(), text);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }
}
