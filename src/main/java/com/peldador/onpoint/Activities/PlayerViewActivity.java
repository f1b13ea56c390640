/*
 * Shows one player's profile, news feed and per-season statistics as swipeable tabs under a
 * toolbar whose transparency follows scrolling. onCreate inflates the layout, binds the views and
 * passes the launch intent to onNewIntent. onNewIntent reads the current player from
 * DataControllerSigleton, styles the toolbar and status bar, and starts a league-specific HTTP
 * request. The response is parsed into JSON off the UI thread. On the UI thread it is then split
 * into (tab title, season JSON) pairs in m_seasons, kept whole in m_playerProfile, and handed to
 * Reset, which builds the pager adapter and wires up the tab strip.
 */
package com.peldador.onpoint.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Fragments.MLB.PlayerStatisticsFragment;
import com.peldador.onpoint.Fragments.MLB.PlayerViewFragment;
import com.peldador.onpoint.Fragments.Player.PlayerTwitterFeedFragment;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerViewActivity extends OnPointActivity implements ToolbarAlpha
{
	final public static String ACTIVITY_NAME = "PlayerViewActivity";
	private OkHttpSingleton m_okHttpSingleton;
	private Player m_currentPlayer;
	
	@InjectView(R.id.m_toolbar)
	Toolbar m_toolbar;
	@InjectView(R.id.m_statusBar)
	ImageView m_statusBar;
	@InjectView(R.id.m_viewPager)
	ViewPager m_viewPager;
	@InjectView(R.id.m_tabs)
	PagerSlidingTabStrip m_tabs;

	/**
	 * Pairs of tab title and season JSON; entry k backs pager page k + 2. Each parsed response
	 * replaces the list, and onNewIntent replaces it with an empty one.
	 */
	ArrayList<Pair<String, JSONObject>> m_seasons;
	/**
	 * The whole player response, passed to page 0 as a string; it stays null until a response has
	 * been parsed.
	 */
	JSONObject m_playerProfile;

	FragmentStatePagerAdapter m_pagerAdapter = null;
	/**
	 * Opacity applied to the toolbar and tabs when pages are swiped; drawable alpha runs from 0 to
	 * 255, so 255 is fully opaque.
	 */
	int m_alphaOffset = 255;

	/**
	 * Page 0 is the profile, page 1 the news feed, and each later page one season. It keeps the
	 * list and object it was built with, so a later reassignment of the activity's fields does not
	 * reach it.
	 */
	private static class PagerAdapterNFL extends FragmentStatePagerAdapter
	{
		ArrayList<Pair<String, JSONObject>> m_seasons;
		JSONObject m_playerProfile;

		public PagerAdapterNFL(FragmentManager fragmentManager, ArrayList<Pair<String, JSONObject>> m_seasons, JSONObject m_playerProfile)
		{
			super(fragmentManager);

			this.m_seasons = m_seasons;
			this.m_playerProfile = m_playerProfile;
		}

		@Override
		public Fragment getItem(int i)
		{
			// Each page gets its JSON as a string under PLAYER_PROFILE, except the news feed page,
			// which gets an empty Bundle.
			Bundle args = new Bundle();
			Fragment fragment;

			if (i == 0)
			{
				args.putString("PLAYER_PROFILE", m_playerProfile.toString());
				fragment = com.peldador.onpoint.Fragments.Player.PlayerViewFragmentNFL.newInstance();
			}
			else if (i == 1)
			{
				fragment = PlayerTwitterFeedFragment.newInstance();
			}
			else
			{
				args.putString("PLAYER_PROFILE", m_seasons.get(i - 2).second.toString());
				fragment = com.peldador.onpoint.Fragments.Player.StatisticsPlayerFragmentNFL.newInstance();
			}

			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount()
		{
			// Two fixed pages plus one per season: with 3 seasons there are 5 pages, and page 4
			// shows m_seasons.get(2).
			return m_seasons.size() + 2;
		}

		@Override
		public CharSequence getPageTitle(int i)
		{
			switch (i)
			{
				case 0: return "Player";
				case 1: return "News Feed";
				default: return m_seasons.get(i - 2).first;
			}
		}
	}

	/**
	 * Same page layout as PagerAdapterNFL. As an inner class, it reads m_seasons and
	 * m_playerProfile from the activity each time a page is built, so it sees whatever the latest
	 * response stored.
	 */
	public class PagerAdapterMLB extends FragmentStatePagerAdapter
	{
		public PagerAdapterMLB(FragmentManager fragmentManager)
		{
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int i)
		{
			Bundle args = new Bundle();
			Fragment fragment;

			switch (i)
			{
				case 0:
					args.putString("PLAYER_PROFILE", m_playerProfile.toString());
					fragment = PlayerViewFragment.newInstance();
					break;
				case 1:
					fragment = PlayerTwitterFeedFragment.newInstance();
					break;
				default:
					args.putString("PLAYER_PROFILE", m_seasons.get(i - 2).second.toString());
					fragment = PlayerStatisticsFragment.newInstance();
					break;
			}

			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount()
		{
			return m_seasons.size() + 2;
		}

		@Override
		public CharSequence getPageTitle(int i)
		{
			switch (i)
			{
				case 0: return "Player";
				case 1: return "News Feed";
				default: return m_seasons.get(i - 2).first;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_player_view);
		ButterKnife.inject(this);

		// The views must be bound first, because onNewIntent writes to the toolbar and the status
		// bar view and later fills the pager.
		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		Runtime.getRuntime().gc();
		m_okHttpSingleton = OkHttpSingleton.getInstance();
		m_seasons = new ArrayList<Pair<String, JSONObject>>();

		// The player to show comes from the shared data controller; the intent's contents are not
		// read.
		m_currentPlayer = DataControllerSigleton.getInstance().getCurrentPlayer();

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		m_toolbar.setSubtitle(m_currentPlayer.lastName);
		m_toolbar.setTitle(m_currentPlayer.firstName);
		setSupportActionBar(m_toolbar);

		// With a translucent status bar the layout draws beneath it. m_statusBar is filled with
		// the theme's dark primary colour, which is darkened further only on API 19.
		if (Build.VERSION.SDK_INT == 19)
		{
			int statusBarColor = StyleHelper.darkenColor(ContextCompat.getColor(this, R.color.theme_primary_dark));
			m_statusBar.setImageDrawable(new ColorDrawable(statusBarColor));
		}
		else
		{
			m_statusBar.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.theme_primary_dark)));
		}

		final ActionBar actionBar;

		try
		{
			actionBar = getSupportActionBar();
			actionBar.setHomeButtonEnabled(true);
		} catch (NullPointerException npe)
		{
			Logger.error(npe.toString());
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		try
		{
			OkHttpRequest(m_currentPlayer.team.league, m_currentPlayer);
		} catch (JsonHelperException e)
		{
			Logger.error(e.toString());
		}
	}

	@Override
	public void notifyAlphaChange(int alpha)
	{
		// mutate() gives each background its own drawable state, so changing its alpha does not
		// change other views that share the same drawable. Below KitKat the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			m_toolbar.getBackground().mutate().setAlpha(alpha);
			m_tabs.getBackground().mutate().setAlpha(alpha);
		}
	}

	@Override
	public void notifyScrollChange(int yScroll)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// The toolbar's current alpha goes in with the scroll offset. The result is applied to
			// both the toolbar and the tabs, so they fade together.
			int alpha = NumbersHelper.convertScrollToAlpha(yScroll, m_toolbar.getBackground().getAlpha());
			m_toolbar.getBackground().mutate().setAlpha(alpha);
			m_tabs.getBackground().mutate().setAlpha(alpha);
		}
	}

	/**
	 * Only MLB and NFL send a request. NBA and NHL return without one, and any other league is
	 * only logged, so in those cases the pager is never filled.
	 */
	private void OkHttpRequest(Team.League league, Player m_selectedPlayer) throws JsonHelperException
	{
		switch(league)
		{
			case MLB:
				OkHttpRequest(JsonHelper.Server.getPlayerURL(Team.League.MLB, m_selectedPlayer.id), league, this);
				break;
			case NFL:
				OkHttpRequest(JsonHelper.Server.getPlayerURL(Team.League.NFL, m_selectedPlayer.id), league, this);
				break;
			case NBA:
				break;
			case NHL:
				break;
			default:
				Logger.error("League: " + league.toString() + " is not supported");
		}
	}

	/**
	 * OkHttp runs the Callback off the UI thread, so toasts, field updates and view changes are
	 * posted through activity.runOnUiThread.
	 */
	private void OkHttpRequest(String url, final Team.League league, final Activity activity)
	{
		m_okHttpSingleton.getJsonWithTag(url, this, new Callback()
		{
			@Override
			public void onFailure(Request request, final IOException e)
			{
				if (activity != null)
				{
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							// A NoResponseException is only logged; any other I/O failure also
							// shows the server-contact error toast.
							if (e instanceof OkHttpSingleton.NoResponseException)
							{
								Logger.info("No player data retrieved");
							} else
							{
								Logger.shortToast(MyApplication.getAppResources().getString(R.string.toast_error_contactingServer));
							}
						}
					});
					Logger.error(e.toString());
				}
			}

			@Override
			public void onResponse(Response response) throws IOException
			{
				if (activity != null)
				{
					try
					{
						// The body is read and parsed here, off the UI thread. Malformed JSON is
						// logged and nothing on screen changes.
						final JSONObject object = new JSONObject(response.body().string());

						activity.runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								try
								{
									// If a parser throws on a missing key, the catch below skips
									// the rest: m_playerProfile keeps its old value and Reset is
									// not called.
									switch (league)
									{
										case MLB:
											m_seasons = parseOutMLBSeasons(object);
											break;
										case NBA:
											m_seasons = parseOutNBASeasons(object);
											break;
										case NHL:
											m_seasons = parseOutNHLSeasons(object);
											break;
										case NFL:
											m_seasons = parseOutNFLSeasons(object);
											break;
									}

									// Set after m_seasons, so both are in place before Reset
									// builds an adapter that reads them.
									m_playerProfile = object;

									Reset(league);
								} catch (JSONException e)
								{
									Logger.error(e.toString());
								}
							}
						});

					} catch (JSONException e)
					{
						Logger.error(e.toString());
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

		// Forward the result to every hosted fragment
		for (Fragment fragment : fragmentList)
		{
			if (fragment != null)
			{
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
		switch (item.getItemId())
		{
			case android.R.id.home:
				finish();
				onBackPressed();
				result=true;
				break;
			default:
				result=super.onOptionsItemSelected(item);
				break;
		}

		return result;
	}

	/**
	 * Builds an adapter only for MLB or NFL. Any other league leaves m_pagerAdapter as it was,
	 * which on a first load is null, so the pager stays empty.
	 */
	final void Reset(Team.League league)
	{
		switch (league)
		{
			case MLB:
				m_pagerAdapter = new PagerAdapterMLB(getSupportFragmentManager());
				break;
			case NFL:
				m_pagerAdapter = new com.peldador.onpoint.Activities.PagerAdapterNFL(getSupportFragmentManager(), m_seasons, m_playerProfile);
				break;
		}

		if (m_pagerAdapter != null)
		{
			m_viewPager.setAdapter(m_pagerAdapter);
			// Keeps up to four pages on each side of the current one alive, so nearby tabs are not
			// rebuilt on every swipe.
			m_viewPager.setOffscreenPageLimit(4);
			m_tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.theme_accent));
			m_tabs.setViewPager(m_viewPager);
			// Swiping between pages restores full opacity to the toolbar and tabs, undoing any
			// fade left by scrolling on the previous page.
			m_tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{
				@Override
				public void onPageScrolled(int i, float v, int i2)
				{
					if (isVisible())
					{
						m_alphaOffset = 255;
						m_tabs.getBackground().mutate().setAlpha(m_alphaOffset);
						m_toolbar.getBackground().mutate().setAlpha(m_alphaOffset);
					}
				}

				@Override
				public void onPageSelected(int i) {}

				@Override
				public void onPageScrollStateChanged(int i) {}
			});
		}
	}

	/**
	 * Makes one tab per team within each season, in response order, so a season with two teams
	 * gives two entries that share the same season object. A season/team pair is skipped when the
	 * season lacks the year or the season type, or the team has no name. A season with no teams
	 * array makes getJSONArray throw JSONException. The title is the year, the season type and the
	 * team name joined by " - ".
	 */
	final ArrayList<Pair<String, JSONObject>> parseOutMLBSeasons(JSONObject object) throws JSONException
	{
		ArrayList<Pair<String, JSONObject>> result = new ArrayList<Pair<String, JSONObject>>();

		if (object != null && object.length() > 0)
		{
			// Here the seasons array sits inside the player object; the NBA and NHL parsers read
			// it from the top level.
			JSONArray playerSeasons = object.getJSONObject(JsonHelper.Key.PLAYER).getJSONArray(JsonHelper.Key.SEASONS);

			for (int i = 0; i < playerSeasons.length(); i++)
			{
				JSONObject season = playerSeasons.getJSONObject(i);
				JSONArray teams = season.getJSONArray(JsonHelper.Key.TEAMS);

				for (int z = 0; z < teams.length(); z++)
				{
					JSONObject team = teams.getJSONObject(z);

					if(JsonHelper.contains(season, JsonHelper.Key.YEAR)
					&& JsonHelper.contains(season, JsonHelper.Key.SEASON_TYPE)
					&& JsonHelper.contains(team, JsonHelper.Key.NAME))
					{
						String seasonHeader =
								season.getString(JsonHelper.Key.YEAR) + " - " +
								season.getString(JsonHelper.Key.SEASON_TYPE) + " - " +
								team.getString(JsonHelper.Key.NAME);

						result.add(new Pair<String, JSONObject>(seasonHeader, season));
					}
				}
			}
		}

		return result;
	}

	/**
	 * Works like parseOutMLBSeasons, except that the seasons array is read from the top level of
	 * the response.
	 */
	final ArrayList<Pair<String, JSONObject>> parseOutNBASeasons(JSONObject object) throws JSONException
	{
		ArrayList<Pair<String, JSONObject>> result = new ArrayList<Pair<String, JSONObject>>();

		if (object != null && object.length() > 0)
		{
			JSONArray playerSeasons = object.getJSONArray(JsonHelper.Key.SEASONS);
			
			for (int i = 0; i < playerSeasons.length(); i++)
			{
				JSONObject season = playerSeasons.getJSONObject(i);
				JSONArray teams = season.getJSONArray(JsonHelper.Key.TEAMS);

				for (int z = 0; z < teams.length(); z++)
				{
					JSONObject team = teams.getJSONObject(z);

					if(JsonHelper.contains(season, JsonHelper.Key.YEAR)
					&& JsonHelper.contains(season, JsonHelper.Key.SEASON_TYPE)
					&& JsonHelper.contains(team, JsonHelper.Key.NAME))
					{
						String seasonHeader =
								season.getString(JsonHelper.Key.YEAR) + " - " +
								season.getString(JsonHelper.Key.SEASON_TYPE) + " - " +
								team.getString(JsonHelper.Key.NAME);
					
						result.add(new Pair<String, JSONObject>(seasonHeader, season));
					}
				}
			}
		}

		return result;
	}

	/**
	 * Adds one entry for every season, even when fields are missing, because an absent field
	 * becomes an empty string. A season with none of the three keys is titled " -  - ". The third
	 * slot is filled from the season's id.
	 */
	final ArrayList<Pair<String, JSONObject>> parseOutNFLSeasons(JSONObject object) throws JSONException
	{
		ArrayList<Pair<String, JSONObject>> result = new ArrayList<Pair<String, JSONObject>>();

		if(object != null && object.length() > 0 && JsonHelper.contains(object, "seasons"))
		{
			JSONArray playerSeasons = object.getJSONArray("seasons");

			for (int i = 0; i < playerSeasons.length(); i++)
			{
				JSONObject season = playerSeasons.getJSONObject(i);
				String seasonHeader = "";
				String season_type = "";
				String team = "";

				if(JsonHelper.contains(season, "season"))
					seasonHeader = season.getString("season");

				if(JsonHelper.contains(season, "season_type"))
					season_type = season.getString("season_type");

				if(JsonHelper.contains(season, "id"))
					team = season.getString("id");

				seasonHeader = String.format("%s - %s - %s", seasonHeader, season_type, team);
				result.add(new Pair<String, JSONObject>(seasonHeader, season));
			}
		}

		// Newest seasons first: sort by header, then reverse
		Collections.sort(result, new Comparator<Pair<String, JSONObject>>()
		{
			@Override
			public int compare(Pair<String, JSONObject> o1, Pair<String, JSONObject> o2)
			{
				return o1.first.compareTo(o2.first);
			}
		});

		// Reversing the ascending sort gives descending title order, so "2015 - ..." comes before
		// "2014 - ...". The comparison is textual, so it sorts by year only while the years have
		// the same number of characters.
		Collections.reverse(result);

		return result;
	}

	/**
	 * Extracts pairs the same way as parseOutNBASeasons, then reverses them without sorting, so
	 * the last season/team pair in the response becomes the first season tab.
	 */
	final ArrayList<Pair<String, JSONObject>> parseOutNHLSeasons(JSONObject object) throws JSONException
	{
		ArrayList<Pair<String, JSONObject>> result = new ArrayList<Pair<String, JSONObject>>();

		if (object != null && object.length() > 0)
		{
			JSONArray playerSeasons = object.getJSONArray(JsonHelper.Key.SEASONS);

			for (int i = 0; i < playerSeasons.length(); i++)
			{
				JSONObject season = playerSeasons.getJSONObject(i);
				JSONArray teams = season.getJSONArray(JsonHelper.Key.TEAMS);

				for (int z = 0; z < teams.length(); z++)
				{
					JSONObject team = teams.getJSONObject(z);

					if(JsonHelper.contains(season, JsonHelper.Key.YEAR)
					&& JsonHelper.contains(season, JsonHelper.Key.SEASON_TYPE)
					&& JsonHelper.contains(team, JsonHelper.Key.NAME))
					{
						String seasonHeader =
								season.getString(JsonHelper.Key.YEAR) + " - " +
								season.getString(JsonHelper.Key.SEASON_TYPE) + " - " +
								team.getString(JsonHelper.Key.NAME);

						result.add(new Pair<String, JSONObject>(seasonHeader, season));
					}
				}
			}
		}

		Collections.reverse(result);

		return result;
	}
}
