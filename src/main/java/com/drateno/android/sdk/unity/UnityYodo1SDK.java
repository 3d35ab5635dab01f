/*
 * Static pass-throughs to UnityPlayer: the activity is read from its field on every call, so a
 * later change is seen, and a message goes to a GameObject method by name.
 */
package com.drateno.android.sdk.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The bridge's access to the Unity player: its current activity and its messages to Unity.
 */
public class UnityYodo1SDK {
    public static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static void unitySendMessage(String gameObject, String method, String message) {
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}
