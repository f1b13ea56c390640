/*
 * Handles a tap on a roster entry in one-time search mode. The intent's PLAYER extra decides
 * whether the chosen player's id is saved under PLAYER_ONE or PLAYER_TWO in shared preferences, or
 * whether the player becomes the current player; the search screen then closes.
 */
package com.peldador.onpoint.Activities;

import android.content.Intent;

import com.peldador.onpoint.Adapters.Roster.RosterRecyclerViewAdapter.OnSearch;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Player.Player;

class PlayerSelectListener implements OnSearch {
	final SearchActivity activity;
	PlayerSelectListener(SearchActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void OnSearchResult(Player player) {
		// Any other value, including a missing extra that defaults to the empty string, falls
		// through to setting the current player.
		switch(activity.getIntent().getExtras().getString(SearchActivity.PLAYER, "")) { 
        	case SearchActivity.PLAYER_ONE:
        		MyApplication.getSharedPreferences().edit().putString(SearchActivity.PLAYER_ONE, player.id).commit();
        		break;
        	case SearchActivity.PLAYER_TWO:
        		MyApplication.getSharedPreferences().edit().putString(SearchActivity.PLAYER_TWO, player.id).commit();
        		break;
        	default:
        		DataControllerSigleton.getInstance().setCurrentPlayer(player);
        		break;
        }
		// SearchActivity.finish() calls setResult(RESULT_OK) after this, so the caller receives
		// RESULT_OK rather than this code.
		activity.setResult(SearchActivity.REQUEST_CODE, new Intent());
		activity.finish();
	}


}
