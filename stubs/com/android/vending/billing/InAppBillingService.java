// Stand-in for Google Play's in-app billing service (version 3), which the Play Store app (package
// com.android.vending) serves to the intent com.android.vending.billing.InAppBillingService.BIND. Google Play is not
// on this machine. It answers as Play does for a user who hasn't paid: nothing is owned, and the purchase screen a
// buy intent opens (PurchaseActivity) is left by the user, so the purchase flow ends in RESULT_CANCELED with
// RESPONSE_CODE USER_CANCELED. It can't sign with the developer's key: the purchase data it reports carries no
// signature. Only a test's own call, addOwnedPurchase, makes it own something.
//
// The app reaches it only when the host (a test, the start runner) registers it; under Robolectric:
//   InAppBillingService billing = Robolectric.setupService(InAppBillingService.class);
//   Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
//   ComponentName component = new ComponentName("com.android.vending", InAppBillingService.class.getName());
//   shadowOf(application.getPackageManager()).addResolveInfoForIntent(bind, <ResolveInfo whose serviceInfo is component>);
//   shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, component, billing.onBind(bind));
package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class InAppBillingService extends Service {
    private static final int RESPONSE_OK = 0;
    private static final int RESPONSE_USER_CANCELED = 1;
    private static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    private static final int RESPONSE_ITEM_ALREADY_OWNED = 7;
    private static final int RESPONSE_ITEM_NOT_OWNED = 8;

    // purchase data by SKU, one map per item type ("inapp", "subs")
    private final Map<String, Map<String, JSONObject>> owned = new LinkedHashMap<>();

    private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return apiVersion >= 3 && owned.containsKey(type) ? RESPONSE_OK : RESPONSE_BILLING_UNAVAILABLE;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle bundle = new Bundle();
            synchronized (owned) {
                if (!owned.containsKey(type)) {
                    bundle.putInt("RESPONSE_CODE", RESPONSE_BILLING_UNAVAILABLE);
                    return bundle;
                }
                if (owned.get(type).containsKey(sku)) {
                    bundle.putInt("RESPONSE_CODE", RESPONSE_ITEM_ALREADY_OWNED);
                    return bundle;
                }
            }
            Intent purchaseScreen = new Intent(InAppBillingService.this, PurchaseActivity.class)
                    .putExtra("sku", sku)
                    .putExtra("type", type);
            bundle.putInt("RESPONSE_CODE", RESPONSE_OK);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(InAppBillingService.this, 0, purchaseScreen,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle bundle = new Bundle();
            synchronized (owned) {
                if (!owned.containsKey(type)) {
                    bundle.putInt("RESPONSE_CODE", RESPONSE_BILLING_UNAVAILABLE);
                    return bundle;
                }
                ArrayList<String> skus = new ArrayList<>();
                ArrayList<String> purchaseData = new ArrayList<>();
                ArrayList<String> signatures = new ArrayList<>();
                for (Map.Entry<String, JSONObject> purchase : owned.get(type).entrySet()) {
                    skus.add(purchase.getKey());
                    purchaseData.add(purchase.getValue().toString());
                    signatures.add("");
                }
                bundle.putInt("RESPONSE_CODE", RESPONSE_OK);
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchaseData);
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            }
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            synchronized (owned) {
                Iterator<JSONObject> purchases = owned.get("inapp").values().iterator();
                while (purchases.hasNext()) {
                    if (purchases.next().optString("purchaseToken").equals(purchaseToken)) {
                        purchases.remove();
                        return RESPONSE_OK;
                    }
                }
            }
            return RESPONSE_ITEM_NOT_OWNED;
        }
    };

    public InAppBillingService() {
        owned.put("inapp", new LinkedHashMap<String, JSONObject>());
        owned.put("subs", new LinkedHashMap<String, JSONObject>());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * For tests only: the user now owns the SKU (type "inapp" or "subs"), as if bought. Returns the purchase data
     * that getPurchases reports for it (with no signature).
     */
    public String addOwnedPurchase(String sku, String type) {
        try {
            JSONObject purchase = new JSONObject()
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString());
            synchronized (owned) {
                owned.get(type).put(sku, purchase);
            }
            return purchase.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Google Play's purchase screen, which the user leaves without paying. */
    public static class PurchaseActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", RESPONSE_USER_CANCELED));
            finish();
        }
    }
}
