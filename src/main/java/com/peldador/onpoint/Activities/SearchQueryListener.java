/*
 * Refilters the roster through doSearch on every text change and on submit, replacing the
 * adapter's list each time. Submit returns true to mark the event handled, while text changes
 * return false.
 */
package com.peldador.onpoint.Activities;

import com.miguelcatalan.materialsearchview.MaterialSearchView.OnQueryTextListener;

class SearchQueryListener implements OnQueryTextListener {
	final SearchActivity activity;
	SearchQueryListener(SearchActivity _activity) {
		this.activity = _activity;
	}
	
	@Override
	public boolean onQueryTextChange(String newText) {
		activity.m_recyclerViewAdapter.setItemList(activity.doSearch(newText));
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		activity.m_recyclerViewAdapter.setItemList(activity.doSearch(query));
		return true;
	}

}
