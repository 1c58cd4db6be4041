// Stand-in for the Unity engine's UnityPlayer (not rebuilt): it logs each message sent to the
// game and keeps it in MESSAGES, where the example and the tests read it.
package com.unity3d.player;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {

    /** Each message as {gameObject, method, text}, in the order sent. */
    public static final List<String[]> MESSAGES = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String text) {
        Log.i("UnityPlayer", gameObject + "." + method + ": " + text);
        MESSAGES.add(new String[]{gameObject, method, text});
    }
}
