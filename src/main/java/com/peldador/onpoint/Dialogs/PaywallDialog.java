/*
 * Presents a paywall as a dialog fragment with a purchase button and a cancel button, and relays
 * the result of a premium purchase to a PaywallResponse listener. Builder creates the fragment,
 * attaches the listener and shows it under a fixed tag. The purchase button hands the hosting
 * activity to InAppBillingSingleton, whose callbacks notify the listener and dismiss.
 * onActivityResult offers incoming activity results to the billing helper first, and onDismiss
 * calls OnPaymentFailed whenever a listener is set.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.R;

public class PaywallDialog extends DialogFragment {

    /**
     * Package-private so that the purchase callbacks in ViewHolder can reach it.
     */
    PaywallResponse response;

    public interface PaywallResponse {

        void OnPaymentSuccessfull();

        void OnPaymentFailed();

    }

    /**
     * Final and package-private, so code outside the package sets the listener through
     * Builder.setResponseListener.
     */
    final void setResponse(PaywallResponse response) {
        this.response = response;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request code, result code and intent before any handling takes place.
        Logger.info(String.format("Activity Result Handled by PaywallDialog. Request Code: %d, Result Code: %d, Data: %s", requestCode, resultCode, data.toString()));
        IabHelper iabHelper = InAppBillingSingleton.getInstance().getIabHelper();

        // The helper sees the result first. The fragment's default handling runs only when there
        // is no helper or the helper does not handle the result.
        if (!(iabHelper != null && iabHelper.handleActivityResult(requestCode, resultCode, data)))
            super.onActivityResult(requestCode, resultCode, data);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.paywall_dialog, null);
        PaywallDialog.ViewHolder viewHolder = new PaywallDialog.ViewHolder(this, view);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);

        AlertDialog alertDialog = alertDialogBuilder.create();
        return alertDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every dismissal while a listener is set.
        if (response != null)
            response.OnPaymentFailed();

    }

    public static class ViewHolder {

        final PaywallDialog dialog;

        @InjectView(R.id.btn_info)
        Button prime;

        @InjectView(R.id.btn_cancel)
        Button cancel;

        public ViewHolder(final PaywallDialog dialog, View view) {

            this.dialog = dialog;

            ButterKnife.inject(this, view);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses; onDismiss then does the reporting.
                    dialog.dismiss();
                }
            });

            prime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the host activity to the billing singleton. Each callback shows a
                    // toast, notifies the listener directly and then dismisses the dialog.
                    InAppBillingSingleton.getInstance().purchasePremium(dialog.getActivity(), new InAppBillingSingleton.IABResponse() {
                        @Override
                        public void OnPurchaseSuccesful() {
                            Logger.shortToast("Payment Succesful. Thank You.");
                            dialog.response.OnPaymentSuccessfull();
                            dialog.dismiss();
                        }

                        @Override
                        public void OnPurchaseFailed(String failedReason) {
                            Logger.shortToast(String.format("Payment Failed: %s", failedReason));
                            dialog.response.OnPaymentFailed();
                            dialog.dismiss();
                        }
                    });
                }
            });

        }

    }

    /**
     * Lets callers create, configure and show the dialog in one chain, for example new
     * Builder(manager).setResponseListener(listener).show().
     */
    public static class Builder {

        private FragmentManager fragmentManager;
        private PaywallDialog paywallDialog;

        public Builder(FragmentManager fragmentManager) {
            // One fragment is created per Builder, and every setter and show call acts on that
            // same instance.
            this.paywallDialog = new PaywallDialog();
            this.fragmentManager = fragmentManager;
        }

        public PaywallDialog.Builder setResponseListener(PaywallResponse response) {
            paywallDialog.setResponse(response);
            return this; // allow chaining
        }

        public void show() {
            // The fixed tag "PAY_WALL" lets the fragment be looked up by that tag in the manager.
            paywallDialog.show(fragmentManager, "PAY_WALL");

        }

    }

}
