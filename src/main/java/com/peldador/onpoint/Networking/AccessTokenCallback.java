/*
 * Wraps the caller's OkHttp Callback: network failures pass straight through, non-200 answers go
 * to OkHttpSingleton.checkResponse, and only a 200 answer stores a token before being forwarded.
 */
package com.peldador.onpoint.Networking;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The last step of OkHttpSingleton.getAccessToken: keeps the access token the refresh-token grant answers with
 * (ACCESS_TOKEN), then hands the answer on to the caller's callback.
 */
class AccessTokenCallback implements Callback
{
	private final Callback callback;

	AccessTokenCallback(Callback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onFailure(Request request, IOException throwable)
	{
		callback.onFailure(request, throwable);
	}

	@Override
	public void onResponse(Response response) throws IOException
	{
		if (response.code() != 200)
		{
			OkHttpSingleton.getInstance().checkResponse(response.request(), response, callback);
			return;
		}
		String body = response.body().string();
		try
		{
			// A body that isn't JSON or lacks ACCESS_TOKEN is reported as an IOException failure
			// instead of a response.
			DataControllerSigleton.getInstance().setAccessToken(new JSONObject(body).getString(JsonHelper.Server.ACCESS_TOKEN));
		}
		catch (JSONException e)
		{
			callback.onFailure(response.request(), new IOException(e.toString()));
			return;
		}
		// string() consumed the body, so the caller gets a copy of the response with a new body
		// holding the same text.
		callback.onResponse(response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build());
	}
}
