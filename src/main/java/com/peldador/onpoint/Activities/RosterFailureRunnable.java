/*
 * Resets the search screen on the main thread after a failed roster load, hiding the spinner and
 * showing the message view.
 */
package com.peldador.onpoint.Activities;

import android.view.View;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException;

import java.io.IOException;

class RosterFailureRunnable implements Runnable {
	final RosterCallback callback;
	final IOException exception;
	RosterFailureRunnable(RosterCallback _callback, IOException _exception) {
		this.callback = _callback;
		this.exception = _exception;
	}


	@Override
	public void run() {
		// A NoResponseException is only logged. Any other failure, including a wrapped JSON error,
		// also shows a short toast to the user.
		if(exception instanceof NoResponseException) {
			Logger.info("No roster retrieved");
		} else {
			Logger.shortToast(MyApplication.getAppResources().getString(R.string.roster_retrieve_failed));
		}
		callback.activity.m_progressBar.setVisibility(View.INVISIBLE);
		callback.activity.m_message.setVisibility(View.VISIBLE);
	}
}
