/*
 * Runs on the main thread after a parsed roster arrives: opens the search view, gives the adapter
 * the full sorted list, and hides both the spinner and the message.
 */
package com.peldador.onpoint.Activities;

import android.view.View;

class RosterSuccessRunnable implements Runnable {
	final RosterCallback callback;
	RosterSuccessRunnable(RosterCallback _callback) {
		this.callback = _callback;
	}


	@Override
	public void run() {
		callback.activity.m_searchView.showSearch();
		callback.activity.m_recyclerViewAdapter.setItemList(callback.activity.m_itemList);
		callback.activity.m_progressBar.setVisibility(View.INVISIBLE);
		callback.activity.m_message.setVisibility(View.INVISIBLE);
	}

}
