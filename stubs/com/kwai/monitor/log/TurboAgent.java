// Stand-in for the Kuaishou ad SDK (not rebuilt): it logs what it is given.
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {

    public static void onRegister() {
        Log.i("TurboAgent", "onRegister");
    }
}
