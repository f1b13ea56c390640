/*
 * Shows the subscription options for the current game in a list and marks the ones the user
 * already holds. Two requests run in a chain: the first fetches the subscription types for the
 * home team's league and parses them into m_itemList. Only after that parse succeeds does the
 * second fetch the user's subscriptions. Its entries for this game set selected flags on that same
 * list, which then goes to the adapter. The progress bar and message view are switched on the UI
 * thread at each outcome, and the chain starts on view creation and again from the refresh menu
 * item.
 */
package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.SubscriptionsRecyclerViewAdapter;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeFragment extends Fragment {
	
	/**
	 * Created in onCreateView; every network callback touches its views, so OkHttpRequest must not
	 * run before it exists.
	 */
	ViewHolder m_viewHolder;
	/**
	 * Shared between the two chained callbacks: replaced by the first response, then flagged in
	 * place by the second.
	 */
	ArrayList<Subscription> m_itemList;
	OkHttpSingleton m_okHttpSingleton;
	
	/**
	 * Read once in onCreate; used to build both URLs, to tag each parsed Subscription and to match
	 * the user's entries to this game.
	 */
	private Game m_currentGame;
    
    /**
     * Passes no arguments; the game comes from DataControllerSigleton in onCreate.
     */
    public static SubscribeFragment newInstance() {
    	SubscribeFragment fragment = new SubscribeFragment();
        
        return fragment;
    }
    
    
    private void OkHttpRequest(String subsriptionsStr, final String userSubscriptionsStr) throws IOException {
    	// The spinner stays visible until one of the callbacks below hides it on success or
    	// failure.
    	m_viewHolder.progressBar.setVisibility(View.VISIBLE);
    	m_viewHolder.message.setVisibility(View.INVISIBLE);
    	
		m_okHttpSingleton.getJsonWithTag(subsriptionsStr, getActivity(), new Callback() {
			@Override
			public void onFailure(Request request, final IOException e) {
		    	// Views may only be changed on the UI thread, so each callback hops there, and
		    	// only while the fragment is still attached to an activity.
		    	if(getActivity() != null) {
		    		getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// A NoResponseException means no data rather than an error, so it is
							// only logged, without a toast; both paths then show the message view.
							if (e instanceof OkHttpSingleton.NoResponseException) {
								Logger.info("No subscriptions retrieved");
							} else {
								Logger.shortToast(MyApplication.getAppResources().getString(
										R.string.error_failed_retrieval));
							}

							m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
							m_viewHolder.message.setVisibility(View.VISIBLE);
						}
		    		});
		    	}
		    	Logger.error(e.toString());
			}

			@Override
			public void onResponse(Response response) throws IOException {
				try {
					// The whole body must be a JSON array; anything else raises JSONException and
					// lands in the catch below, which shows the message view.
					JSONArray jsonArray = new JSONArray(response.body().string());

			    	// The list is rebuilt from scratch here, so a refresh drops the previous
			    	// selected flags.
			    	m_itemList = parseSubscriptions(jsonArray);

			    	if(getActivity() != null) {
			    		getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The user request is issued only after the full subscription list
								// has parsed, because its results are applied to that list.
								m_okHttpSingleton.getJson(userSubscriptionsStr, new Callback() {
									@Override
									public void onFailure(Request request, final IOException e) {
								    	if(getActivity() != null) {
								    		getActivity().runOnUiThread(new Runnable() {
												@Override
												public void run() {
													if (e instanceof OkHttpSingleton.NoResponseException) {
														Logger.info("No subscriptions retrieved");
													} else {
														Logger.shortToast(MyApplication.getAppResources().getString(
														R.string.error_failed_retrieval));
													}

													m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
													m_viewHolder.message.setVisibility(View.VISIBLE);
												}
								    		});
								    	}
								    	Logger.error(e.toString());
									}
									
									@Override
									public void onResponse(Response response) throws IOException {
										//Dont do anything unless we exist
								    	if(getActivity() != null) {
											try {
												JSONArray jsonArray = new JSONArray(response.body().string());
										    	// Marks entries of the list already held and returns
										    	// the same list object.
										    	m_itemList = parseUserSubscriptions(jsonArray, m_itemList);
										    	
										    	getActivity().runOnUiThread(new Runnable() {
													@Override
													public void run() {
														// Hides both spinner and message so that only the
														// filled list is visible.
														m_viewHolder.recyclerViewAdapter.setSubscriptionsList(m_itemList);
														m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
														m_viewHolder.message.setVisibility(View.INVISIBLE);
													}
									    		});
											} catch (JSONException e) {
										    	Logger.error(e.toString());

												if(getActivity() != null) {
													getActivity().runOnUiThread(new Runnable() {
														@Override
														public void run() {
															m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
															m_viewHolder.message.setVisibility(View.VISIBLE);
														}
													});
												}
											}
								    	}
									}
								});
							}
				    	});
			    	}
				} catch (JSONException e) {
					Logger.error(e.toString());

					if(getActivity() != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
								m_viewHolder.message.setVisibility(View.VISIBLE);
							}
						});
					}
				}
			}
		});
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The game is taken once; a refresh reuses it rather than reading the singleton again.
        m_currentGame = DataControllerSigleton.getInstance().getCurrentGame();
        
        m_itemList = new ArrayList<>();
        m_okHttpSingleton = OkHttpSingleton.getInstance();

        // Required for onOptionsItemSelected to receive the refresh action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    	View root = inflater.inflate(R.layout.fragment_game_subscribe, container, false);
    	m_viewHolder = new ViewHolder(root, getActivity(), m_currentGame);

		try {
			// Both URLs depend on the home team's league; if building either fails, the error is
			// only logged and no request or spinner is shown.
			String subscriptionsURL = JsonHelper.Server.getSubscriptionsUrl(m_currentGame.homeTeam.league);
			String userSubscriptionsURL = JsonHelper.Server.getUserSubscptionsURL(m_currentGame.homeTeam.league);
			OkHttpRequest(subscriptionsURL, userSubscriptionsURL);
		} catch (JsonHelper.JsonHelperException | IOException e) {
			Logger.error(e.toString());
		}
        
        return root;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // Reissues the whole two-step chain with the same game.
	        case R.id.action_refresh:
				try {
					String subscriptionsURL = JsonHelper.Server.getSubscriptionsUrl(m_currentGame.homeTeam.league);
					String userSubscriptionsURL = JsonHelper.Server.getUserSubscptionsURL(m_currentGame.homeTeam.league);
					OkHttpRequest(subscriptionsURL, userSubscriptionsURL);
				} catch (JsonHelper.JsonHelperException | IOException e) {
					Logger.error(e.toString());
				}
	            return true;
	            
	        default:
	            return super.onOptionsItemSelected(item);
	    }	    
	}
	
	
	/**
	 * Entries without "id" are skipped, and "type" becomes the title only when present. For
	 * example, [{"id":"3","type":"Score"},{"type":"x"}] yields one Subscription with id 3 and
	 * title Score. A null or empty array gives an empty list, and a non-object element throws
	 * JSONException.
	 */
	final ArrayList<Subscription> parseSubscriptions(JSONArray jsonArray) throws JSONException {
		ArrayList<Subscription> itemList = new ArrayList<>();
		if (jsonArray == null)
			return itemList;

		if (jsonArray.length() > 0) {
			for(int i =0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				if (JsonHelper.contains(jsonObject, "id")) {
					Subscription subscription = new Subscription();
					subscription.id = jsonObject.getString("id");	
					
					if (JsonHelper.contains(jsonObject, "type")) {
						subscription.title = jsonObject.getString("type");	
					}
					
					subscription.game = m_currentGame;
					itemList.add(subscription);
			 	}
			}
		}
		
		return itemList;
	}
	
	
	//TODO: This could be optimized to not do n^2 searches
	final ArrayList<Subscription> parseUserSubscriptions(JSONArray jsonArray, ArrayList<Subscription> subscriptionList) throws JSONException {
		// Returns the given list unchanged when the array is null or empty, or when there is no
		// current game.
		if (jsonArray == null)
			return subscriptionList;

		if (jsonArray.length() > 0) {
			
			if (m_currentGame == null) {
				return subscriptionList;
			}
			
			for(int i =0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				//Only look at subscription info for the current game
				if (JsonHelper.contains(jsonObject, "gameid")) {
					// The server's game id is lowercased before it is compared with the result of
					// encodeNFL_ID, which is used as returned.
					String gameid = jsonObject.getString("gameid").toLowerCase();
					
					// Only NFL games are matched; for any other league no subscription is marked.
					switch (m_currentGame.homeTeam.league) {
					case NFL:
						if (gameid.equals(JsonHelper.Server.encodeNFL_ID((GameNFL)m_currentGame))
								&& JsonHelper.contains(jsonObject, "subscribetypeid")) {
							// An entry counts only if it is for this game and also carries
							// "subscribetypeid".
							String subscribeTypeID = jsonObject.getString("subscribetypeid");
							
							// Every subscription whose id equals the type id is marked, and each
							// user entry scans the whole list. For example, the entry
							// {"gameid":<this game>,"subscribetypeid":"3"} selects the
							// subscription with id 3. Flags are only set here, never cleared.
							for(Subscription subscription : subscriptionList) {
								if(subscription.id.equals(subscribeTypeID)) {
									subscription.selected = true;
								}
							}
						}
						break;
					default:
						break;
					}
				}
			}
		}
		
		return subscriptionList;
	}

    /**
     * Holds the layout's views and the list adapter, and sets up the list when constructed.
     */
    public static class ViewHolder {

        @InjectView(R.id.progressBar)
        ProgressBar progressBar;

        @InjectView(R.id.message)
        TextView message;

        @InjectView(R.id.recycler_view)
        RecyclerView recyclerView;

        SubscriptionsRecyclerViewAdapter recyclerViewAdapter;

        public ViewHolder(View view, Activity activity, Game game) {
            // Fills the three annotated fields from the layout; everything below depends on them.
            ButterKnife.inject(this, view);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            // Create empty adapter and attach
            recyclerViewAdapter = new SubscriptionsRecyclerViewAdapter(activity);
            recyclerViewAdapter.setGame(game);
            // Starts with an empty list, so nothing shows until the second response supplies the
            // data.
            recyclerViewAdapter.setSubscriptionsList(new ArrayList<Subscription>());
            recyclerView.setAdapter(recyclerViewAdapter);

            // The top padding equals the action bar height plus the tab strip height, so the
            // content starts below both.
            view.setPadding(0, StyleHelper.getAttributesSize(new int[] {R.attr.actionBarSize}, activity) +
                    StyleHelper.getDimensionSize(new int[] {R.dimen.tabstrip_height}, activity), 0, 0);
        }

        /**
         * Drops the list and adapter references; progressBar and message are left in place.
         */
        public void Destroy() {
            recyclerView = null;
            recyclerViewAdapter = null;
        }
    }
}
