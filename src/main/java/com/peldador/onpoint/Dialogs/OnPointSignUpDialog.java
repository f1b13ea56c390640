/*
 * Shows an email prompt as a dialog fragment, checks the address locally, posts it to the sign-up
 * service and tells a listener the outcome once the dialog closes. onCreateDialog inflates the
 * layout and builds a ViewHolder, whose button listeners drive the rest of the flow. Cancel and a
 * successful post each set the shared signUpReceived flag and then dismiss. onDismiss reads that
 * flag to pick SignUpSuccess or SignUpFailed, so the flag must be set before dismiss is called.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.CallbackManager;
import com.facebook.CallbackManager.Factory;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.R;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A dialog that captures an email address from a user and posts it as a sign-up
 */
public class OnPointSignUpDialog extends DialogFragment {

    /**
     * The listener is optional; while it is null, onDismiss reports nothing.
     */
    private SignUp m_response;
    private CallbackManager callbackManager = Factory.create();
    /**
     * Written by the ViewHolder listeners just before they dismiss. It starts false, so any
     * dismissal without a successful post is reported as a failure.
     */
    boolean signUpReceived = false;

    public interface SignUp {
        void SignUpSuccess();

        void SignUpFailed();
    }

    public void setResponse(SignUp response) {
        m_response = response;
    }

    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.on_point_sign_up_dialog, null);
        // The constructor wires up the buttons. Its listeners keep the holder reachable, so the
        // unused local is enough.
        ViewHolder viewHolder = new ViewHolder(this, view);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();

        return alertDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (m_response != null) {
            // This branch is decided only by the flag the button listeners set before calling
            // dismiss.
            if (signUpReceived)
                m_response.SignUpSuccess();
            else
                m_response.SignUpFailed();
        }
    }

    public static class ViewHolder {

        final OnPointSignUpDialog dialog;

        @InjectView(R.id.email)
        EditText email;

        @InjectView(R.id.btn_cancel)
        Button cancel;

        @InjectView(R.id.btn_confirm)
        Button confirm;

        @InjectView(R.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(final OnPointSignUpDialog dialog, View view) {

            this.dialog = dialog;

            ButterKnife.inject(this, view);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.signUpReceived = false;
                    dialog.dismiss();
                }
            });

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Invalid input shows an inline error and sends nothing. Valid input shows the
                    // spinner and posts the address.
                    if (dialog.isEmailValid(email.getText().toString())) {
                        progressBar.setVisibility(View.VISIBLE);
                        Logger.info(String.format("Email: %s", email.getText().toString()));
                        RetrofitSingleton.getInstance().getService().postSignUpEmail("", email.getText().toString(), new Callback<JSONObject>() {
                            @Override
                            public void success(JSONObject jsonObject, Response response) {
                                // Set before dismiss so that onDismiss reports success.
                                dialog.signUpReceived = true;
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The dialog stays open with the spinner hidden, so the user can
                                // press confirm again. The flag is left unchanged.
                                progressBar.setVisibility(View.INVISIBLE);
                                Logger.error(error.toString());
                                Logger.shortToast("Could not contact server");
                            }
                        });
                    } else {
                        email.setError("Not a valid email");
                    }
                }
            });

        }

    }

}
