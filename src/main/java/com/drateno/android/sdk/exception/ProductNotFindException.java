/*
 * Checked exception that ProductData.build throws for an id the catalog map lacks.
 */
package com.drateno.android.sdk.exception;

/**
 * Thrown for a product id that the catalog lacks.
 */
public class ProductNotFindException extends Exception {
    public ProductNotFindException(String productId) {
        super("Product not found: " + productId);
    }
}
