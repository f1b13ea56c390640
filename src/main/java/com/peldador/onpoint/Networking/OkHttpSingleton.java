/*
 * Wraps a single shared OkHttp client and a Picasso image loader behind a lazily created instance,
 * and runs asynchronous JSON, string, HEAD/ETag and token requests through them. Every request
 * passes through two interceptors: one retries failed GET and HEAD calls, and one adds an Accept
 * header plus a Cache-Control header that depends on connectivity. Most public methods enqueue a
 * call and send the response to checkResponse, which turns status codes into onResponse or
 * onFailure on the caller's Callback. The token methods also write to DataControllerSigleton,
 * which checkResponse clears on 401.
 */
package com.peldador.onpoint.Networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.Logger.Logger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.Builder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpSingleton
{
	private static final String            JSON      = "application/json; charset=utf-8";
	/**
	 * Parsed once in the static block so postJson can reuse it for request bodies.
	 */
	private static final MediaType         JSON_MEDIA;
	/**
	 * Package-private and shared by every request method; its cache and interceptors are set up
	 * only once, in getOnPointOkHttpClient.
	 */
	final                OkHttpClient      client;
	private final        Picasso                imageLoader;
	private final        ConnectivityManager connectivityManager;
	/**
	 * Name of the response header that getJsonHeaderConfirm compares against the caller's known
	 * tag.
	 */
	public static final  String            ETag      = "ETag";

	static
	{
		JSON_MEDIA = MediaType.parse(JSON);
	}

	/** Thrown when the server reports the same ETag as the one already known. */
	public class HeaderIdenticalException extends IOException
	{
		public HeaderIdenticalException()
		{
			super();
		}
	}

	/** Thrown when the server answers with 404. */
	public class NoResponseException extends IOException
	{
		public NoResponseException(final String message)
		{
			super(message);
		}
	}

	/**
	 * Holder class: the JVM initializes it, and so builds INSTANCE, only on the first getInstance
	 * call and only once.
	 */
	static class SingletonHelper
	{
		static final OkHttpSingleton INSTANCE = new OkHttpSingleton();

		private SingletonHelper()
		{
		}
	}

	/**
	 * Needs MyApplication.getAppContext() to be ready when getInstance is first called, because
	 * the client, the cache directory and the connectivity service all come from that context.
	 */
	OkHttpSingleton()
	{
		final Context appContext = MyApplication
				.getAppContext();
		// The client is built before connectivityManager is assigned. That order works because the
		// interceptor only reads connectivityManager through isOnline when a request runs, which
		// is after construction.
		client = getOnPointOkHttpClient(appContext);
		imageLoader = new Builder(appContext).build();
		connectivityManager = (ConnectivityManager) appContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * Maps the status to a callback. Only 200 and 202 count as success, so a 201 or 204 ends in
	 * onFailure with "Invalid Status Code. 201" or "Invalid Status Code. 204". Exactly one
	 * callback method is called per response.
	 */
	final void checkResponse(final Request request, final Response response,
			final Callback callback) throws IOException
	{
		switch (response.code())
		{
		case 200:
		case 202:
			callback.onResponse(response);
			break;
		// Both stored tokens are set to empty strings before the failure is reported, so the
		// caller sees them already cleared.
		case 401:
			DataControllerSigleton.getInstance()
					.setRefreshToken("");
			DataControllerSigleton.getInstance()
					.setAccessToken("");
			callback.onFailure(request, new IOException(
					"Invalid Access Token"));
			break;
		case 404:
			callback.onFailure(request, new NoResponseException("No Response"));
			break;
		default:
			callback.onFailure(request, new IOException(
					"Invalid Status Code. "
							+ Integer.toString(response.code())));
		}
	}

	public static OkHttpSingleton getInstance()
	{
		return SingletonHelper.INSTANCE;
	}

	private OkHttpClient getOnPointOkHttpClient(
			final Context appContext)
	{
		// Responses are cached in a "responses" folder under the app's cache directory.
		final File cacheFile = new File(
				appContext.getCacheDir()
						.getAbsolutePath(), "responses");
		/* 10 KiB */
		final Cache cache = new Cache(cacheFile, 1024 * 10);
		final OkHttpClient client = new OkHttpClient();
		client.setCache(cache);

		// Retries unsuccessful GET and HEAD responses (except 404) up to 10 times
		client.interceptors().add(chain -> {
			final Request request = chain.request();
			// The first attempt always runs. Retries follow only if the method is GET or HEAD and
			// the status is not 2xx.
			Response response = chain.proceed(request);

			int count = 0;
			final boolean retryable = "GET".equals(request.method())
					|| "HEAD".equals(request.method());
			// A count limit of 10 allows at most 11 calls in total, with a 200 ms pause before
			// each retry, so the waiting adds up to about 2 seconds.
			while (retryable && !response.isSuccessful() && count < 10)
			{
				switch (response.code())
				{
				case 404:
					// A 404 is returned at once without retrying, so checkResponse can report it
					// as NoResponseException.
					return response;
				default:
					try
					{
						Thread.sleep(200);
					}
					catch (InterruptedException e)
					{
						// An interrupted sleep is only logged; the retry still happens and the
						// thread's interrupt flag stays cleared.
						Logger.error(e.toString());
					}
					count++;
					response = chain.proceed(request);
					break;
				}
			}
			return response;
		});
		// Added second, so it runs inside the retry interceptor. Each retry passes through it
		// again and checks isOnline afresh.
		client.interceptors().add(chain -> {
			final Request.Builder builder = chain
					.request().newBuilder();
			// Values are in seconds: 60 seconds of freshness while online, and 2,419,200 seconds
			// (28 days) of accepted staleness while offline.
			final int cacheTime = 60 * 1;
			final int maxAgeCacheTime = 60 * 60 * 24 * 28;
			// addHeader appends a value, so requests that already set Accept carry two Accept
			// values.
			builder.addHeader("Accept", "application/json");
			if (isOnline())
			{
				builder.addHeader("Cache-Control",
						"public, max-age=" + cacheTime);
			}
			else
			{
				// When offline, only-if-cached tells OkHttp to answer from the cache alone, so an
				// uncached URL fails instead of going to the network.
				builder.addHeader(
						"Cache-Control",
						"public, only-if-cached, max-stale="
								+ maxAgeCacheTime);
			}
			return chain.proceed(builder.build());
		});
		return client;
	}

	/** Checks whether a network connection is available or being established
	 * @return true if connected or connecting
	 */
	private boolean isOnline()
	{
		// getActiveNetworkInfo returns null when there is no default network, which counts as
		// offline here.
		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}


	/**
	 * The cancel runs on an AsyncTask background thread. It only matches calls built with this
	 * tag, as in getJsonWithTag and the HEAD step of getJsonHeaderConfirm.
	 */
	public void cancelRequests(final Object tag)
	{
		new AsyncTask<Object, Void, Object>()
		{
			@Override
			protected Object doInBackground(
					Object... params)
			{
				client.cancel(params[0]);
				return params;
			}
		}.execute(tag);
	}

	/**
	 * DELETE is not retried by the interceptor, but its response still goes through checkResponse.
	 */
	public void deleteJson(final String url, final String json,
			final Callback callback)
	{
		Logger.info(url);
		Logger.info(json);
		final RequestBody body = RequestBody.create(
				MediaType.parse(JSON), json);
		final Request request = new Request.Builder().url(url)
				.delete(body).build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				checkResponse(request, response, callback);
			}

			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}
		});
	}

	/**
	 * A single GET to the URL that Server builds from the code, with its status mapped by
	 * checkResponse.
	 */
	public void getAccessToken(final String code,
			final Callback callback)
	{
		final Request request = new Request.Builder()
				.addHeader("Accept", JSON).url(Server
						.getAccessTokenURL(code))
				.get().build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				checkResponse(request, response, callback);
			}
		});
	}

	/**
	 * Runs two steps: a GET to the refresh URL, then, if that JSON has refresh_token, the stored
	 * token is replaced and a second GET is handed to AccessTokenCallback.
	 */
	public void getAccessToken(final String code,
			final String refreshToken, final Callback callback)
	{
		Logger.info(code);
		final Request request = new Request.Builder()
				.addHeader("Accept", JSON).url(Server
						.getRefreshTokenURL(code,
								refreshToken))
				.get().build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				Logger.info(response.toString());
				checkResponse(request, response,
						new Callback()
						{
							@Override
							public void onFailure(
									final Request request,
									final IOException throwable)
							{
								callback.onFailure(
										request,
										throwable);
							}

							@Override
							public void onResponse(
									final Response response)
									throws IOException
							{
								try
								{
									// The body string can be read only once, so it is parsed here
									// and not read again.
									final JSONObject json = new JSONObject(
											response.body()
													.string());
									if (JsonHelper.contains(
											json,
											"refresh_token"))
									{
										final String refreshToken = json
												.getString(
														"refresh_token");
										// The new refresh token is stored before the follow-up
										// request is sent.
										DataControllerSigleton
												.getInstance()
												.setRefreshToken(
														refreshToken);
										final Request request = new Request.Builder()
												.addHeader(
														"Accept",
														JSON)
												.url(Server
														.getAccessTokenURL(
																refreshToken))
												.get()
												.build();
										client.newCall(
												request)
												.enqueue(
														new AccessTokenCallback(callback));
									}
									else
									{
										// Reached when the 2xx JSON has no refresh_token; the
										// caller gets "Bad Credentials." and the stored token is
										// unchanged.
										callback.onFailure(
												request,
												new IOException(
														"Bad Credentials."));
									}
								}
								catch (final JSONException e)
								{
									// A body that is not valid JSON is reported as an IOException
									// that carries the parser message.
									callback.onFailure(
											request,
											new IOException(
													e.toString()));
								}
							}
						});
			}
		});
	}

	public OkHttpClient getClient()
	{
		return client;
	}

	public Picasso getImageLoader()
	{
		return imageLoader;
	}

	public void getJson(final String url, final Callback callback)
	{
		Logger.info(url);
		final Request request = new Request.Builder()
				.addHeader("Accept", JSON).url(url).get()
				.build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				checkResponse(request, response, callback);
			}
		});
	}

	/**
	 * Sends a HEAD first and fetches the body with a GET only when the server's ETag differs from
	 * eTag.
	 */
	public void getJsonHeaderConfirm(final String url,
			final String eTag, final Object tag,
			final Callback callback)
	{
		Logger.info(url);
		Logger.info(eTag);
		final Request request = new Request.Builder().tag(tag)
				.addHeader("Accept", JSON).url(url).head()
				.build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				Logger.info(response.toString());
				checkResponse(request, response,
						new Callback()
						{
							@Override
							public void onFailure(
									final Request request,
									final IOException throwable)
							{
								callback.onFailure(
										request,
										throwable);
							}

							@Override
							public void onResponse(
									final Response response)
							{
								// A null eTag, or a response with no ETag header (header returns
								// null), never matches, so the GET always follows. For example,
								// with eTag "abc" and a header of "abc", the caller gets
								// HeaderIdenticalException and no GET is sent.
								if (eTag != null
										&& eTag.equals(response.header(ETag)))
								{
									callback.onFailure(
											request,
											new HeaderIdenticalException());
								}
								else
								{
									// This GET is built without the tag, and its result goes to
									// the caller through checkResponse.
									final Request request = new Request.Builder()
											.addHeader(
													"Accept",
													JSON)
											.url(url)
											.get()
											.build();
									client.newCall(
											request)
											.enqueue(
													new Callback()
													{
														@Override
														public void onFailure(
																final Request request,
																final IOException throwable)
														{
															callback.onFailure(
																	request,
																	throwable);
														}

														@Override
														public void onResponse(
																final Response response)
																throws IOException
														{
															checkResponse(
																	request,
																	response,
																	callback);
														}
													});
								}
							}
						});
			}
		});
	}

	/**
	 * Builds and handles the request in the same way as getJson.
	 */
	public void getJsonNeverQuit(final String url,
			final Callback callback)
	{
		Logger.info(url);
		final Request request = new Request.Builder()
				.addHeader("Accept", JSON).url(url).get()
				.build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				checkResponse(request, response, callback);
			}
		});
	}

	/**
	 * Same as getJson but tagged, so cancelRequests(tag) can stop it.
	 */
	public void getJsonWithTag(final String url,
			final Object tag, final Callback callback)
	{
		Logger.info(url);
		final Request request = new Request.Builder().tag(tag)
				.addHeader("Accept", JSON).url(url).get()
				.build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				checkResponse(request, response, callback);
			}
		});
	}

	/**
	 * Sets no Accept header itself; the interceptor still adds application/json.
	 */
	public void getString(final String url, final Callback callback)
	{
		Logger.info(url);
		final Request request = new Request.Builder().url(url)
				.get().build();
		client.newCall(request).enqueue(new Callback()
		{
			@Override
			public void onFailure(final Request request,
					final IOException throwable)
			{
				callback.onFailure(request, throwable);
			}

			@Override
			public void onResponse(final Response response)
					throws IOException
			{
				checkResponse(request, response, callback);
			}
		});
	}

	/**
	 * POST is not retried by the interceptor.
	 */
	public void postJson(final String url, final String json,
			final Callback callback)
	{
		Logger.info(url);
		Logger.info(json);
		final RequestBody body = RequestBody.create(JSON_MEDIA,
				json);
		final Request request = new Request.Builder().url(url)
				.post(body).build();
		// The caller's callback is enqueued directly, without checkResponse, so it receives every
		// status code, including 401 without any token clearing.
		client.newCall(request).enqueue(callback);
	}

}
