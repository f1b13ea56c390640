/*
 * Shows one NFL week's statistical leaders in a list that can be filtered by fantasy class.
 * Creating the view builds a ViewHolder, which sets up the RecyclerView and adapter, and, when
 * arguments exist, starts a request for the week's leaders. The OkHttp callback parses the JSON
 * into PlayerNFL objects and hands them to the adapter on the UI thread. That full list is kept in
 * m_itemList so menu filters can re-slice it without another request, and the refresh item repeats
 * the same request.
 */
package com.peldador.onpoint.Fragments.Roster;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.Roster.RosterRecyclerViewAdapterLeadersNFL;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Player.PlayerNFL;
import com.peldador.onpoint.Data.Player.PlayerNFL.FantasyClass;
import com.peldador.onpoint.Data.Standing.OnPointStanding.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadersFragmentNFL extends Fragment
{
	public static final String		FRAGMENT_NAME	= "LeadersFragmentWeeklyNFL";
	/**
	 * Season index and season type read from the data controller in onCreate; both parts go into
	 * every request URL.
	 */
	private Pair<Integer, Season>	m_currentSeason;
	ViewHolder						m_viewHolder;
	ToolbarAlpha					m_toolbarAlpha	= null;

	/**
	 * Unfiltered result of the last successful parse; every menu filter works from this list.
	 */
	ArrayList<PlayerNFL>			m_itemList;
	/**
	 * Week shown, taken from the "WEEK_KEY" argument with 1 as the fallback.
	 */
	private int						m_weekNumber	= 1;

	/**
	 * Hides the empty message and shows the spinner before the call, so every callback path below
	 * must hide the spinner again.
	 */
	private void OkHttpRequest(String url)
	{
		m_viewHolder.message.setVisibility(View.INVISIBLE);
		m_viewHolder.progressBar.setVisibility(View.VISIBLE);
		OkHttpSingleton.getInstance().getJson(url, new Callback()
		{
			// OkHttp runs this off the main thread, so all view changes are posted through
			// runOnUiThread, and only while the fragment is still attached.
			@Override public void onFailure(final Request request, final IOException e)
			{
				if(getActivity() != null)
				{
					getActivity().runOnUiThread(new Runnable()
					{
						@Override public void run()
						{
							// A NoResponseException is only logged, while other IO errors also
							// show a network error toast; either way the empty message is shown.
							if(e instanceof NoResponseException)
							{
								Logger.info("No weekly schedule retrieved");
							}
							else
							{
								Logger.shortToast(MyApplication.getAppResources().getString(R.string.network_error));
							}
							m_viewHolder.message.setVisibility(View.VISIBLE);
							m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
						}
					});
				}

				Logger.error(e.toString());
			}

			// The body is read and turned into a JSONObject here, off the UI thread; the actual
			// parsing into players happens later on the UI thread.
			@Override public void onResponse(Response response) throws IOException
			{
				if(getActivity() != null)
				{
					try
					{
						final JSONObject object = new JSONObject(response.body().string());

						// Checked again because reading the body takes time and the fragment may
						// have been detached in the meantime.
						if(getActivity() != null)
						{
							getActivity().runOnUiThread(new Runnable()
							{
								@Override public void run()
								{
									try
									{
										// Replaces the stored list, so earlier results are dropped
										// even if the new response is empty.
										m_itemList = parseJsonResponse(object);
										m_viewHolder.recyclerViewAdapter.setItemList(m_itemList);
										// Only an empty result shows the "No Leaders" message; a
										// non-empty result leaves it hidden.
										if(m_itemList.size() > 0)
										{}
										else
										{
											m_viewHolder.message.setVisibility(View.VISIBLE);
										}
										m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
									}
									catch(JSONException e)
									{
										Logger.error(e.toString());
										m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
									}
								}
							});
						}
					}
					catch(JSONException e)
					{
						Logger.error(e.toString());
						if(getActivity() != null)
						{
							getActivity().runOnUiThread(new Runnable()
							{
								@Override public void run()
								{
									m_viewHolder.message.setVisibility(View.VISIBLE);
									m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
								}
							});
						}
					}
				}
			}
		});
	}

	public static LeadersFragmentNFL newInstance()
	{
		return new LeadersFragmentNFL();
	}

	/**
	 * Flattens the four category arrays into one list, in the order passing, rushing, receiving,
	 * field goal. Each player is tagged with its FantasyClass so the adapter can filter by class.
	 * Rank is the 1-based position inside its own array, so each class restarts at rank 1. A null
	 * or empty object adds nothing from the first three categories.
	 */
	final ArrayList<PlayerNFL> parseJsonResponse(final JSONObject jsonObject) throws JSONException
	{
		final ArrayList<PlayerNFL> weekList = new ArrayList<PlayerNFL>();
		if(jsonObject == null || jsonObject.length() <= 0)
		{
			// dont add any items
		}
		else
		{
			// Missing keys are skipped, so a response with only some categories yields a list with
			// only those classes.
			if(JsonHelper.contains(jsonObject, "passing"))
			{
				final JSONArray jsonArray = jsonObject.getJSONArray("passing");
				for(int i = 0;i < jsonArray.length();i++)
				{
					final JSONObject jsonPiece = jsonArray.getJSONObject(i);
					final PlayerNFL player = new PlayerNFL();
					player.rank = (i + 1);
					player.fantasyClass = FantasyClass.PASSING;
					if(JsonHelper.contains(jsonPiece, "id"))
					{
						player.id = jsonPiece.getString("id");
					}
					if(JsonHelper.contains(jsonPiece, "name"))
					{
						// The first word becomes the first name and the remaining words are joined
						// with no space, e.g. "Odell Beckham Jr." gives first name "Odell" and
						// last name "BeckhamJr.".
						final String[] s = jsonPiece.getString("name").split(" ");
						player.firstName = s[0];
						String lastName = "";
						for(int sPos = 1;sPos < s.length;sPos++)
						{
							lastName += s[sPos];
						}
						player.lastName = lastName;
					}
					if(JsonHelper.contains(jsonPiece, "jersey"))
					{
						player.number = jsonPiece.getString("jersey");
					}
					if(JsonHelper.contains(jsonPiece, "position"))
					{
						// Keeps both the converted position from JsonHelper and the raw
						// abbreviation as sent by the server.
						player.position = JsonHelper.convertNFLPosition(jsonPiece
							.getString("position"));
						player.positionAbbr = jsonPiece.getString("position");
					}
					if(JsonHelper.contains(jsonPiece, "team"))
					{
						final JSONObject teamJson = jsonPiece.getJSONObject("team");
						if(JsonHelper.contains(teamJson, "id"))
						{
							// Only the team id is used; the team is resolved through
							// Team.getNFLTeam.
							player.team = Team.getNFLTeam(teamJson.getString("id"));
						}
					}

					// Stats are stored as raw strings under ParserHelper keys; a stat missing from
					// the JSON is simply absent from the map.
					if(JsonHelper.contains(jsonPiece, "cmp"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_PASSING_CMP, jsonPiece.getString("cmp"));
					}
					if(JsonHelper.contains(jsonPiece, "yds"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_PASSING_YDS, jsonPiece.getString("yds"));
					}
					if(JsonHelper.contains(jsonPiece, "td"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_PASSING_TD, jsonPiece.getString("td"));
					}

					weekList.add(player);
				}
			}
			if(JsonHelper.contains(jsonObject, "rushing"))
			{
				final JSONArray jsonArray = jsonObject.getJSONArray("rushing");
				for(int i = 0;i < jsonArray.length();i++)
				{
					final JSONObject jsonPiece = jsonArray.getJSONObject(i);
					final PlayerNFL player = new PlayerNFL();
					// Rank restarts at 1 here, so the top rusher and the top passer both get rank
					// 1.
					player.rank = (i + 1);
					player.fantasyClass = FantasyClass.RUSHING;
					if(JsonHelper.contains(jsonPiece, "id"))
					{
						player.id = jsonPiece.getString("id");
					}
					if(JsonHelper.contains(jsonPiece, "name"))
					{
						final String[] s = jsonPiece.getString("name").split(" ");
						player.firstName = s[0];
						String lastName = "";
						for(int sPos = 1;sPos < s.length;sPos++)
						{
							lastName += s[sPos];
						}
						player.lastName = lastName;
					}
					if(JsonHelper.contains(jsonPiece, "jersey"))
					{
						player.number = jsonPiece.getString("jersey");
					}
					if(JsonHelper.contains(jsonPiece, "position"))
					{
						player.position = JsonHelper.convertNFLPosition(jsonPiece
							.getString("position"));
						player.positionAbbr = jsonPiece.getString("position");
					}
					if(JsonHelper.contains(jsonPiece, "team"))
					{
						final JSONObject teamJson = jsonPiece.getJSONObject("team");
						if(JsonHelper.contains(teamJson, "id"))
						{
							player.team = Team.getNFLTeam(teamJson.getString("id"));
						}
					}
					// Rushing reuses the "td" and "yds" JSON keys but stores them under
					// rushing-specific map keys.
					if(JsonHelper.contains(jsonPiece, "att"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RUSHING_ATT, jsonPiece.getString("att"));
					}
					if(JsonHelper.contains(jsonPiece, "td"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RUSHING_TD, jsonPiece.getString("td"));
					}
					if(JsonHelper.contains(jsonPiece, "yds"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RUSHING_YDS, jsonPiece.getString("yds"));
					}

					weekList.add(player);
				}
			}
			if(JsonHelper.contains(jsonObject, "receiving"))
			{
				final JSONArray jsonArray = jsonObject.getJSONArray("receiving");
				for(int i = 0;i < jsonArray.length();i++)
				{
					final JSONObject jsonPiece = jsonArray.getJSONObject(i);
					final PlayerNFL player = new PlayerNFL();
					player.rank = (i + 1);
					player.fantasyClass = FantasyClass.RECEIVING;
					if(JsonHelper.contains(jsonPiece, "id"))
					{
						player.id = jsonPiece.getString("id");
					}
					if(JsonHelper.contains(jsonPiece, "name"))
					{
						final String[] s = jsonPiece.getString("name").split(" ");
						player.firstName = s[0];
						String lastName = "";
						for(int sPos = 1;sPos < s.length;sPos++)
						{
							lastName += s[sPos];
						}
						player.lastName = lastName;
					}
					if(JsonHelper.contains(jsonPiece, "jersey"))
					{
						player.number = jsonPiece.getString("jersey");
					}
					if(JsonHelper.contains(jsonPiece, "position"))
					{
						player.position = JsonHelper.convertNFLPosition(jsonPiece
							.getString("position"));
						player.positionAbbr = jsonPiece.getString("position");
					}
					if(JsonHelper.contains(jsonPiece, "team"))
					{
						final JSONObject teamJson = jsonPiece.getJSONObject("team");
						if(JsonHelper.contains(teamJson, "id"))
						{
							player.team = Team.getNFLTeam(teamJson.getString("id"));
						}
					}
					// Receiving adds "tar" as a fourth stat beyond what passing and rushing store.
					if(JsonHelper.contains(jsonPiece, "rec"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RECEIVING_REC, jsonPiece.getString("rec"));
					}
					if(JsonHelper.contains(jsonPiece, "td"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RECEIVING_TD, jsonPiece.getString("td"));
					}
					if(JsonHelper.contains(jsonPiece, "yds"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RECEIVING_YDS, jsonPiece.getString("yds"));
					}
					if(JsonHelper.contains(jsonPiece, "tar"))
					{
						player.statisticsMap
							.put(ParserHelper.FINAL_STATS_RECEIVING_TAR, jsonPiece.getString("tar"));
					}

					weekList.add(player);
				}
			}
		}
		// This category is checked outside the else branch above, so it is tested regardless of
		// the null or empty check.
		if(JsonHelper.contains(jsonObject, "field_goal"))
		{
			final JSONArray jsonArray = jsonObject.getJSONArray("field_goal");
			for(int i = 0;i < jsonArray.length();i++)
			{
				final JSONObject jsonPiece = jsonArray.getJSONObject(i);
				final PlayerNFL player = new PlayerNFL();
				player.rank = (i + 1);
				player.fantasyClass = FantasyClass.FIELD_GOAL;
				if(JsonHelper.contains(jsonPiece, "id"))
				{
					player.id = jsonPiece.getString("id");
				}
				if(JsonHelper.contains(jsonPiece, "name"))
				{
					final String[] s = jsonPiece.getString("name").split(" ");
					player.firstName = s[0];
					String lastName = "";
					for(int sPos = 1;sPos < s.length;sPos++)
					{
						lastName += s[sPos];
					}
					player.lastName = lastName;
				}
				if(JsonHelper.contains(jsonPiece, "jersey"))
				{
					player.number = jsonPiece.getString("jersey");
				}
				if(JsonHelper.contains(jsonPiece, "position"))
				{
					player.position = JsonHelper
						.convertNFLPosition(jsonPiece.getString("position"));
					player.positionAbbr = jsonPiece.getString("position");
				}
				if(JsonHelper.contains(jsonPiece, "team"))
				{
					final JSONObject teamJson = jsonPiece.getJSONObject("team");
					if(JsonHelper.contains(teamJson, "id"))
					{
						player.team = Team.getNFLTeam(teamJson.getString("id"));
					}
				}
				// Field goal players store "att", "lg" and "made" instead of yardage or
				// touchdowns.
				if(JsonHelper.contains(jsonPiece, "att"))
				{
					player.statisticsMap
						.put(ParserHelper.FINAL_STATS_FIELD_GOAL_ATT, jsonPiece.getString("att"));
				}
				if(JsonHelper.contains(jsonPiece, "lg"))
				{
					player.statisticsMap
						.put(ParserHelper.FINAL_STATS_FIELD_GOAL_LG, jsonPiece.getString("lg"));
				}
				if(JsonHelper.contains(jsonPiece, "made"))
				{
					player.statisticsMap
						.put(ParserHelper.FINAL_STATS_FIELD_GOAL_MADE, jsonPiece.getString("made"));
				}

				weekList.add(player);
			}
		}
		return weekList;
	}

	/**
	 * State is set up before onCreateView, which reads m_currentSeason and m_weekNumber to build
	 * the request URL.
	 */
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_itemList = new ArrayList<PlayerNFL>();
		m_currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();
		m_weekNumber = getArguments().getInt("WEEK_KEY", 1);
		// Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
		setHasOptionsMenu(true);
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		// Both menus are inflated into the same menu, so the class filters and the gear or refresh
		// items appear together.
		inflater.inflate(R.menu.roster_leaders_classes_filter, menu);
		inflater.inflate(R.menu.roster_trans_gear_filter, menu);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_content_roster_team_recycler_view, container,
			false);
		m_viewHolder = new ViewHolder(view);
		// Without arguments the view is shown with an empty list and no request is made.
		if(getArguments() != null)
		{
			try
			{
				// A JsonHelperException from building the URL is only logged, so the list stays
				// empty and the spinner never appears.
				OkHttpRequest(Server.getWeeklyLeaders(Team.League.NFL,
					m_currentSeason.first.intValue(), m_currentSeason.second, m_weekNumber));
			}
			catch (JsonHelperException e)
			{
				Logger.error(e.toString());
			}
		}
		return view;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = false;
		switch(item.getItemId())
		{
		// Shows every parsed player again after a class filter.
		case R.id.menu_add_all_gear:
			// this means all selected
			m_viewHolder.recyclerViewAdapter.setItemList(m_itemList);
			result = true;
			break;

		// The class filters pass the stored full list plus a class to the adapter; no new request
		// is made.
		case R.id.filter_passing_class:
			m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, FantasyClass.PASSING);
			result = true;
			break;
		case R.id.filter_receiving_class:
			m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, FantasyClass.RECEIVING);
			result = true;
			break;
		case R.id.filter_rushing_class:
			m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, FantasyClass.RUSHING);
			result = true;
			break;
		case R.id.filter_field_goal_class:
			m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, FantasyClass.FIELD_GOAL);
			result = true;
			break;
		// Refetches the same season and week; the list is replaced once the response arrives.
		case R.id.refresh_menu_item:
			try
			{
				OkHttpRequest(Server.getWeeklyLeaders(Team.League.NFL,
					m_currentSeason.first.intValue(), m_currentSeason.second, m_weekNumber));
			}
			catch (JsonHelperException e)
			{
				Logger.error(e.toString());
			}
			result = true;
			break;
		// Unhandled items, for example navigation, make the hosting activity, if it implements
		// ToolbarAlpha, receive 0XFF before normal handling.
		default:
			FragmentActivity activity = getActivity();
			if(activity != null)
			{
				if(activity instanceof ToolbarAlpha)
				{
					ToolbarAlpha act = (ToolbarAlpha)activity;
					act.notifyAlphaChange(0XFF);
				}
			}
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * The listener set here only receives scroll changes from the RecyclerView; the menu's default
	 * case reads the activity instead.
	 */
	public void setToolbarAlpha(ToolbarAlpha toolbarAlpha)
	{
		m_toolbarAlpha = toolbarAlpha;
	}

	/**
	 * Holds the injected views and the list setup; built in onCreateView, so every view reference
	 * here lives only as long as that view.
	 */
	public class ViewHolder
	{
		@InjectView(R.id.roster_tile_recycler_view) RecyclerView	recyclerView;
		@InjectView(R.id.roster_tile_progress_bar) ProgressBar		progressBar;
		@InjectView(R.id.message) TextView							message;

		/**
		 * The action bar size plus the tab bar height, passed to the adapter.
		 */
		int															offset;
		RosterRecyclerViewAdapterLeadersNFL							recyclerViewAdapter;
		LinearLayoutManager											linearLayoutManager;

		/**
		 * ButterKnife.inject must run first, because the lines below use the injected views.
		 */
		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
			// The message starts hidden and is only shown when a request fails or returns no
			// players.
			message.setText("No Leaders For This Week");
			message.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			/**
			 * Set the offset value.  This contains custom height for the card_border view elements
			 */
			int styleableOffset = StyleHelper.getAttributesSize(
				new int[] { R.attr.actionBarSize }, getActivity());
			int dimenOffset = StyleHelper.getDimensionSize(new int[] { R.dimen.main_partitional_tab_bar },
				getActivity());
			offset = styleableOffset + dimenOffset;

			// On tablets a two-column grid is used and the adapter is told 2; otherwise a single
			// column and 1. Both fit the LinearLayoutManager field because GridLayoutManager
			// extends it.
			if(StyleHelper.isTabletOrientation())
			{
				linearLayoutManager = new GridLayoutManager(getActivity(), 2);
				recyclerViewAdapter = new RosterRecyclerViewAdapterLeadersNFL(getActivity(),
					offset, 2);
			}
			else
			{
				linearLayoutManager = new LinearLayoutManager(getActivity());
				recyclerViewAdapter = new RosterRecyclerViewAdapterLeadersNFL(getActivity(),
					offset, 1);
			}
			recyclerView.setLayoutManager(linearLayoutManager);
			// An empty list is set before attaching, so the adapter has a list before any data
			// arrives.
			recyclerViewAdapter.setItemList(new ArrayList<PlayerNFL>());
			recyclerView.setAdapter(recyclerViewAdapter);
			recyclerView.setAdapter(recyclerViewAdapter);
			recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
			{
				@Override public void onScrolled(RecyclerView recyclerView, int dx, int dy)
				{
					super.onScrolled(recyclerView, dx, dy);
					// Scroll deltas are forwarded only when setToolbarAlpha has supplied a
					// listener; otherwise scrolling has no toolbar effect.
					if(m_toolbarAlpha != null)
					{
						m_toolbarAlpha.notifyScrollChange(dy);
					}
				}
			});
		}
	}
}
