/*
 * Exposes payment as static calls that each forward to one Yodo1PayHelper, which is fetched once
 * when the class loads and shared by all callers. The listener passed to init goes to that helper
 * along with the context. Product queries, restores, pay-type lookups and delivery confirmations
 * pass straight through with the same arguments.
 */
package com.drateno.android.sdk.open;

import android.app.Activity;
import android.content.Context;

import com.drateno.android.sdk.callback.Yodo1PurchaseListener;
import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.android.sdk.helper.Yodo1PayHelper;

import java.util.List;

public class Yodo1Purchase {
    /**
     * Assigned at class initialization, so every static method below uses this same helper
     * instance.
     */
    private static Yodo1PayHelper helper = Yodo1PayHelper.getInstance();

    public static void init(Context context, Yodo1PurchaseListener listener) {
        helper.init(context, listener);
    }

    public static void pay(Activity context, PayType payType, ProductData productData, String roleInfo) {
        helper.startPay(context, payType, productData, roleInfo);
    }

    public static void sendGoods(String[] orderIdArr) {
        helper.sendGoods(orderIdArr);
    }

    public static void queryProducts(Activity context) {
        // Uses the same helper request as queryProductsById, but with a null product id in place
        // of a specific one.
        helper.requestProductInfo(context, null);
    }

    public static void queryProductsById(Activity context, String productId) {
        helper.requestProductInfo(context, productId);
    }

    public static void restorePurchase(Activity context) {
        helper.restorePurchase(context);
    }

    public static List<PayType> getPayTypeList(Activity context) {
        return helper.getPayTypeList(context);
    }
}
