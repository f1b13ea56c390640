/*
 * Every service call needs startSetup to have connected first: its ServiceConnection sets the
 * service stub and the subscriptionsSupported flag that the other methods read. The async methods
 * run the blocking binder calls on a new thread and post the listener call to the main-thread
 * handler. A purchase is split across two calls: launchPurchaseFlow stores the request code,
 * listener and item type, and handleActivityResult, given the activity's result, reads them back
 * to parse, verify and report the purchase. Purchase data goes through verifyPurchase before it is
 * reported as a success or added to an Inventory.
 */
package com.peldador.onpoint.InAppBilling.Util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's in-app billing service (version 3): binds to it, queries what the user owns, launches
 * purchase flows and consumes purchases. Purchase data is accepted only when its signature verifies against the
 * app's base64-encoded public key.
 *
 * Asynchronous operations run the service calls on a background thread and report to their listener on the
 * main thread.
 */
public class IabHelper {

    /**
     * Passed as the service's itemType argument and stored in each Purchase; only inapp items can
     * be consumed.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    // Keys of the bundles and intents Google Play's billing service returns
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    /**
     * A non-empty value in a getPurchases bundle means more owned items remain; queryPurchases
     * passes it back to fetch the next page.
     */
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * Passed with every service call; startSetup fails unless the service supports this version
     * for in-app items.
     */
    private static final int API_VERSION = 3;
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    /**
     * setPackage with this package makes the bind intent explicit, which bindService requires from
     * Android 5.0 on, and limits it to Google Play's own service.
     */
    private static final String VENDING_PACKAGE = "com.android.vending";

    private final Context context;
    private final String signatureBase64;
    /**
     * Bound to the main looper, so the async methods' listeners run on the main thread whichever
     * thread started them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every method but
     * startSetup dereferences it.
     */
    private IInAppBillingService service;
    /**
     * Stays false until setup's second isBillingSupported check answers OK, so before that
     * subscriptions are neither queried nor purchasable.
     */
    private boolean subscriptionsSupported = false;

    // The purchase flow in progress, finished by handleActivityResult
    private int requestCode;
    /**
     * Kept so handleActivityResult builds the Purchase with the type the flow was launched for.
     */
    private String purchasingItemType;
    /**
     * Only one flow is tracked: a launch that gets its buy intent overwrites these three fields,
     * so a later result carrying an earlier flow's different request code is no longer matched.
     */
    private OnIabPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /**
     * inv is null whenever result is not a success.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    /**
     * info is null on every failure except VERIFICATION_FAILED, which passes the parsed but
     * unverified purchase.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * @param base64PublicKey the app's public key from the Google Play developer console, base64-encoded; every
     *                        purchase's signature is checked against it
     */
    public IabHelper(Context context, String base64PublicKey) {
        // The application context is kept, so the helper does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    /**
     * Binds to Google Play's billing service and checks that it supports billing version 3. The listener hears
     * the outcome: success, or why billing is unavailable.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        // The system calls these on the main thread, so the setup listener hears a connected
        // result there.
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                String packageName = context.getPackageName();
                try {
                    // In-app support is required: any other code, e.g. BILLING_UNAVAILABLE (3),
                    // ends setup with that code and leaves subscriptionsSupported false.
                    int response = service.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_INAPP);
                    if (response != Result.OK.code) {
                        listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                    // Subscription support is optional: a non-OK answer only leaves the flag
                    // false, and setup still succeeds.
                    response = service.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_SUBS);
                    subscriptionsSupported = response == Result.OK.code;
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(Result.REMOTE_EXCEPTION.code, "RemoteException while setting up in-app billing."));
                    return;
                }
                listener.onIabSetupFinished(new IabResult(Result.OK.code, "Setup successful."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // With BIND_AUTO_CREATE the system can reconnect later, which runs
                // onServiceConnected, and so the listener, again.
                service = null;
            }
        };

        Intent serviceIntent = new Intent(BIND_ACTION);
        serviceIntent.setPackage(VENDING_PACKAGE);
        // Checked before binding so a device without the billing service gets BILLING_UNAVAILABLE
        // at once, synchronously on the caller's thread, and nothing is bound.
        List<ResolveInfo> intentServices = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (intentServices != null && !intentServices.isEmpty()) {
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            listener.onIabSetupFinished(new IabResult(Result.BILLING_UNAVAILABLE.code, "Billing service unavailable on device."));
        }
    }

    /**
     * Queries the items (in-app and, where supported, subscriptions) the user owns.
     *
     * @param querySkuDetails the app reads no SKU details (prices, titles), only what is owned
     */
    public void queryInventoryAsync(boolean querySkuDetails, final QueryInventoryFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Inventory inv = new Inventory();
                IabResult result;
                try {
                    // Subscriptions are queried only when the in-app query succeeded and setup
                    // found them supported; their response replaces the in-app one, so either
                    // failing fails the whole query.
                    int response = queryPurchases(inv, ITEM_TYPE_INAPP);
                    if (response == Result.OK.code && subscriptionsSupported)
                        response = queryPurchases(inv, ITEM_TYPE_SUBS);
                    if (response == Result.OK.code)
                        result = new IabResult(response, "Inventory refresh successful.");
                    else
                        result = new IabResult(response, "Error refreshing inventory (querying owned items).");
                } catch (RemoteException e) {
                    result = new IabResult(Result.REMOTE_EXCEPTION.code, "Remote exception while refreshing inventory.");
                } catch (JSONException e) {
                    // Raised by the Purchase constructor, for text that isn't JSON or for an
                    // unknown purchaseState.
                    result = new IabResult(Result.BAD_RESPONSE.code, "Error parsing JSON response while refreshing inventory.");
                }

                final IabResult finalResult = result;
                // Any failure drops the inventory: one owned item with a bad signature makes
                // queryPurchases return VERIFICATION_FAILED, and the listener gets null although
                // the verified items were added.
                final Inventory finalInv = result.isSuccess() ? inv : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, finalInv);
                    }
                });
            }
        }).start();
    }

    /**
     * Consumes an in-app purchase, so that Google Play no longer reports it as owned and it can be bought again.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the background thread; consume reports every failure as an IabResult
                // instead of throwing.
                final IabResult result = consume(purchase);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, result);
                    }
                });
            }
        }).start();
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(act, sku, ITEM_TYPE_INAPP, requestCode, listener);
    }

    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(act, sku, ITEM_TYPE_SUBS, requestCode, listener);
    }

    /**
     * Asks Google Play for the purchase screen of the SKU and starts it for a result; the result comes back
     * through handleActivityResult, which tells the listener.
     */
    private void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode, OnIabPurchaseFinishedListener listener) {
        // Checked before asking the service; the listener is then called synchronously on the
        // caller's thread.
        if (itemType.equals(ITEM_TYPE_SUBS) && !subscriptionsSupported) {
            listener.onIabPurchaseFinished(new IabResult(Result.SUBSCRIPTIONS_NOT_AVAILABLE.code, "Subscriptions are not available."), null);
            return;
        }

        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, itemType, "");
            // A bundle without RESPONSE_CODE counts as OK.
            int response = buyIntentBundle.getInt(RESPONSE_CODE, Result.OK.code);
            if (response != Result.OK.code) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }

            // The flow's state is stored only once the service granted a buy intent, and before
            // the screen starts, since handleActivityResult reads it when the result returns.
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            this.requestCode = requestCode;
            this.purchaseListener = listener;
            this.purchasingItemType = itemType;
            // The result comes back to the activity's onActivityResult with requestCode, which
            // must pass it to handleActivityResult for the listener to hear anything.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            listener.onIabPurchaseFinished(new IabResult(Result.SEND_INTENT_FAILED.code, "Failed to send intent."), null);
        } catch (RemoteException e) {
            listener.onIabPurchaseFinished(new IabResult(Result.REMOTE_EXCEPTION.code, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Finishes the purchase flow from the activity result of Google Play's purchase screen.
     *
     * @return true if the result belonged to the purchase flow (and was handled), false otherwise
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A different request code belongs to another of the activity's results; false tells the
        // caller to handle it itself.
        if (requestCode != this.requestCode)
            return false;

        OnIabPurchaseFinishedListener listener = purchaseListener;

        // Reported as BAD_RESPONSE whatever resultCode was.
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(Result.BAD_RESPONSE.code, "Null data in IAB result"), null);
            return true;
        }

        // An intent without RESPONSE_CODE counts as OK, so resultCode alone decides then.
        int responseCode = data.getIntExtra(RESPONSE_CODE, Result.OK.code);
        if (resultCode == Activity.RESULT_OK && responseCode == Result.OK.code) {
            String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
            String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
            // Both extras are needed: the data to build the purchase and the signature to verify
            // it.
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(Result.UNKNOWN_ERROR.code, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }

            Purchase purchase;
            try {
                // Parsed before verification so the failure message can name the SKU and the
                // listener can get the purchase.
                purchase = new Purchase(purchasingItemType, purchaseData);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(Result.BAD_RESPONSE.code, "Failed to parse purchase data."), null);
                return true;
            }

            // Failing verification still hands over the purchase, under VERIFICATION_FAILED, so
            // the listener must check the result before granting the item.
            if (!verifyPurchase(purchaseData, dataSignature)) {
                listener.onIabPurchaseFinished(new IabResult(Result.VERIFICATION_FAILED.code, "Signature verification failed for sku " + purchase.getSku()), purchase);
                return true;
            }
            listener.onIabPurchaseFinished(new IabResult(Result.OK.code, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            // the purchase screen finished, but Google Play's response is not OK
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // The activity's cancel maps to the helper's own ERROR_USER_CANCELLED (-1005), not the
            // service's USER_CANCELED (1).
            listener.onIabPurchaseFinished(new IabResult(Result.ERROR_USER_CANCELLED.code, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(Result.UNKNOWN_PURCHASE.code, "Unknown purchase response."), null);
        }
        // Every branch after the request-code check returns true, having called the listener once.
        return true;
    }

    /**
     * Adds the owned items of one type to the inventory, page by page, keeping only those whose signature verifies.
     *
     * @return Result.OK's code, the service's response code, or Result.VERIFICATION_FAILED's code if a purchase
     * failed verification
     */
    private int queryPurchases(Inventory inv, String itemType) throws RemoteException, JSONException {
        // A failed signature doesn't stop paging; the flag changes only the final return value.
        boolean verificationFailed = false;
        String continueToken = null;
        do {
            Bundle ownedItems = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continueToken);
            // Checked per page; an error on a later page returns at once, leaving earlier pages'
            // purchases in inv.
            int response = ownedItems.getInt(RESPONSE_CODE, Result.OK.code);
            if (response != Result.OK.code)
                return response;
            // A page missing either list counts as BAD_RESPONSE.
            if (!ownedItems.containsKey(RESPONSE_INAPP_PURCHASE_DATA_LIST) || !ownedItems.containsKey(RESPONSE_INAPP_SIGNATURE_LIST))
                return Result.BAD_RESPONSE.code;

            // The lists pair by index: signature i belongs to purchase data i.
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
            for (int i = 0; i < purchaseDataList.size(); i++) {
                String purchaseData = purchaseDataList.get(i);
                // Inventory keys by SKU, so a repeated SKU keeps the later purchase.
                if (verifyPurchase(purchaseData, signatureList.get(i)))
                    inv.addPurchase(new Purchase(itemType, purchaseData));
                else
                    verificationFailed = true;
            }
            // getString gives null when there is no token, and TextUtils.isEmpty treats null and
            // empty alike, so either ends the loop.
            continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));

        // E.g. three owned items, one with a bad signature: two are added and VERIFICATION_FAILED
        // is returned.
        return verificationFailed ? Result.VERIFICATION_FAILED.code : Result.OK.code;
    }

    private IabResult consume(Purchase purchase) {
        // Any item type but inapp returns INVALID_CONSUMPTION without calling the service.
        if (!ITEM_TYPE_INAPP.equals(purchase.getItemType()))
            return new IabResult(Result.INVALID_CONSUMPTION.code, "Items of type '" + purchase.getItemType() + "' can't be consumed.");

        String token = purchase.getToken();
        // A purchase whose JSON lacked purchaseToken has an empty token and ends here.
        if (TextUtils.isEmpty(token))
            return new IabResult(Result.MISSING_TOKEN.code, "PurchaseInfo is missing token for sku: " + purchase.getSku());

        try {
            int response = service.consumePurchase(API_VERSION, context.getPackageName(), token);
            if (response == Result.OK.code)
                return new IabResult(response, "Successful consume of sku " + purchase.getSku());
            return new IabResult(response, "Error consuming sku " + purchase.getSku());
        } catch (RemoteException e) {
            return new IabResult(Result.REMOTE_EXCEPTION.code, "Remote exception while consuming sku " + purchase.getSku());
        }
    }

    /**
     * Checks the purchase data against its signature (SHA1withRSA) with the app's public key. Data without a
     * signature, or a key that can't be read, verifies nothing.
     */
    private boolean verifyPurchase(String purchaseData, String signature) {
        // Missing data or signature fails without touching the key.
        if (TextUtils.isEmpty(purchaseData) || TextUtils.isEmpty(signature))
            return false;

        try {
            // The key is decoded and parsed on every call, so a bad key fails each verification
            // instead of the helper's construction.
            byte[] decodedKey = Base64.decode(signatureBase64, Base64.DEFAULT);
            // The key bytes are read as an X.509 SubjectPublicKeyInfo structure.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(purchaseData.getBytes());
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
