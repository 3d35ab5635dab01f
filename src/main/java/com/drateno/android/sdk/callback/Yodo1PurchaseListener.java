/*
 * Callback interface through which Yodo1PayHelper reports purchases, product queries and restores,
 * each as a code plus its data.
 */
package com.drateno.android.sdk.callback;

import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.helper.ProductData;

import java.util.List;

/**
 * Receives the helper's results. Codes: purchase 1 paid, 2 not paid; queries and restore 1 with
 * the products, 0 without.
 */
public interface Yodo1PurchaseListener {
    void purchased(int code, String orderId, ProductData productData, PayType payType);

    /**
     * A failed query passes null here, not an empty list.
     */
    void queryProductInfo(int code, List<ProductData> productList);

    void restorePurchased(int code, List<ProductData> productList);
}
