/*
 * Dialog fragment offering ways to rate, invite, share on Facebook or Twitter, or dismiss. In
 * onCreateDialog, ViewHolder wires each button to its own listener. Listeners record chosen
 * actions in shared preferences and start external activities. Their results return to
 * onActivityResult, which toasts by request code and forwards to the Facebook callback manager.
 * The class also holds the subscription-deferral helpers: a GET through DeferRequestCallback,
 * parseJsonResponse and encodePayload, with the result posted by DeferPostCallback.
 */
package com.peldador.onpoint.Dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.CallbackManager;
import com.facebook.CallbackManager.Factory;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OnPointShareDialog extends DialogFragment {
	public static final int DAYS_FOR_SHARE_TW = 10;

	public static final int DAYS_FOR_SHARE_FB = 10;

	public static final int DAYS_FOR_RATE = 7;

	public static final int MAX_OPEN = 10;

	public static final String SHARE_KEY_FB = "SHARE_KEY_FB";

	public static final String SHARE_KEY_TW = "SHARE_KEY_TW";

	public static final String RATE_KEY = "RATE_KEY";

	public static final String OPEN_NUMBER = "OPEN_NUMBER";

	/**
	 * Must equal the literal code ViewHolderTwitterListener passes to startActivityForResult
	 * (117), or the Twitter branch in onActivityResult never matches.
	 */
	private static final int TWITTER_REQUEST_CODE = 117;

	private static final String TAG_LINE = "Most Intelligent Sports Platform for Mobile";

	/**
	 * Package-visible so ViewHolderRateListener can launch the store page with it.
	 */
	static final int RATE_REQUEST_CODE = 118;

	private String TOKEN;

	private String SKU;

	/**
	 * ViewHolderFacebookListener registers share callbacks on this manager, and they fire only
	 * because onActivityResult feeds results here.
	 */
	CallbackManager callbackManager = Factory.create();

	public static final String TOKEN_ID = "TOKEN_ID";

	public static final String SKU_ID = "SKU_ID";

	/**
	 * Optional listener set through setResponse; while it is null, closing the dialog notifies no
	 * one.
	 */
	private DeferResponse response;

	/**
	 * Starts a deferral: GETs the subscription at url, then DeferRequestCallback adds days to its
	 * expiry and posts the result back to the same url.
	 */
	private void OkHttpRequestGet(String url, int days) {
		Logger.longToast("Extending Subscription");
		OkHttpSingleton.getInstance().getJson(url,  new DeferRequestCallback(this, days, url));
	}

	/**
	 * A null or empty object, or a missing key, leaves the matching field at 0. A present but
	 * non-numeric value makes getLong throw JSONException.
	 */
	static SubscriptionPlayObject parseJsonResponse(JSONObject response) throws JSONException {
		SubscriptionPlayObject object = new SubscriptionPlayObject();
		if (response != null) {
			if (response.length() > 0) {
				if (JsonHelper.contains(response, "startTimeMillis")) {
					object.startTimeMillis = response.getLong("startTimeMillis");
				}

				if (JsonHelper.contains(response, "expiryTimeMillis")) {
					object.expiryTimeMillis = response.getLong("expiryTimeMillis");
				}
			}
		}

		return object;
	}

	/**
	 * Builds {"deferalInfo":{"expectedExpiryTimeMillis":...,"desiredExpiryTimeMillis":...}} from
	 * the current and desired expiries.
	 */
	static String encodePayload(SubscriptionPlayObject object) throws JSONException {
		JSONObject deferal = new JSONObject();
		deferal.put("expectedExpiryTimeMillis", object.expiryTimeMillis);
		deferal.put("desiredExpiryTimeMillis", object.desiredExpiryMills);

		JSONObject data = new JSONObject();
		data.put("deferalInfo", deferal);

		return data.toString();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == TWITTER_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				Logger.longToast("Thank You For Sharing");
			} else {
				Logger.shortToast("Twitter Share Failed");
			}
		} else if (requestCode == RATE_REQUEST_CODE) {
			Logger.longToast("Thank You For Rating Us");
		}

		// Runs for every request code, including 456 from the invite button, which matches neither
		// branch above. Only results the Facebook manager does not claim reach the superclass.
		if (!callbackManager.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// No reference to the ViewHolder is kept, because its constructor binds the buttons and
		// each listener it creates holds the dialog.
		View content = View.inflate(getActivity(), R.layout.share_upsell, null);
		new ViewHolder(this, content);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(content);
		return builder.create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Reached on every close, whether from later, never, a finished deferral or the system.
		if (response != null) {
			response.OnDeferFailed();
		}
	}

	public void setResponse(DeferResponse response) {
		this.response = response;
	}

	public interface DeferResponse {
		void OnDeferSuccessfull();
		void OnDeferFailed();
	}

	public static class SubscriptionPlayObject {
		/**
		 * Sent as desiredExpiryTimeMillis; only DeferRequestCallback fills it, and parsing leaves
		 * it at 0.
		 */
		public long desiredExpiryMills;
		public long startTimeMillis;
		public long expiryTimeMillis;
	}

	public static class ViewHolder {
		final OnPointShareDialog dialog;

		@InjectView(R.id.rate)
		Button rate;

		@InjectView(R.id.google_invite)
		Button googleInvite;

		@InjectView(R.id.share_facebook)
		Button share_facebook;

		@InjectView(R.id.share_twitter)
		Button share_twitter;

		@InjectView(R.id.later)
		Button later;

		@InjectView(R.id.never)
		Button never;

		public ViewHolder(OnPointShareDialog dialog, View convert) {
			this.dialog = dialog;
			ButterKnife.inject(this, convert);

			// One preferences instance is shared by the listeners that record choices.
			final SharedPreferences prefs = MyApplication.getSharedPreferences();
			googleInvite.setOnClickListener(new ViewHolderInviteListener(this, dialog));
			never.setOnClickListener(new ViewHolderNeverListener(this, dialog, prefs));
			later.setOnClickListener(new ViewHolderLaterListener(this, dialog));
			share_facebook.setOnClickListener(new ViewHolderFacebookListener(this, dialog));
			rate.setOnClickListener(new ViewHolderRateListener(this, dialog, prefs));
			share_twitter.setOnClickListener(new ViewHolderTwitterListener(this, dialog, prefs));
		}
	}
}
