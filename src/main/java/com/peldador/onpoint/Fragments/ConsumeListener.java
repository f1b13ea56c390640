/*
 * Runs once the billing helper finishes consuming a purchase, and makes the fragment's pay button
 * visible, reaching the fragment through the inventory query listener that started the consume.
 */
package com.peldador.onpoint.Fragments;

import android.view.View;

import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.InAppBilling.Util.IabResult;
import com.peldador.onpoint.InAppBilling.Util.Purchase;

class ConsumeListener implements IabHelper.OnConsumeFinishedListener {
    final InventoryQueryListener inventoryQueryListener;

    ConsumeListener(InventoryQueryListener inventoryQueryListener) {
        this.inventoryQueryListener = inventoryQueryListener;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult iabResult) {
        // The button is shown whatever iabResult reports, so a failed consume also brings pay
        // back.
        inventoryQueryListener.fragment.m_viewHolder.pay.setVisibility(View.VISIBLE);
    }
}
