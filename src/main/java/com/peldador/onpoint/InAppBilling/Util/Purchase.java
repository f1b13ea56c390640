/*
 * Parses one purchase's JSON once, in the constructor, into final fields; IabHelper builds one per
 * purchase data string and reads its item type and token to consume it.
 */
package com.peldador.onpoint.InAppBilling.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase, read from the purchase data JSON that Google Play's billing service returns (INAPP_PURCHASE_DATA).
 */
public class Purchase {

    public enum PurchaseState {
        PURCHASED(0),
        CANCELED(1),
        REFUNDED(2);

        private final int state;

        PurchaseState(int state) {
            this.state = state;
        }

        static PurchaseState fromState(int state) throws JSONException {
            for (PurchaseState purchaseState : values()) {
                if (purchaseState.state == state)
                    return purchaseState;
            }
            // An unlisted state such as 3 throws JSONException, which IabHelper reports as
            // BAD_RESPONSE.
            throw new JSONException("Unknown purchaseState: " + state);
        }
    }

    private final String itemType;
    private final String sku;
    private final PurchaseState purchaseState;
    private final String token;

    /**
     * @param itemType IabHelper.ITEM_TYPE_INAPP or IabHelper.ITEM_TYPE_SUBS
     * @param jsonPurchaseInfo the purchase data as Google Play returned it
     */
    public Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        this.itemType = itemType;
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        // optString and optInt give "" and 0 for a missing key, so a missing purchaseState reads
        // as PURCHASED and a missing purchaseToken makes consuming return MISSING_TOKEN.
        sku = json.optString("productId");
        purchaseState = PurchaseState.fromState(json.optInt("purchaseState"));
        token = json.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public PurchaseState getPurchaseStateEnum() {
        return purchaseState;
    }

    String getItemType() {
        return itemType;
    }

    String getToken() {
        return token;
    }
}
