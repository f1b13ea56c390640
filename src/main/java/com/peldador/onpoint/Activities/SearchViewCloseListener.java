package com.peldador.onpoint.Activities;

import com.miguelcatalan.materialsearchview.j;

class SearchViewCloseListener implements j {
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
