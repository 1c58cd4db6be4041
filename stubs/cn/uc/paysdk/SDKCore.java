// Stand-in for the UC pay SDK's environment registration (billing service, not rebuilt): it logs
// the application it is given.
package cn.uc.paysdk;

import android.app.Application;
import android.util.Log;

public class SDKCore {

    public static void registerEnvironment(Application app) {
        Log.i("SDKCore", "registerEnvironment " + app.getPackageName());
    }
}
