/*
 * Treats closing the search view as leaving the screen by invoking the activity's back handling;
 * showing it needs no action.
 */
package com.peldador.onpoint.Activities;

import com.miguelcatalan.materialsearchview.MaterialSearchView.SearchViewListener;

class SearchViewCloseListener implements SearchViewListener {
	final SearchActivity activity;
	SearchViewCloseListener(SearchActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onSearchViewShown() {

	}

	@Override
	public void onSearchViewClosed() {
		activity.onBackPressed();
	}
}
