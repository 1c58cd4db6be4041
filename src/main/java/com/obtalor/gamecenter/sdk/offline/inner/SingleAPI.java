/*
 * Forwards a string message to a named method on a Unity game object.
 */
package com.obtalor.gamecenter.sdk.offline.inner;

import com.unity3d.player.UnityPlayer;

public class SingleAPI {

    public static void sendMessageToUnity(String gameObjectName, String methodName, String msg) {
        UnityPlayer.UnitySendMessage(gameObjectName, methodName, msg);
    }
}
