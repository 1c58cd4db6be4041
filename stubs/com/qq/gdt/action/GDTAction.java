// Stand-in for the Tencent GDT ad SDK (not rebuilt): it logs what it is given.
package com.qq.gdt.action;

import android.util.Log;

import org.json.JSONObject;

public class GDTAction {

    public static void logAction(String action, JSONObject param) {
        Log.i("GDTAction", action + " " + param);
    }
}
