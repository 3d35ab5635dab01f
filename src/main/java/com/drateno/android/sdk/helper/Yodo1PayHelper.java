/*
 * Lazily made singleton: init fills its state from the catalog asset and the order preferences,
 * and every other method reads that state and answers through the listener. startPay pays through
 * PaymentChannels under a fresh order id, stores a paid order as order id to product id, and
 * reports the result. sendGoods deletes confirmed orders, and restorePurchase reports the products
 * of the orders still stored. init must come first, because listener and orders are null until it
 * runs.
 */
package com.drateno.android.sdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.drateno.android.sdk.callback.Yodo1PurchaseListener;
import com.drateno.android.sdk.channel.PaymentChannels;
import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.exception.ProductNotFindException;
import com.drateno.sdk.kit.YLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads the product catalog, takes payments through the payment channels and keeps the paid orders
 * whose goods are not yet confirmed, and reports every result to the listener.
 */
public class Yodo1PayHelper {
    /**
     * The asset is read as UTF-8 JSON with a payTypes array of PayType names and a products array
     * of objects, each keyed by productId.
     */
    private static final String CATALOG_ASSET = "drateno_products.json";
    /** SharedPreferences file of the paid orders not yet confirmed: order id -> product id. */
    private static final String ORDERS = "drateno_orders";
    private static Yodo1PayHelper instance = null;
    private final List<PayType> payTypes = new ArrayList<>();
    private Yodo1PurchaseListener listener = null;
    private SharedPreferences orders = null;

    /**
     * Synchronized, so two first calls on different threads cannot make two helpers.
     */
    public static synchronized Yodo1PayHelper getInstance() {
        if (instance == null) {
            instance = new Yodo1PayHelper();
        }
        return instance;
    }

    /**
     * Clears all state before reading, so a second init replaces the listener, pay types and
     * catalog rather than merging them; a null context leaves an empty catalog and null orders.
     */
    public void init(Context context, Yodo1PurchaseListener listener) {
        this.listener = listener;
        this.payTypes.clear();
        ProductData.catalog.clear();
        this.orders = null;
        if (context == null) {
            return;
        }
        this.orders = context.getSharedPreferences(ORDERS, Context.MODE_PRIVATE);
        try (InputStream in = context.getAssets().open(CATALOG_ASSET)) {
            JSONObject catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray types = catalog.getJSONArray("payTypes");
            for (int i = 0; i < types.length(); i++) {
                // valueOf needs an exact constant name such as "alipay"; an unknown name throws
                // IllegalArgumentException, which the catch below does not take.
                this.payTypes.add(PayType.valueOf(types.getString(i)));
            }
            JSONArray products = catalog.getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                ProductData productData = new ProductData(products.getJSONObject(i));
                // A repeated productId keeps its first position in the LinkedHashMap but holds the
                // later object.
                ProductData.catalog.put(productData.getProductId(), productData);
            }
        } catch (IOException | JSONException e) {
            // A missing asset or malformed JSON is only logged, and whatever was read before the
            // failure stays in place.
            YLog.d("Yodo1PayHelper, cannot read " + CATALOG_ASSET + ": " + e);
        }
    }

    public void startPay(Activity context, PayType payType, ProductData productData, String roleInfo) {
        // A random UUID without its dashes is 32 hex characters, new on every call, even for the
        // same product.
        String orderId = UUID.randomUUID().toString().replace("-", "");
        boolean paid = PaymentChannels.pay(payType.name(), orderId, productData.getProductId(), roleInfo);
        // Only a paid order is stored, so restorePurchase never reports an unpaid one; apply
        // writes to disk later but updates the in-memory map at once, so a restore right after
        // sees the order.
        if (paid) {
            this.orders.edit().putString(orderId, productData.getProductId()).apply();
        }
        // The listener gets 1 for paid and 2 for unpaid, with the order id either way.
        this.listener.purchased(paid ? 1 : 2, orderId, productData, payType);
    }

    /**
     * Removes all the given orders through one editor, so restorePurchase stops reporting them; an
     * id that was never stored changes nothing.
     */
    public void sendGoods(String[] orderIdArr) {
        if (this.orders == null) {
            return;
        }
        SharedPreferences.Editor editor = this.orders.edit();
        for (String orderId : orderIdArr) {
            editor.remove(orderId);
        }
        editor.apply();
    }

    /** Reports the product of that id, or every product for a null id. */
    public void requestProductInfo(Activity context, String productId) {
        // A null id gives a copy of the whole catalog in catalog order, with code 1 even when the
        // catalog is empty.
        if (productId == null) {
            this.listener.queryProductInfo(1, new ArrayList<>(ProductData.catalog.values()));
            return;
        }
        try {
            this.listener.queryProductInfo(1, Collections.singletonList(ProductData.build(productId)));
        } catch (ProductNotFindException e) {
            // An unknown id makes build throw, and that becomes code 0 with a null list.
            this.listener.queryProductInfo(0, null);
        }
    }

    public void restorePurchase(Activity context) {
        List<ProductData> restored = new ArrayList<>();
        // Values are product ids written by putString, so the cast holds; several paid orders of
        // one product report that product several times.
        for (Object productId : this.orders.getAll().values()) {
            try {
                restored.add(ProductData.build((String) productId));
            } catch (ProductNotFindException e) {
                YLog.d("Yodo1PayHelper, restored order of a product no longer sold: " + productId);
            }
        }
        // The code is always 1, even when no order is stored.
        this.listener.restorePurchased(1, restored);
    }

    public List<PayType> getPayTypeList(Activity context) {
        // A copy, so callers cannot change the helper's list; its order is that of the asset's
        // payTypes array.
        return new ArrayList<>(this.payTypes);
    }
}
