/*
 * Robolectric run that makes every bridge call once with fixed ids and targets and asserts
 * nothing; its result is the log printed to the console.
 */
package com.drateno.android.sdk.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity game's part: makes each bridge call once and prints every message Unity receives
 * (tag "Unity"). Run with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Set first, so that ShadowLog echoes every log line, including the Unity messages, to
        // standard output.
        ShadowLog.stream = System.out;
        // A set-up Robolectric activity whose assets hold the catalog, placed where the bridge
        // looks before getInstance is called.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityYodo1Payment payment = UnityYodo1Payment.getInstance();
        payment.purchase("coins_100", 1, "Shop", "OnPurchase");
        // An id missing from the catalog, to show the failure answer.
        payment.purchase("no_such_product", 2, "Shop", "OnPurchase");
        payment.requestProductsData("Shop", "OnProducts");
        payment.requestProductsDataById("coins_500", "Shop", "OnProducts");
        payment.requestProductsDataById("no_such_product", "Shop", "OnProducts");
        payment.restorePurchases("Shop", "OnRestore");
        // An order id that was never stored.
        payment.sendGoods("no_such_order");
        System.out.println("getPayTypeList: " + payment.getPayTypeList());
    }
}
