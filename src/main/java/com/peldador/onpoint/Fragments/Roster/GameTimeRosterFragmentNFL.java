/*
 * Shows both rosters of the current NFL game in a list that can be filtered by position, by team,
 * and by the started and played checkboxes. onCreate takes the current game from
 * DataControllerSigleton. onCreateView builds the ViewHolder and starts the roster request. Each
 * response is parsed into one sorted Player list for both teams and stored in m_itemList. The
 * menu, the team toggles, the checkboxes and each finished response all go through
 * OptionItemSelected, which sends that list to the adapter with the filter state kept in the
 * holder (positionFilter, positionTitle, homeTeam). The holder has to exist before any request is
 * made, because the request code writes to its progress bar and message.
 */
package com.peldador.onpoint.Fragments.Roster;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.Roster.GameTimeRosterRecyclerViewAdapterNFL;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Controller.MyApplication;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class GameTimeRosterFragmentNFL extends Fragment
{
	public final static String FRAGMENT_NAME = "GameTimeRosterFragmentNFL";
	/**
	 * Created in onCreateView, so it is null until the view has been built; OptionItemSelected
	 * checks for this.
	 */
	GameTimeRosterFragmentNFL.ViewHolder m_viewHolder;	
	/**
	 * parseJsonResponse replaces its home and away teams with the teams named in each response,
	 * and those are the ids later used for team filtering.
	 */
	GameNFL m_currentGame;
	/**
	 * Holds the unfiltered players of both teams; the adapter does the filtering. Each
	 * successfully parsed response replaces it as a whole.
	 */
	ArrayList<Player> m_itemList;
	private OkHttpSingleton m_okHttpSingleton;
	
	public static GameTimeRosterFragmentNFL newInstance()
	{
		return new GameTimeRosterFragmentNFL();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// If the current game is not an NFL game, an empty GameNFL is used instead, so later field
		// reads still have an object to work on.
		Game tempGame = DataControllerSigleton.getInstance().getCurrentGame();
		if(tempGame instanceof GameNFL)
			m_currentGame = (GameNFL) tempGame;
		else
			m_currentGame = new GameNFL();
		
		m_itemList = new ArrayList<>();
		m_okHttpSingleton = OkHttpSingleton.getInstance();
		// Without this call, onCreateOptionsMenu would not be invoked for this fragment.
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_roster_nfl, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Passes the currently selected team along; when OptionItemSelected returns false, the
		// item falls through to the default handling.
		return OptionItemSelected(item.getItemId(), item.getTitle(), m_viewHolder.homeTeam) || super.onOptionsItemSelected(item);
	}
	
	/**
	 * Re-applies a position filter to m_itemList and returns true when the item was handled. For
	 * example, itemId action_positionQB with isHomeTeam false gives the adapter the list, the QB
	 * position array, the away team id and both checkbox states. It returns false when there is no
	 * view holder yet or when the item is unknown.
	 */
	final boolean OptionItemSelected(final int itemId, final CharSequence title, final boolean isHomeTeam)
	{
		FragmentActivity activity = this.getActivity();
		if(activity != null && activity instanceof ToolbarAlpha)
		{
			ToolbarAlpha toolbarAlpha = (ToolbarAlpha) activity;
			// Scrolling can fade the toolbar, so a fresh filter restores it to fully opaque, 255.
			toolbarAlpha.notifyAlphaChange(255);
		}	
		
		if(m_viewHolder != null)
		{
			// mutate() keeps the alpha change from reaching other drawables that share the same
			// state; the toggles return to full opacity together with the toolbar.
			m_viewHolder.homeTeamSort.getBackground().mutate().setAlpha(255);
			m_viewHolder.awayTeamSort.getBackground().mutate().setAlpha(255);
			
			String id;
			if(isHomeTeam)
				id = m_currentGame.homeTeam.id;
			else
				id = m_currentGame.awayTeam.id;
			
			switch (itemId)
			{
				// "All" sends no position array, so only the team and checkbox filters apply.
				case R.id.action_positionAll:
				{
					// Storing the id and title lets the team toggles, the checkboxes and the next
					// response re-apply this same filter.
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				case R.id.action_positionQB:
				{
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					// Each position item reads its own string array from resources and passes it
					// as the set of positions to keep.
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.action_positionQB), id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				case R.id.action_positionRB:
				{
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.action_positionRB), id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				case R.id.action_positionWR:
				{
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.action_positionWR), id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				case R.id.action_positionTE:
				{
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.action_positionTE), id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				case R.id.action_positionKPOP:
				{
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.action_positionKPOP), id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				case R.id.action_positionDEF:
				{
					m_viewHolder.positionFilter = itemId;
					m_viewHolder.positionTitle = title.toString();
					m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.action_positionDEF), id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
					break;
				}
				// Fetches the roster again without touching positionFilter, so the filter in use
				// is re-applied when the response arrives. Because this id is never stored,
				// re-applying a filter can never start another fetch.
				case R.id.action_positionRequest:
				{
					try 
					{
						OkHttpRequest(JsonHelper.Server.getGameTimeRosterURL(Team.League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.week, m_currentGame.homeTeam.id, m_currentGame.awayTeam.id));
					}
					catch (IOException | JsonHelper.JsonHelperException e) 
					{
						Logger.error(e.toString());
					}
					break;
				}						
				default:
					// Menu items with no case of their own are matched by title against the
					// defense position names. A match passes that single name as the filter.
					for (String s : getResources().getStringArray(R.array.action_positionDefense)) 
					{
						if (title.equals(s)) 
						{
							m_viewHolder.positionFilter = itemId;
							m_viewHolder.positionTitle = title.toString();
							m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, s, id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
							return true;
						}
					}
					// With no title match, the filter state stays as it was and the item is left
					// to the default handling.
					return false;
			}	
			return true;
		}		
		return false;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the fragment's container attaches the returned view
		// itself.
		View view = inflater.inflate(R.layout.fragment_recycler_layout, container, false);		
		// This has to come before OkHttpRequest, which writes to the holder's progress bar and
		// message right away.
		m_viewHolder = new GameTimeRosterFragmentNFL.ViewHolder(view, this.getActivity(), m_currentGame, this);		
		
		try 
		{
			// The URL is built from the game's year, season, week and both team ids. On failure
			// the error is only logged, and the view is returned with its empty adapter.
			OkHttpRequest(JsonHelper.Server.getGameTimeRosterURL(Team.League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.week, m_currentGame.homeTeam.id, m_currentGame.awayTeam.id));
		}
		catch (IOException | JsonHelper.JsonHelperException e) 
		{
			Logger.error(e.toString());
		}
		
		return view;
	}

	private void OkHttpRequest(String url) throws IOException
	{
		// Shows the progress bar and hides the empty message before the request goes out; every
		// callback path hides the progress bar again.
		m_viewHolder.progressBar.setVisibility(View.VISIBLE);
		m_viewHolder.message.setVisibility(View.INVISIBLE);
		
		m_okHttpSingleton.getJson(url, new Callback()
		{
			@Override
			public void onFailure(final Request request, final IOException e)
			{
				// getActivity() is null once the fragment is detached; the UI update is then
				// skipped, but the error is still logged below.
				Activity activity = getActivity();
				if(activity != null)
				{
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run() 
						{
							// Both branches use the same no-internet text: a NoResponseException
							// only logs it, while any other failure also shows it as a toast.
							if(e instanceof OkHttpSingleton.NoResponseException)
								Logger.info(MyApplication.getAppResources().getString(R.string.error_no_internet));
							else
								Logger.shortToast(MyApplication.getAppResources().getString(R.string.error_no_internet));
							
							m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
							m_viewHolder.message.setVisibility(View.VISIBLE);
						}
					});
				}
				Logger.error(e.toString());
			}
			
			@Override
			public void onResponse(Response response) throws IOException
			{
				Activity activity = getActivity();
				// A detached fragment ignores the response completely, and its body is never read.
				if(activity != null)
				{
					try
					{
						JSONObject jsonObject = new JSONObject(response.body().string());
						// m_itemList is replaced here, before the UI runnable reads it. If parsing
						// throws, the previous list is kept.
						m_itemList = parseJsonResponse(jsonObject);
						// The activity is looked up again because the fragment may have been
						// detached while the body was being read and parsed.
						activity = getActivity();
						if(activity != null)
							activity.runOnUiThread(new Runnable()
							{
								@Override
								public void run() 
								{
									// An empty roster shows the message but still goes on to reset
									// the adapter and hide the progress bar.
									if(m_itemList.size() <= 0)
									{
										m_viewHolder.message.setVisibility(View.VISIBLE);
									}
									// "All" goes straight to the adapter; any other stored filter
									// is replayed through OptionItemSelected so its position array
									// is looked up again.
									if(m_viewHolder.positionFilter == R.id.action_positionAll)
										m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, m_viewHolder.homeTeam ? m_currentGame.homeTeam.id : m_currentGame.awayTeam.id, m_viewHolder.startedCheck.isChecked(), m_viewHolder.playedCheck.isChecked());
									else
										OptionItemSelected(m_viewHolder.positionFilter, m_viewHolder.positionTitle, m_viewHolder.homeTeam);
									m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
								}
							});
					} 
					catch (JSONException e)
					{
						// Malformed JSON hides the progress bar and shows the message, and the
						// list on screen stays as it was.
						Logger.error(e.toString());
						activity = getActivity();
						if(activity != null)
							activity.runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
									m_viewHolder.message.setVisibility(View.VISIBLE);
								}
							});
					}
				}
			}
		});
	}
	
	/**
	 * Reads the "home_team" block and then the "away_team" block into Player objects; any missing
	 * key leaves that Player field at its default. A null or empty object gives an empty list. The
	 * list is then ordered by status, with players of equal status kept in position order.
	 */
	final ArrayList<Player> parseJsonResponse(JSONObject jsonObject) throws JSONException
	{
		ArrayList<Player> itemList = new ArrayList<Player>();
		
		if(jsonObject != null && jsonObject.length() > 0)
		{			
			if(JsonHelper.contains(jsonObject, "home_team"))
			{
				JSONObject homeTeam = jsonObject.getJSONObject("home_team");
				Team team = null;
				if(JsonHelper.contains(homeTeam, "id"))
				{
					// Updating m_currentGame here means later team filters compare against the ids
					// of the teams from this response.
					team = Team.getNFLTeam(homeTeam.getString("id"));
					m_currentGame.homeTeam = team;
				}
				else
				{
					// Without a team id, these players get a blank Team and m_currentGame keeps
					// its previous home team.
					team = new Team();
				}
				
				if(JsonHelper.contains(homeTeam, "players"))
				{
					// Collect all the records
					JSONArray jsonArray = homeTeam.getJSONArray("players");
					
					for(int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject jsonItemContainer = jsonArray.getJSONObject(i);
						Player player = new Player();
						
						if(JsonHelper.contains(jsonItemContainer, "id"))
							player.id = jsonItemContainer.getString("id");
						
						if(JsonHelper.contains(jsonItemContainer, "position"))
						{
							// position holds the converted value, while positionAbbr keeps the raw
							// code from the response.
							player.position = JsonHelper.convertNFLPosition(jsonItemContainer.getString("position"));
							player.positionAbbr = jsonItemContainer.getString("position");
						}
						
						if(JsonHelper.contains(jsonItemContainer, "status"))
						{
							// The pair provides the status display name (first) and the
							// Player.Status value (second).
							Pair<String, Player.Status> statusPair = JsonHelper.convertNFLPlayerStatus(jsonItemContainer.getString("status"));
							player.statusName = statusPair.first;
							player.status = statusPair.second;
						}
						
						if(JsonHelper.contains(jsonItemContainer, "jersey_number"))
							player.number = jsonItemContainer.getString("jersey_number");
						
						if(JsonHelper.contains(jsonItemContainer, "name_first"))
							player.firstName = jsonItemContainer.getString("name_first");
						
						if(JsonHelper.contains(jsonItemContainer, "name_last"))
							player.lastName = jsonItemContainer.getString("name_last");
						
						// "played" is read only when "started" is absent, so a record with both
						// keys sets only started.
						if(JsonHelper.contains(jsonItemContainer, "started"))
							player.started = jsonItemContainer.getBoolean("started");
						else if(JsonHelper.contains(jsonItemContainer, "played"))
							player.played = jsonItemContainer.getBoolean("played");
						
						// Every player of this team shares the same Team instance.
						player.team = team;
						
						itemList.add(player);
					}
				}
			}
			
			// Mirrors the home block for the away team, updating m_currentGame.awayTeam.
			if(JsonHelper.contains(jsonObject, "away_team"))
			{
				JSONObject awayTeam = jsonObject.getJSONObject("away_team");
				Team team = null;
				if(JsonHelper.contains(awayTeam, "id"))
				{
					team = Team.getNFLTeam(awayTeam.getString("id"));
					m_currentGame.awayTeam = team;
				}
				else
				{
					team = new Team();
				}
				
				if(JsonHelper.contains(awayTeam, "players"))
				{
					// Collect all the records
					JSONArray jsonArray = awayTeam.getJSONArray("players");
					
					for(int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject jsonItemContainer = jsonArray.getJSONObject(i);
						Player player = new Player();
						
						if(JsonHelper.contains(jsonItemContainer, "id"))
							player.id = jsonItemContainer.getString("id");
						
						if(JsonHelper.contains(jsonItemContainer, "position"))
						{
							player.position = JsonHelper.convertNFLPosition(jsonItemContainer.getString("position"));
							player.positionAbbr = jsonItemContainer.getString("position");
						}
						
						if(JsonHelper.contains(jsonItemContainer, "status"))
						{
							Pair<String, Player.Status> statusPair = JsonHelper.convertNFLPlayerStatus(jsonItemContainer.getString("status"));
							player.statusName = statusPair.first;
							player.status = statusPair.second;
						}
						
						if(JsonHelper.contains(jsonItemContainer, "jersey_number"))
							player.number = jsonItemContainer.getString("jersey_number");
						
						if(JsonHelper.contains(jsonItemContainer, "name_first"))
							player.firstName = jsonItemContainer.getString("name_first");
						
						if(JsonHelper.contains(jsonItemContainer, "name_last"))
							player.lastName = jsonItemContainer.getString("name_last");
						
						if(JsonHelper.contains(jsonItemContainer, "started"))
							player.started = jsonItemContainer.getBoolean("started");
						else if(JsonHelper.contains(jsonItemContainer, "played"))
							player.played = jsonItemContainer.getBoolean("played");
						
						player.team = team;
						
						itemList.add(player);
					}
				}
			}		
		}	
		
		// Collections.sort is stable, so sorting by position and then by status gives status order
		// with position order inside each status. For example, two players of equal status with
		// positions in order P1, P2 stay as P1, P2.
		Collections.sort(itemList, new Player.CompareByPosition());
		Collections.sort(itemList, new Player.CompareByStatus());
		return itemList;			
	}
	
	/**
	 * Holds the bound views together with the filter state (positionFilter, positionTitle,
	 * homeTeam) that the fragment, the click listeners and each response read and write.
	 */
	public class ViewHolder
	{
		@InjectView(R.id.recyclerView) 
		public RecyclerView recyclerView;
		/**
		 * Not bound from the layout; the constructor creates it, with one or two columns.
		 */
		public GameTimeRosterRecyclerViewAdapterNFL recyclerViewAdapter;		
		@InjectView(R.id.progressbar) 
		public ProgressBar progressBar;
		@InjectView(R.id.message) 
		public TextView message;
		@InjectView(R.id.teamHeader)
		public View teamHeader;
		@InjectView(R.id.homeTeamSort)
		public ToggleButton homeTeamSort;
		@InjectView(R.id.awayTeamSort)
		public ToggleButton awayTeamSort;
		@InjectView(R.id.footer)
		public View footer;
		@InjectView(R.id.startedCheck)
		public CheckBox startedCheck;
		@InjectView(R.id.playedCheck)
		public CheckBox playedCheck;
		public LinearLayoutManager linearLayoutManager;
		private Activity activity;
		/**
		 * Starts at "All", so the first response shows the full home roster.
		 */
		int positionFilter = R.id.action_positionAll;
		String positionTitle = "";
		/**
		 * Starts true, which matches homeTeamSort being checked at the end of the constructor.
		 */
		public boolean homeTeam = true;
		RecyclerView.OnScrollListener scrollListener;
		/**
		 * Action bar size plus the size_triple_word dimension, passed twice to getDimensionSize;
		 * it is handed to the adapter.
		 */
		int offset;
			
		public ViewHolder(View itemView, Activity activity, GameNFL game, final GameTimeRosterFragmentNFL fragment)
		{
			this.activity = activity;
			
			// Binding has to happen before any view field below is touched.
			ButterKnife.inject(this, itemView);
			message.setVisibility(View.INVISIBLE);

			// The header's top padding is the action bar size plus one size_triple_word dimension.
			int blockHeight = StyleHelper.getAttributesSize(new int[]{ R.attr.actionBarSize }, activity ) + StyleHelper.getDimensionSize(new int[]{ R.dimen.size_triple_word }, activity );
			teamHeader.setPadding(0, blockHeight, 0, 0 );
			progressBar.setVisibility(View.INVISIBLE);

			offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) +
					StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word, R.dimen.size_triple_word}, activity);

			// Tablets show the roster in two columns, phones in one
			if( StyleHelper.isTabletOrientation() ){

				// GridLayoutManager is a LinearLayoutManager, so one field holds either kind; the
				// column count 2 is also given to the adapter.
				linearLayoutManager = new GridLayoutManager(activity, 2 );
				recyclerViewAdapter = new GameTimeRosterRecyclerViewAdapterNFL(activity, offset, 2 );

			} else {
				linearLayoutManager = new LinearLayoutManager(activity);
				recyclerViewAdapter = new GameTimeRosterRecyclerViewAdapterNFL(activity, offset, 1 );
			}
			
			recyclerViewAdapter.emptyViewID = R.layout.item_game_time_roster;
			recyclerView.setLayoutManager(linearLayoutManager);

			// Gives the adapter an empty list and an empty team id, so the list has content to
			// bind before the first response.
			recyclerViewAdapter.setItemList(new ArrayList<Player>(), "", false, false);

			recyclerView.setAdapter(recyclerViewAdapter);
			// Tells RecyclerView that changes to the adapter's content do not change the list's
			// own size.
			recyclerView.setHasFixedSize(true);
			scrollListener = new RosterFadeScrollListener(this, activity);
			recyclerView.addOnScrollListener(scrollListener);
			
			//handlers
			homeTeamSort.setTextOn( game.homeTeam.name);
			homeTeamSort.setTextOff(game.homeTeam.name);
			homeTeamSort.setOnClickListener(new HomeTeamSortClickListener(this, fragment));		
			awayTeamSort.setText(game.awayTeam.name);
			awayTeamSort.setTextOn(game.awayTeam.name);
			awayTeamSort.setTextOff(game.awayTeam.name);
			awayTeamSort.setOnClickListener(new AwayTeamSortClickListener(this, fragment));
			// The home team starts selected, matching homeTeam = true.
			homeTeamSort.setChecked(true);

			startedCheck.setOnClickListener(new StartedCheckClickListener(this, fragment));

			// Checking "played" also checks "started"; unchecking "played" leaves "started" as it
			// is. Either way, the current filter is then re-applied.
			playedCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					if( playedCheck.isChecked() ){
						startedCheck.setChecked( true );
					}

					fragment.OptionItemSelected( positionFilter, positionTitle, homeTeam );
				}
			});
		}

		/**
		 * Removes the scroll listener and drops the list, listener, progress bar and adapter
		 * references; the other view fields stay set.
		 */
		public void Destroy(){
			recyclerView.removeOnScrollListener(scrollListener);
			recyclerView = null;
			scrollListener = null;
			progressBar = null;
			recyclerViewAdapter = null;
		}
	}

	/**
	 * A static class that holds the holder and fragment explicitly, instead of relying on an
	 * implicit outer reference.
	 */
	static class HomeTeamSortClickListener implements View.OnClickListener
	{
		final GameTimeRosterFragmentNFL.ViewHolder holder;
		final GameTimeRosterFragmentNFL fragment;

		HomeTeamSortClickListener(GameTimeRosterFragmentNFL.ViewHolder holder, GameTimeRosterFragmentNFL fragment)
		{
			this.holder = holder;
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) 
		{
			// Both toggles are set by hand because a ToggleButton flips on click. Forcing them
			// keeps exactly one checked, even when the home toggle is clicked while it is already
			// on.
			holder.homeTeamSort.setChecked(true);
			holder.awayTeamSort.setChecked(false);
			holder.homeTeam = true;
			fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, true);
		}
	}

	static class AwayTeamSortClickListener implements View.OnClickListener
	{
		final GameTimeRosterFragmentNFL.ViewHolder holder;
		final GameTimeRosterFragmentNFL fragment;

		AwayTeamSortClickListener(GameTimeRosterFragmentNFL.ViewHolder holder, GameTimeRosterFragmentNFL fragment)
		{
			this.holder = holder;
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) 
		{
			// Same exclusivity as the home listener, but selecting the away team.
			holder.homeTeamSort.setChecked(false);
			holder.awayTeamSort.setChecked(true);
			holder.homeTeam = false;
			fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, false);
		}
	}

	static class StartedCheckClickListener implements View.OnClickListener
	{
		final GameTimeRosterFragmentNFL.ViewHolder holder;
		final GameTimeRosterFragmentNFL fragment;

		StartedCheckClickListener(GameTimeRosterFragmentNFL.ViewHolder holder, GameTimeRosterFragmentNFL fragment)
		{
			this.holder = holder;
			this.fragment = fragment;
		}

		@Override
		public void onClick(View view) 
		{
			// Re-applies the current filter, which reads the new state of the checkbox.
			fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, holder.homeTeam);
		}
	}

	/**
	 * Fades the team toggles, the footer and the toolbar as the list scrolls.
	 */
	static class RosterFadeScrollListener extends RecyclerView.OnScrollListener
	{
		final GameTimeRosterFragmentNFL.ViewHolder holder;
		final Activity activity;
	
		RosterFadeScrollListener(GameTimeRosterFragmentNFL.ViewHolder holder, Activity activity)
		{
			this.holder = holder;
			this.activity = activity;
		}
	
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) 
		{
			super.onScrolled(recyclerView, dx, dy);
		
			// Below KitKat, scrolling leaves every alpha unchanged.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) 
			{
				// The home toggle's background alpha is the current value, and the new alpha is
				// derived from it and the scroll delta.
				int alpha = NumbersHelper.convertScrollToAlpha(dy, holder.homeTeamSort.getBackground().getAlpha());	
			
				// Applies changes only when the alpha actually changes, so small scrolls that land
				// on the same value do no work.
				if(alpha != holder.homeTeamSort.getBackground().getAlpha() )
				{
					holder.homeTeamSort.getBackground().mutate().setAlpha(alpha);
					holder.awayTeamSort.getBackground().mutate().setAlpha(alpha);
					holder.footer.getBackground().mutate().setAlpha(alpha);
				
					// Only an activity that implements ToolbarAlpha is told about the change.
					if(activity != null && activity instanceof ToolbarAlpha)
					{
						ToolbarAlpha toolbarAlpha = (ToolbarAlpha) activity;
						toolbarAlpha.notifyAlphaChange(alpha);
					}	
				}	
			}	
		}
	}
}
