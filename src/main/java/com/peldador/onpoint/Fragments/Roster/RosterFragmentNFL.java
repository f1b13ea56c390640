/*
 * Shows the roster of the current NFL team in a list that can be filtered from the options menu.
 * onCreate reads the team from the data controller, and onCreateView builds the ViewHolder and
 * requests the roster URL. The OkHttp callback parses the JSON into Player objects, stores them in
 * m_itemList, and posts to the UI thread to hand them to the adapter and hide the progress bar.
 * Menu items either filter m_itemList again through the adapter or repeat the request. The
 * ViewHolder must exist before any request, because the request shows and hides the progress bar
 * through it.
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
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.Roster.RosterRecyclerViewAdapter;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Player.Player.Status;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public class RosterFragmentNFL extends Fragment
{

	//--------------------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------------------

	public static final String FRAGMENT_NAME = "RosterFragmentNFL";

	/**
	 * Read once in onCreate. It supplies the id for the roster URL and is set as the team of every
	 * parsed Player.
	 */
	private Team m_currentTeam;
	/**
	 * Replaced as a whole by each successfully parsed response. Menu filters read from it, so
	 * before the first response they work on an empty list.
	 */
	ArrayList<Player> m_itemList;

	/**
	 * Set in onCreateView. Menu handling and every network callback reach the adapter and progress
	 * bar through it.
	 */
	ViewHolder m_viewHolder;

	private OkHttpSingleton m_okHttpSingleton;

	//--------------------------------------------------------------------------------------
	// Constructor/Factory
	//--------------------------------------------------------------------------------------

	public RosterFragmentNFL()
	{
	}

	public static RosterFragmentNFL newInstance()
	{
		return new RosterFragmentNFL();
	}

	//--------------------------------------------------------------------------------------
	// Android Lifecycle Methods
	//--------------------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The roster URL is built from this team's id in onCreateView and on refresh, so the
		// controller must already hold a team when the fragment is created.
		m_currentTeam = DataControllerSigleton.getInstance().getCurrentTeam();
		m_itemList = new ArrayList<>();

		m_okHttpSingleton = OkHttpSingleton.getInstance();

		// Without this call the fragment does not take part in options-menu creation, and none of
		// the filter or refresh items would reach onOptionsItemSelected.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_roster_nfl, container, false);

		// Built before the request below, because OkHttpRequest makes the holder's progress bar
		// visible as its first step.
		m_viewHolder = new ViewHolder(v, getActivity());

		// The roster is fetched each time the view is created. A failure to build the URL or start
		// the call is only logged, so the list stays empty.
		try
		{
			OkHttpRequest(Server.getRosterURL(League.NFL, m_currentTeam.id));
		}
		catch (IOException | JsonHelperException e)
		{
			Logger.error(e.toString());
		}

		return v;
	}

	//--------------------------------------------------------------------------------------
	// Menu Handling
	//--------------------------------------------------------------------------------------

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{

		// Inflate the menu; this adds items to the action bar if it is present.
		super.onCreateOptionsMenu(menu, inflater);

		// Inflate our menu
		inflater.inflate(R.menu.menu_roster, menu);
	}

	/**
	 * Returns true for every known id and for any title matching a filter group. Only unmatched
	 * items fall through to the superclass, whose answer is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;

		switch (item.getItemId())
		{
			// The six position items each pass m_itemList with a different string-array resource
			// to the adapter's two-argument setItemList. The pairing of ids to arrays does not
			// follow their numeric suffixes.
			case R.id.item_roster_fragment_nfl:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.roster_fragment_nfl_items_5));
				break;
			case R.id.item_roster_fragment_nfl_2:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.roster_fragment_nfl_items_4));
				break;
			case R.id.item_roster_fragment_nfl_3:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.roster_fragment_nfl_items_2));
				break;
			case R.id.item_roster_fragment_nfl_4:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.roster_fragment_nfl_items_3));
				break;
			case R.id.item_roster_fragment_nfl_5:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.roster_fragment_nfl_items));
				break;
			case R.id.item_roster_fragment_nfl_6:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.roster_fragment_nfl_items_6));
				break;
			// Shows the full list with no filter array.
			case R.id.roster_all:
				m_viewHolder.recyclerViewAdapter.setItemList(m_itemList);
				break;
			// Repeats the same request onCreateView makes; the callback then replaces m_itemList.
			case R.id.roster_refresh:
				try
				{
					OkHttpRequest(Server.getRosterURL(League.NFL, m_currentTeam.id));
				}
				catch (IOException | JsonHelperException e)
				{
					Logger.error(e.toString());
				}
				break;
			// Ids not listed above are matched by their title text against the team_roster_filters
			// array. The first equal entry is passed to the adapter as a single filter string.
			default:
				// Filter group selected
				String[] filterGroups = getResources().getStringArray(R.array.team_roster_filters);

				boolean found = false;

				for (String group : filterGroups)
				{
					if (item.getTitle().equals(group))
					{
						// Title matched a group
						m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, group);

						found = true;
						break;
					}
				}

				// For a host implementing ToolbarAlpha, an item matching no group resets the
				// toolbar alpha to 255, the top of the 0–255 range, before the superclass handles
				// it.
				if (!found)
				{
					// Title did not match any filter group
					FragmentActivity parent = getActivity();
					if (parent != null && parent instanceof ToolbarAlpha)
					{
						((ToolbarAlpha) parent).notifyAlphaChange(255);
					}

					handled = super.onOptionsItemSelected(item);
				}
		}

		return handled;
	}

	//--------------------------------------------------------------------------------------
	// Helper Methods
	//--------------------------------------------------------------------------------------

	private void OkHttpRequest(String url) throws IOException
	{
		// Shown before the call starts. Each callback path hides it again on the UI thread, but
		// only while the fragment is still attached to an activity.
		m_viewHolder.progressBar.setVisibility(View.VISIBLE);
		m_okHttpSingleton.getJsonWithTag(url, getActivity(), new Callback()
		{
			@Override
			public void onFailure(Request request, final IOException e)
			{
				// A null activity means the fragment was detached by the time the callback ran; UI
				// work is then skipped and only the log entry below is written.
				if (getActivity() != null)
					getActivity().runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							// A NoResponseException is only logged as info. Any other IOException
							// also shows the no-connection toast.
							if (e instanceof NoResponseException)
							{
								Logger.info("No roster retrieved");
							}
							else
							{
								Logger.shortToast(MyApplication.getAppResources().getString(R.string
										.toast_no_connection));
							}

							m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
						}
					});

				Logger.error(e.toString());
			}

			@Override
			public void onResponse(Response response) throws IOException
			{
				if (getActivity() != null)
				{
					try
					{

						// The body is read fully into a string. An IOException while reading
						// escapes onResponse, which declares it.
						JSONObject jsonObject = new JSONObject(response.body().string());

						// Assigned on the callback's thread and then read inside the Runnable
						// posted to the UI thread.
						m_itemList = parseJsonResponse(jsonObject);

						// Checked again because the activity may have gone away while the body was
						// read and parsed.
						if (getActivity() != null)
						{
							getActivity().runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{

									m_viewHolder.recyclerViewAdapter.setItemList(m_itemList);

									m_viewHolder.progressBar.setVisibility(View.INVISIBLE);

								}
							});
						}
					}
					catch (JSONException e)
					{
						// The parse failed before m_itemList was reassigned, so the previously
						// shown roster remains and only the progress bar is hidden.
						Logger.error(e.toString());
						if (getActivity() != null)
							getActivity().runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
								}
							});
					}
				}

			}
		});
	}

	/**
	 * Builds one Player per entry of the "players" array. A null or empty object yields an empty
	 * list, while a non-empty object without "players" throws JSONException. Each field is copied
	 * only when JsonHelper.contains reports its key, so absent keys leave that field at the Player
	 * default.
	 */
	final ArrayList<Player> parseJsonResponse(JSONObject jsonObject) throws JSONException
	{
		ArrayList<Player> result = new ArrayList<>();

		if (jsonObject != null && jsonObject.length() > 0)
		{
			JSONArray arrayItems = jsonObject.getJSONArray("players");
			Player player;
			JSONObject objectPlayer;
			for (int i = 0; i < arrayItems.length(); i++)
			{
				objectPlayer = arrayItems.getJSONObject(i);

				player = new Player();

				if (JsonHelper.contains(objectPlayer, "id"))
				{
					player.id = objectPlayer.getString("id");
				}

				if (JsonHelper.contains(objectPlayer, "position"))
				{
					// The raw position string is kept as the abbreviation alongside the converted
					// value.
					player.position = JsonHelper.convertNFLPosition(objectPlayer.getString("position"));
					player.positionAbbr = objectPlayer.getString("position");
				}

				if (JsonHelper.contains(objectPlayer, "status"))
				{
					// The converter returns the display name and the Status enum together as a
					// Pair.
					Pair<String, Status> statusPair = JsonHelper.convertNFLPlayerStatus(objectPlayer.getString
							("status"));
					player.statusName = statusPair.first;
					player.status = statusPair.second;
				}

				if (JsonHelper.contains(objectPlayer, "jersey_number"))
				{
					player.number = objectPlayer.getString("jersey_number");
				}

				if (JsonHelper.contains(objectPlayer, "name_first"))
				{
					player.firstName = objectPlayer.getString("name_first");
				}

				if (JsonHelper.contains(objectPlayer, "name_last"))
				{
					player.lastName = objectPlayer.getString("name_last");
				}

				player.team = m_currentTeam;

				result.add(player);
			}
		}

		//Sort the results
		Collections.sort(result, new Player.CompareByPosition());
		// Collections.sort is stable, so sorting by position first and then by status orders the
		// list by status. Players whose statuses compare equal keep their position order.
		Collections.sort(result, new Player.CompareByStatus());

		return result;
	}

	/**
	 * Binds the layout's views with ButterKnife, chooses a one- or two-column layout, and forwards
	 * scroll distances to the host activity.
	 */
	public static class ViewHolder
	{
		int offset;
		LinearLayoutManager linearLayoutManager;
		RosterRecyclerViewAdapter recyclerViewAdapter;
		RecyclerView.OnScrollListener scrollListener;


		@InjectView(R.id.recycler_team_roster_nfl)
		RecyclerView recyclerView;
		@InjectView(R.id.progressBar)
		ProgressBar progressBar;

		public ViewHolder(View view, final Activity activity)
		{
			ButterKnife.inject(this, view);

			progressBar.setVisibility(View.INVISIBLE);

			// Combined height of the action bar and the sliding tabs, given to the adapter as an
			// offset.
			offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) +
					StyleHelper.getDimensionSize(new int[]{R.dimen.sliding_tabs_height}, activity);

			// On a tablet, a two-column grid is used. GridLayoutManager extends
			// LinearLayoutManager, so one field holds either layout manager, and the column count
			// is also passed to the adapter.
			if (StyleHelper.isTabletOrientation())
			{
				linearLayoutManager = new GridLayoutManager(activity, 2);
				recyclerViewAdapter = new RosterRecyclerViewAdapter(activity, offset,2);
			}
			else
			{
				linearLayoutManager = new LinearLayoutManager(activity);
				recyclerViewAdapter = new RosterRecyclerViewAdapter(activity, offset,1);
			}

			recyclerView.setLayoutManager(linearLayoutManager);
			// The adapter starts with an empty list, so nothing shows until the first response is
			// delivered.
			recyclerViewAdapter.setItemList(new ArrayList<Player>());

			recyclerView.setAdapter(recyclerViewAdapter);

			scrollListener = new RecyclerView.OnScrollListener()
			{
				public void onScrolled(RecyclerView recyclerView, int dx, int dy)
				{
					super.onScrolled(recyclerView, dx, dy);

					// Each vertical scroll delta is passed to a ToolbarAlpha host.
					// notifyAlphaChange in the fragment's menu handling sets the alpha directly.
					if (activity != null && activity instanceof ToolbarAlpha)
					{
						((ToolbarAlpha)activity).notifyScrollChange(dy);
					}
				}
			};

			recyclerView.addOnScrollListener(scrollListener);
		}

		/**
		 * Removes the scroll listener and drops the view and adapter references. After this call,
		 * the fragment's menu handling and callbacks would find null fields in the holder.
		 */
		public void Destroy()
		{
			recyclerView.removeOnScrollListener(scrollListener);

			recyclerView = null;
			scrollListener = null;

			progressBar = null;

			recyclerViewAdapter = null;
		}
	}
}
