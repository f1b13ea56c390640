/*
 * Shows the NFL roster in a list and filters it as the user types. onCreate wires up the views,
 * picks a one- or two-column layout and requests the roster. RosterCallback parses the JSON
 * through parseJsonResponse into m_itemList and posts RosterSuccessRunnable or
 * RosterFailureRunnable to the UI thread. SearchQueryListener then calls doSearch on each query
 * and hands the filtered list to the adapter. m_itemList is the state these classes share, and
 * after a successful load it holds the full roster sorted by name.
 */
package com.peldador.onpoint.Activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.Roster.RosterRecyclerViewAdapter;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Player.Player.CompareByName;
import com.peldador.onpoint.Data.Player.Player.Status;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>Player Search</h1>
 * Search activity loads the NFL roster into the recyclerview and lets the user filter it by player name.
 * When started as a one time search, the selected player is stored in the user shared preferences
 * of the MyApplication class or set as the current player.
 *
 */
public class SearchActivity extends OnPointActivity {
	

	/**
	 * Intent extra key whose string value, PLAYER_ONE or PLAYER_TWO, chooses where
	 * PlayerSelectListener stores the selected player; those two names also serve as the
	 * shared-preferences keys.
	 */
	public final static String PLAYER = "PLAYER";
	public final static String PLAYER_ONE = "PLAYER_ONE";
	public final static String PLAYER_TWO = "PLAYER_TWO";
	public final static String PLAYER_ID = "PLAYER_ID";
	/**
	 * Boolean intent extra; only when it is true is PlayerSelectListener attached to the adapter.
	 */
	public final static String ONE_TIME_SEARCH = "ONE_TIME_SEARCH";
	
	/**
	 * Full roster from the last successful load, replaced in RosterCallback and read by doSearch.
	 * It starts empty, so the list and search results stay empty until data arrives.
	 */
	ArrayList<Player> m_itemList = new ArrayList<Player>();
	RosterRecyclerViewAdapter m_recyclerViewAdapter;
	/**
	 * Typed as LinearLayoutManager so it can also hold the two-column GridLayoutManager used on
	 * tablets.
	 */
	LinearLayoutManager m_linearLayoutManager;
	int m_offset;
	@InjectView(R.id.toolbar) Toolbar m_toolbar;
	@InjectView(R.id.status_bar) ImageView m_statusBar;
	@InjectView(R.id.recycler_view) RecyclerView m_recyclerView;
	@InjectView(R.id.progressBar) ProgressBar m_progressBar;
	@InjectView(R.id.message) TextView m_message;
	@InjectView(R.id.search_view) MaterialSearchView m_searchView;
	
	/**
	 * PlayerSelectListener passes this as the result code before finishing.
	 */
	public static int REQUEST_CODE = 254;
	
	/**
	 * <h3>doSearch</h3>
	 * <p>
	 * Does search when user queries players by name. Each word of the query is matched against the first and last names of all players.
	 * 
	 * @param query Search terms
	 * @return sub-list of players which contain the search terms.
	 */
	final ArrayList<Player> doSearch(String query) {
    	ArrayList<Player> newItemList;
        if(query.length() > 0) {
        	newItemList = new ArrayList<Player>();
        	// Example: the query "Tom Brady" gives the words ["tom","brady"], so terms is 2. For
        	// first name Tom and last name Brady, "tom" hits the first name, which is then used
        	// up, and "brady" falls through to the last name, giving hits 2 and a match.
        	String[] splitQuery = query.toLowerCase().split(" ");
        	int terms = splitQuery.length;
        	for(Player player : m_itemList) {
        		// Each name can absorb at most one word, so a query of three or more words never
        		// matches. Each word is tried on the first name before the last name.
        		boolean fFindFirst = true;
        		boolean fFindLast = true;
        		int hits = 0;
        		for(String word : splitQuery) {
        			if(fFindFirst && player.firstName.toLowerCase().contains(word)) {
        	            hits++;
        	            fFindFirst = false;
        	        }
        	        else if(fFindLast && player.lastName.toLowerCase().contains(word)) {
        	            hits++;
        	            fFindLast = false;
        	        }
        		}
        		// A single word matches when it occurs anywhere in either name, for example "ad"
        		// in Brady.
        		if(hits == terms) {
        			newItemList.add(player);
        		}
        	}
        } else {
        	// An empty query returns the roster list itself rather than a copy, so the adapter
        	// shows every player.
        	newItemList = m_itemList;
        }
        return newItemList;
	}
	
	/**
	 * Builds a Player for each array element, copying only the keys that are present, then sorts
	 * the result with CompareByName. A null or empty array yields an empty list. An element that
	 * is not an object makes getJSONObject throw JSONException, which RosterCallback reports as a
	 * failure.
	 */
	final ArrayList<Player> parseJsonResponse(JSONArray players) throws JSONException {
    	ArrayList<Player> itemList = new ArrayList<Player>();
        if ( players != null && players.length() > 0) {
        	JSONObject player;
        	for(int i = 0;i < players.length();i++) {
		  		player = players.getJSONObject(i);
		  		Player itemData = new Player();
		  		if(JsonHelper.contains(player, "id")) {
		  			itemData.id = player.getString("id");
		  		}
		  		if(JsonHelper.contains(player, "position")) {
		  			// The raw position code is kept as the abbreviation, while JsonHelper maps it
		  			// to the position value.
		  			itemData.position = JsonHelper.convertNFLPosition(player.getString("position"));
		  			itemData.positionAbbr = player.getString("position");
		  		}
		  		if(JsonHelper.contains(player, "status")) {
		  			// The status converter returns both a display name and a Status value, stored
		  			// in separate fields.
		  			Pair<String, Status> status = JsonHelper.convertNFLPlayerStatus(player.getString("status"));
		  			itemData.statusName = status.first;
		  			itemData.status = status.second;
		  		}
		  		if(JsonHelper.contains(player, "jersey_number")) {
		  			itemData.number = player.getString("jersey_number");
		  		}
		  		if(JsonHelper.contains(player, "name_first")) {
		  			itemData.firstName = player.getString("name_first");
		  		}
		  		if(JsonHelper.contains(player, "name_last")) {
		  			itemData.lastName = player.getString("name_last");
		  		}
		  		if(JsonHelper.contains(player, "team_id")) {
		  			itemData.team = Team.getNFLTeam(player.getString("team_id"));
		  		}
		  		itemList.add(itemData);
        	}
        	
        }
        Collections.sort(itemList, new CompareByName());
        return itemList;
	}
    
	/**
	 * OkHttpRequest
	 * <p>
	 * Tries to make an http request.
	 * @param url address to request data.
	 */
    public void OkHttpRequest(String url) {
    	// The spinner shown here is hidden again by whichever roster runnable RosterCallback
    	// posts.
    	m_progressBar.setVisibility(View.VISIBLE);
    	m_message.setVisibility(View.INVISIBLE);
		OkHttpSingleton.getInstance().getJson(url, new RosterCallback(this));
		
	}
    
	@Override
	public void finish() {
		// Every exit, including a player selection, returns RESULT_OK with an empty intent.
		setResult(RESULT_OK, new Intent());
		super.finish();
	}    	
    	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Injection must follow setContentView, because every @InjectView field used below is null
		// until then.
		ButterKnife.inject(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 

        m_toolbar.setTitle("");
        // The toolbar is installed as the action bar but kept untitled and invisible.
        m_toolbar.setVisibility(View.INVISIBLE);
        m_searchView.setHint(getResources().getString(R.string.search_query_hint));
        setSupportActionBar(m_toolbar);
        
    	// The status_bar image is filled with the primary colour, darkened only on KitKat.
    	if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
    		m_statusBar.setImageDrawable(new ColorDrawable(StyleHelper.darkenColor(ContextCompat.getColor(this,R.color.primaryColor))));
    	} else {
    		m_statusBar.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this,R.color.primaryColor)));
    	}
    	
    	try {
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (NullPointerException e) {
            Logger.error(e.toString());
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		m_progressBar.setVisibility(View.INVISIBLE);
		// m_offset is zero and is passed to the adapter. The tablet check picks a two-column grid
		// and gives the adapter that column count; otherwise one column is used.
		m_offset = 0;
		if(StyleHelper.isTabletOrientation()) {
			m_linearLayoutManager = new GridLayoutManager(SearchActivity.this, 2);
		    m_recyclerViewAdapter = new RosterRecyclerViewAdapter(SearchActivity.this, m_offset, 2);
		} else {
			m_linearLayoutManager = new LinearLayoutManager(SearchActivity.this);
		    m_recyclerViewAdapter = new RosterRecyclerViewAdapter(SearchActivity.this, m_offset, 1);
		}
	    // When ONE_TIME_SEARCH is absent or false, no select listener is attached here.
	    if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(ONE_TIME_SEARCH, false)) {
	    	m_recyclerViewAdapter.setOnSearch(new PlayerSelectListener(this));
	    }
		m_recyclerView.setLayoutManager(m_linearLayoutManager);
		// The adapter starts with the empty list, so the RecyclerView has data before the request
		// returns.
		m_recyclerViewAdapter.setItemList(m_itemList);
		m_recyclerView.setAdapter(m_recyclerViewAdapter);
		m_searchView.setOnQueryTextListener(new SearchQueryListener(this));
		
		m_searchView.setOnSearchViewListener(new SearchViewCloseListener(this));
		try {
			// If the roster URL cannot be built, the error is only logged and no request is sent,
			// so the list stays empty and the spinner stays hidden.
			OkHttpRequest(JsonHelper.Server.getRosterURL(League.NFL, "nfl"));
		} catch(JsonHelper.JsonHelperException jhe) {
			Logger.error(jhe.toString());
		}
	}

}
