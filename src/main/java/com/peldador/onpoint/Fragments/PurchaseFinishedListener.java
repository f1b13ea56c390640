/*
 * Receives the outcome of a purchase flow started by PayClickListener. A successful purchase of
 * the test item shows the placeholder, and a failure is logged.
 */
package com.peldador.onpoint.Fragments;

import android.view.View;

import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.InAppBilling.Util.IabResult;
import com.peldador.onpoint.InAppBilling.Util.Purchase;
import com.peldador.onpoint.Logger.Logger;

class PurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {
    final private PayClickListener payClickListener;

    PurchaseFinishedListener(PayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        if (result.isSuccess()) {
            // A successful purchase with any other SKU changes nothing on screen.
            if (info.getSku().equals("android.test.purchased")) {
                // The fragment is reached through the click listener's view holder, and its
                // current view holder supplies the placeholder.
                payClickListener.viewHolder.fragment.m_viewHolder.placeHolder.setVisibility(View.VISIBLE);
            }
        } else {
            // handle error
            Logger.error(result.toString());
        }
    }
}
