/*
 * Keeps one process-wide in-app billing helper and tracks whether the premium subscription is
 * owned. Construction starts the helper's asynchronous setup. Once setup succeeds, an inventory
 * query sets the purchase state, so callers reading it before then see UNKNOWN. purchasePremium
 * launches the subscription flow and maps the returned result to a new purchase state and a
 * callback on the caller's IABResponse. The purchase state is written from these asynchronous
 * callbacks and read through puchaseResult.
 */
package com.peldador.onpoint.InAppBilling.Singleton;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.InAppBilling.Util.IabHelper.OnIabPurchaseFinishedListener;
import com.peldador.onpoint.InAppBilling.Util.Purchase;
import com.peldador.onpoint.InAppBilling.Util.Result;
import com.peldador.onpoint.Logger.Logger;

public class InAppBillingSingleton {

    public static final String ONPOINT_PREMIUM_SKU = "onpoint.potential";
    public static final String TEST_SKU = "android.test.purchased";
    /**
     * Passed with the subscription purchase flow so the result of that flow can be matched to this
     * request.
     */
    public final int REQUEST_CODE = 10001;
    public final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    private final IabHelper iabHelper;
    /**
     * Stays false until the setup callback reports success, and gates getIabHelper.
     */
    private boolean setup;
    private final PuchaseResult RESULT_DEFAULT;
    /**
     * Starts at UNKNOWN and is rewritten by the inventory query, the consume callback and the
     * purchase listener.
     */
    private PuchaseResult purchased;

    /**
     * Package-private, so instances come through the holder class below.
     */
    InAppBillingSingleton() {
        setup=false;
        RESULT_DEFAULT = PuchaseResult.UNKNOWN;
        purchased = RESULT_DEFAULT;
        iabHelper = new IabHelper(MyApplication.getAppContext(), BASE_64_ENCODED_PUBLIC_KEY);

        // Catches only exceptions thrown synchronously by startSetup. These leave the state at
        // UNKNOWN and show a short toast.
        try {
            iabHelper.startSetup(result -> {
                if (!result.isSuccess()) {
                    Logger.error("In-app billing setup failed: " + result.toString());
                } else {
                    setup=true;
                    iabHelper.queryInventoryAsync(false, (result1, inv) -> {
                        if (result1.isSuccess()) {
                            String sku = getPremiumSKU();
                            // A missing purchase means NOT_PURCHASED. For the test SKU, the state
                            // changes only when the consume callback runs, so it stays UNKNOWN
                            // until then.
                            if (inv.hasPurchase(sku)) {
                                if (sku.equals(TEST_SKU)) {
                                    iabHelper.consumeAsync(inv.getPurchase(sku), (purchase, result2) -> {
                                        Logger.info("TEST_SKU consumed");
                                        purchased = PuchaseResult.NOT_PURCHASED;
                                    });
                                } else if (inv.getPurchase(sku).getPurchaseStateEnum() == Purchase.PurchaseState.PURCHASED)
                                    purchased = PuchaseResult.PURCHASED;
                                else
                                    purchased = PuchaseResult.NOT_PURCHASED;
                            } else
                                purchased = PuchaseResult.NOT_PURCHASED;
                        } else {
                            // A failed query resets the state to UNKNOWN rather than guessing
                            // ownership.
                            Logger.error("Error getting inventory. " + result1.toString());
                            purchased = RESULT_DEFAULT;
                        }
                    });
                }
            });
        } catch (Exception e) {
            purchased = RESULT_DEFAULT;
            Logger.shortToast("In App Billing not Available");
            Logger.error(e.toString());
        }
    }

    /**
     * The holder class is initialized by the JVM once, on first access, which creates the instance
     * and starts setup lazily.
     */
    public static InAppBillingSingleton getInstance() {
        return SingletonHelper.INSTANCE;
    }

    public static String getPremiumSKU(){
        return ONPOINT_PREMIUM_SKU;
    }

    /**
     * Returns null until the setup success callback has run, so callers must null-check it.
     */
    @Nullable
    public IabHelper getIabHelper() {
        return setup ? iabHelper : null;
    }

    public PuchaseResult puchaseResult(){
        return purchased;
    }


    /**
     * The outcome is delivered asynchronously through the listener, not by this method's return.
     */
    public void purchasePremium(Activity activity, IABResponse response){
        if (iabHelper != null) {
            final String premiumSKU = getPremiumSKU();
            OnIabPurchaseFinishedListener inAppBillingPurchasedListener = (result, purchase) -> {
                Logger.info(result.toString());
                final int code = result.getResponse();
                final Result resultEnum = result.getResult();
                // Every listed failure logs the result, reports an IABException to Crashlytics,
                // marks NOT_PURCHASED and passes the result's error string to the caller.
                switch (resultEnum) {
                    case USER_CANCELED:
                    case BILLING_UNAVAILABLE:
                    case ITEM_UNAVAILABLE:
                    case DEVELOPER_ERROR:
                    case ERROR:
                    case ITEM_NOT_OWNED:
                    case ERROR_BASE:
                    case REMOTE_EXCEPTION:
                    case BAD_RESPONSE:
                    case VERIFICATION_FAILED:
                    case SEND_INTENT_FAILED:
                    case ERROR_USER_CANCELLED:
                    case UNKNOWN_PURCHASE:
                    case MISSING_TOKEN:
                    case UNKNOWN_ERROR:
                    case SUBSCRIPTIONS_NOT_AVAILABLE:
                    case INVALID_CONSUMPTION:
                        Logger.error(result.toString());
                        Crashlytics.logException(new IABException("Error During Purchase", resultEnum));
                        purchased = PuchaseResult.NOT_PURCHASED;
                        response.OnPurchaseFailed(resultEnum.toErrorString());
                        break;
                    // Same handling, but the raw response code is appended. For example, code 7
                    // yields the error string followed by " with code: 7".
                    case UNDEFINED:
                        Logger.error(result.toString());
                        Crashlytics.logException(new IABException("Error During Purchase", resultEnum));
                        purchased = PuchaseResult.NOT_PURCHASED;
                        response.OnPurchaseFailed(String.format("%s with code: %d", resultEnum.toErrorString(), code));
                        break;
                    // An item already owned is treated as a successful purchase.
                    case ITEM_ALREADY_OWNED:
                    case OK:
                        // A test order is consumed so it can be bought again. PURCHASED is still
                        // set at once.
                        if (premiumSKU.equals(TEST_SKU)) {
                            //consume purchase if test order
                            iabHelper.consumeAsync(purchase, (purchase1, result1) -> Logger.info("TEST_SKU consumed"));
                        }
                        purchased = PuchaseResult.PURCHASED;
                        response.OnPurchaseSuccesful();
                        break;
                    // Any other Result changes no state and invokes neither callback.
                    default:
                        break;
                }
            };
            iabHelper.launchSubscriptionPurchaseFlow(activity, premiumSKU, REQUEST_CODE, inAppBillingPurchasedListener);
        }else{
            // This fails immediately, without launching a flow, and reports the
            // billing-unavailable error string.
            purchased = PuchaseResult.NOT_PURCHASED;
            response.OnPurchaseFailed(Result.BILLING_UNAVAILABLE.toErrorString());
        }
    }

    /**
     * Builds the Play Developer API defer endpoint from the app's package name, then the
     * subscription id, then the token ending in ":defer". No part is URL-encoded.
     */
    public static String getDeferPaymentURL(String token, String subscription_id){
        String packege = MyApplication.getAppContext().getPackageName();
        return "https://www.googleapis.com/androidpublisher/v2/applications/"+packege+"/purchases/subscriptions/"+subscription_id+"/tokens/"+token+":defer";
    }

    public static class IABException extends Exception {

        /**
         * Defaults to UNDEFINED, and the constructor replaces it.
         */
        public Result result = Result.UNDEFINED;

        public IABException(String detailMessage, Result result) {
            super(detailMessage);
            this.result = result;
        }

        @Override
        public String toString() {
            // Appends the result's error string to the standard exception text.
            return String.format("%s RESULT: %s", super.toString(), result.toErrorString());
        }
    }

    /**
     * purchasePremium calls at most one of these methods per finished flow.
     */
    public interface IABResponse {
        void OnPurchaseFailed(@Nullable String error);
        void OnPurchaseSuccesful();
    }

    /**
     * Only PURCHASED, NOT_PURCHASED and UNKNOWN are assigned in this class.
     */
    public enum PuchaseResult {
        PURCHASED,
        NOT_PURCHASED,
        UNKNOWN,
        NOT_REQUIRED
    }

    static class SingletonHelper{
        static final InAppBillingSingleton INSTANCE = new InAppBillingSingleton();
        private SingletonHelper(){}
    }
}
