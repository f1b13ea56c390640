/*
 * Test screen that shows a placeholder image, a pay button and a share button, and ties them to
 * in-app billing and Facebook login. onCreate takes the shared billing helper and registers a
 * login callback. onCreateView binds the views and starts an asynchronous inventory query, whose
 * listeners decide when pay becomes visible. A pay click starts a purchase flow, and a share click
 * starts a login. Activity results go first to the billing helper, and only unclaimed ones reach
 * the login callback manager.
 */
package com.peldador.onpoint.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.R;

public class FragmentTestIab extends Fragment {

    /**
     * Can be null; the inventory query and the pay click both check for this before using it.
     */
    IabHelper m_iabHelper;

    /**
     * Assigned in onCreateView before the inventory query starts, so the query's callbacks can
     * reach the buttons through it.
     */
    ViewHolder m_viewHolder;


    /**
     * Receives login results forwarded from onActivityResult and passes them to LoginCallback.
     */
    private CallbackManager callbackManager;

    public FragmentTestIab() {
        // Required empty public constructor
    }

    public static FragmentTestIab newInstance() {
        FragmentTestIab fragment = new FragmentTestIab();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is fetched here so that onCreateView can start the inventory query with it.
        m_iabHelper = InAppBillingSingleton.getInstance().getIabHelper();
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_iab, container, false);
        // ViewHolder hides pay, and it stays hidden until the inventory query reports a result.
        m_viewHolder = new ViewHolder(this, view);

        // With no helper, no query runs and pay stays invisible.
        if (m_iabHelper != null) {
            m_iabHelper.queryInventoryAsync(false,
                    new InventoryQueryListener(this));
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Pass on the activity result to the helper for handling
        if (m_iabHelper == null || !m_iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
            // Reached only when the helper is null or declines the result, so a login begun by the
            // share button is handled here only in that case.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Holds the bound views and the owning fragment, and wires the click listeners once binding
     * has filled the fields.
     */
    public static class ViewHolder {
        @InjectView(R.id.place_holder)
        ImageView placeHolder;
        @InjectView(R.id.passed_friends_test)
        Button pay;
        @InjectView(R.id.passed_friends_test_iab)
        Button share;

        final FragmentTestIab fragment;

        public ViewHolder(FragmentTestIab fragment, View view) {
            this.fragment = fragment;
            ButterKnife.inject(this, view);
            // Binding must come first, or these fields would still be null.
            placeHolder.setVisibility(View.VISIBLE);
            pay.setVisibility(View.INVISIBLE);
            pay.setOnClickListener(new PayClickListener(this, fragment));
            share.setOnClickListener(new ShareClickListener(this, fragment));
        }
    }
}
