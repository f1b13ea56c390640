package com.peldador.onpoint.InAppBilling.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, as Google Play's billing service reported them (only purchases whose signature was
 * verified), by SKU.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    Inventory() {
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
