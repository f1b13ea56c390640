/*
 * Receives the HTTP roster response and parses it into the activity's player list. It then posts
 * either the success or the failure UI update to the main thread.
 */
package com.peldador.onpoint.Activities;

import com.peldador.onpoint.Logger.Logger;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

class RosterCallback implements Callback {
	final SearchActivity activity;
	RosterCallback(SearchActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		// The UI work goes through runOnUiThread because views may only be touched on the main
		// thread.
		activity.runOnUiThread(new RosterFailureRunnable(this, e));
		Logger.error(e.toString());
	}

	@Override
	public void onResponse(Response response) throws IOException {
		JSONArray json = null;
		try {
			json = new JSONArray(response.body().string());
			// The parsed list is stored on the activity before the success runnable is posted,
			// because that runnable reads m_itemList.
			activity.m_itemList = activity.parseJsonResponse(json);
			activity.runOnUiThread(new RosterSuccessRunnable(this));
		} catch (JSONException e) {
			// Wrapping the JSONException in an IOException lets one failure runnable serve both
			// network and parse errors.
			activity.runOnUiThread(new RosterFailureRunnable(this, new IOException(e)));
			Logger.error(e.toString());
		}
	}

}
