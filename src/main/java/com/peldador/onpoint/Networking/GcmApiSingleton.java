/*
 * Registers the device with Google Cloud Messaging and reports the resulting registration id to
 * the server. The single instance is created by the holder class on the first getInstance call,
 * and its constructor starts register at once. The background step of an AsyncTask retries
 * registration with growing delays and writes the result to shared preferences. Then
 * onPostExecute, on the main thread, sends the device id and registration id through
 * RetrofitSingleton. getRegistrationId returns the field, falling back to the stored preference
 * while the field is null.
 */
package com.peldador.onpoint.Networking;

import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;

import org.json.JSONObject;

import java.io.IOException;

public class GcmApiSingleton {

	 final GoogleCloudMessaging gcmInstance;
	 final public String GCM_REGISTRATION_ID = "GCM_REGISTRATION_ID";
	 private final String PROJECT_ID = "YOUR_GCM_SENDER_ID";
	 String registrationId = null;

    public static GcmApiSingleton getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * INSTANCE is built when this holder class is first loaded, which happens on the first
     * getInstance call. Class initialisation runs once, so only one instance is created.
     */
    private static class SingletonHelper {
	    static final GcmApiSingleton INSTANCE = new GcmApiSingleton();
	    private SingletonHelper() { }
    }

    GcmApiSingleton() {
    	gcmInstance = GoogleCloudMessaging.getInstance(MyApplication.getAppContext());
    	register();
    }

	public int checkPlayServices() {
	   return GooglePlayServicesUtil.isGooglePlayServicesAvailable(MyApplication.getAppContext());
	}

	/**
	 * The preference is read only while the field is null. Once the background task assigns an id,
	 * that value is returned instead.
	 */
	public String getRegistrationId() {
		if (registrationId == null) {
			registrationId = MyApplication.getSharedPreferences().getString(GCM_REGISTRATION_ID, null);
		}

		return registrationId;
	}

	public void register() {
		// These are the delays in seconds before each of the eleven attempts, so the first try is
		// immediate. If every attempt fails, the waits add up to 0+1+1+2+3+5+8+13+21+34+55 = 143
		// seconds.
		final int[] fibonacci = {0,1,1,2,3,5,8,13,21,34,55};
		if (checkPlayServices() == ConnectionResult.SUCCESS){
			new AsyncTask<Void, Void, String>() {
				@Override
                protected String doInBackground(Void... params) {
					// Retry with Fibonacci back-off (in seconds) until registration succeeds
					for (Integer i : fibonacci) {
						try {
							Thread.sleep(i * 1000);
							registrationId = gcmInstance.register(PROJECT_ID);
							// Reached only when register returns. An exception skips the break, so
							// the loop moves on to the next, longer delay.
							break;
						} catch (InterruptedException e) {
							Logger.error(e.toString());
						} catch (IOException e) {
							Logger.error(e.toString());
						} catch (SecurityException e) {
							Logger.longToast("Play Services not activated. Please update/reinstall OnPoint");
							Logger.error(e.toString());
						}

					}

			 		MyApplication.getSharedPreferences().edit().putString(GCM_REGISTRATION_ID, registrationId).commit();

					return "";
		        }

				@Override
			    protected void onPostExecute(String value) {
			   	 	// The server is contacted only when some attempt produced an id.
			   	 	if (registrationId != null) {
			   	 		final String deviceId = DataControllerSigleton.getInstance().getDeviceId();
			   	 		RetrofitSingleton.getInstance().registerDevice(deviceId, registrationId, new RetrofitSingleton.OnPointCallback<JSONObject>() {
				   	 		@Override public void success(JSONObject response) {
				   	 			Logger.info(String.format("Device Registered with Id: %s and %s", deviceId, registrationId));
				   	 		}

				   	 		@Override public void failure(RuntimeException error) {
				   	 			Logger.error(error.toString());
				   	 		}

							@Override
							public void noResponse() {
								Logger.info("No Response");
							}
				   	 	});
					}
			    }
			}.execute(null, null, null);
		} else {
			Logger.longToast("Play Services not enabled on this device. Notifications/Subscriptions will not work.");
		}
	}
}
