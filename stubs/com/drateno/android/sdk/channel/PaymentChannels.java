/*
 * Stand-in for the payment channels (WeChat Pay, Alipay, carrier billing, the channel's store),
 * which are outside services and are not rebuilt here. It takes no payment and answers unpaid;
 * only test code sets paid.
 */
package com.drateno.android.sdk.channel;

import android.util.Log;

public class PaymentChannels {
    /** What every payment answers; false (unpaid) unless test code sets it. */
    public static boolean paid = false;

    /**
     * Every argument only reaches the log; none changes the answer.
     */
    public static boolean pay(String payType, String orderId, String productId, String roleInfo) {
        Log.d("PaymentChannels", payType + " order " + orderId + " for " + productId + " (" + roleInfo + "): " + (paid ? "paid" : "unpaid"));
        return paid;
    }
}
