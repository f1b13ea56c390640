/*
 * Handles the result of the fragment's inventory query and decides how the pay button comes back.
 * If the test item is already owned, it shows the placeholder and consumes the item, and
 * ConsumeListener then reveals pay. Otherwise pay is shown at once.
 */
package com.peldador.onpoint.Fragments;

import android.view.View;

import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.InAppBilling.Util.IabResult;
import com.peldador.onpoint.InAppBilling.Util.Inventory;
import com.peldador.onpoint.Logger.Logger;

class InventoryQueryListener implements IabHelper.QueryInventoryFinishedListener {
    final FragmentTestIab fragment;

    InventoryQueryListener(FragmentTestIab fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        if (result.isSuccess()) {
            // Example: the item was bought in an earlier session, so the placeholder is shown and
            // pay waits for the consume; on a fresh install pay is shown at once.
            if(inv.hasPurchase("android.test.purchased")) {
                // for testing, show placeholder and consume inventory
                fragment.m_viewHolder.placeHolder.setVisibility(View.VISIBLE);
                // Consuming lets the test item be bought again; the consume result arrives in
                // ConsumeListener.
                fragment.m_iabHelper.consumeAsync(inv.getPurchase("android.test.purchased"), new ConsumeListener(this));
            }else
                fragment.m_viewHolder.pay.setVisibility(View.VISIBLE);

        } else {
            // handle error
            Logger.error("Error getting inventory. " + result.toString());
        }

    }
}
