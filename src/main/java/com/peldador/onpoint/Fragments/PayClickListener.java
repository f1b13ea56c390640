/*
 * Starts an in-app purchase of the test item when the pay button is clicked, using the fragment's
 * billing helper and PurchaseFinishedListener.
 */
package com.peldador.onpoint.Fragments;

import android.view.View;

import com.peldador.onpoint.Fragments.FragmentTestIab.ViewHolder;

class PayClickListener implements View.OnClickListener {
    final ViewHolder viewHolder;
    final FragmentTestIab fragment;

    PayClickListener(ViewHolder viewHolder, FragmentTestIab fragment) {
        this.viewHolder = viewHolder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no billing helper, the click does nothing.
        if(viewHolder.fragment.m_iabHelper != null) {
            // The purchase result returns through FragmentTestIab.onActivityResult, which hands it
            // to the helper, and the helper calls the listener.
            viewHolder.fragment.m_iabHelper.launchPurchaseFlow(
                    viewHolder.fragment.getActivity(),
                    "android.test.purchased",
                    10001,
                    new PurchaseFinishedListener(this)
            );
        }

    }
}
