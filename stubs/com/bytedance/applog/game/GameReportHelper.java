// Stand-in for the ByteDance applog ad SDK (not rebuilt): it logs what it is given.
package com.bytedance.applog.game;

import android.util.Log;

public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("GameReportHelper", "onEventRegister " + method + " " + isSuccess);
    }
}
