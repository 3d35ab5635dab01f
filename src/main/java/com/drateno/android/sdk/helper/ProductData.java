/*
 * Catalog entry wrapping its JSON object; Yodo1PayHelper.init fills the shared static map, and
 * build looks products up in it by id.
 */
package com.drateno.android.sdk.helper;

import com.drateno.android.sdk.exception.ProductNotFindException;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One product of the catalog that Yodo1PayHelper.init reads, kept as its catalog entry.
 */
public class ProductData {
    /** The catalog by product id, in catalog order. */
    static final Map<String, ProductData> catalog = new LinkedHashMap<>();

    private final JSONObject json;

    /**
     * Package-private, so only the helper package creates entries.
     */
    ProductData(JSONObject json) {
        this.json = json;
    }

    /**
     * Gives the one shared instance per id, so repeated calls return the same object.
     */
    public static ProductData build(String productId) throws ProductNotFindException {
        ProductData productData = catalog.get(productId);
        if (productData == null) {
            throw new ProductNotFindException(productId);
        }
        return productData;
    }

    public String getProductId() {
        return json.optString("productId");
    }

    /**
     * Returns the wrapped object itself, not a copy, so changes show in the catalog.
     */
    public JSONObject getJson() {
        return json;
    }
}
