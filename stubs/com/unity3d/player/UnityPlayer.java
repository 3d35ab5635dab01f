/*
 * Stand-in for the Unity player, the host that loads this library; it is not rebuilt here. It
 * holds the current activity and logs each message sent to Unity under the tag "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Only logs; real Unity calls the named GameObject method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("Unity", gameObject + "." + method + ": " + message);
    }
}
