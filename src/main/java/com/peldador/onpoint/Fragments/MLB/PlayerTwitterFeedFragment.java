/*
 * Shows the tweets for a player query taken from the fragment's arguments. onCreateView inflates
 * the layout and builds the ViewHolder, which binds the views, creates the tweet adapter and wires
 * pull-to-refresh and list scrolling. It then calls Refresh, which shows the spinner and starts
 * TwitterCall when a query is present. The asynchronous callback stops the spinner, toggles the
 * empty message and fills the adapter. A pull-to-refresh first drops the cached tweets for the
 * query and then runs the same Refresh path.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.OnPointTweetViewAdapter;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.ListScrollDistanceCalculator;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.Tweets;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Storage.InternalStorageSingleton;

public class PlayerTwitterFeedFragment extends Fragment
{
	/**
	 * Bundle key for the search query, read from app resources once when the class loads.
	 */
	public static final String PLAYER_QUERY = MyApplication.getAppResources().getString(R.string.PARAM_PLAYER_QUERY);
	private ViewHolder viewHolder;

	
	/**
	 * Each callback reaches the views through getViewHolder, so a response that arrives while no
	 * holder is set is logged instead of touching the views.
	 */
	private void TwitterCall(String query)
	{
		RetrofitSingleton.getInstance().getTweets(query,new RetrofitSingleton.OnPointCallback<Tweets>()
		{
			@Override
			public void success(Tweets tweets)
			{
				try
				{
					getViewHolder().swipeToRefreshLayout.setRefreshing(false);
					// A list of one or more tweets hides the empty message. A list of zero shows
					// it.
					if(Integer.valueOf(tweets.getTweets().size())>0)
					{
						getViewHolder().message.setVisibility(View.INVISIBLE);
					}
					else
					{
						getViewHolder().message.setVisibility(View.VISIBLE);
					}
					// The list is handed to the adapter whether or not it is empty.
					getViewHolder().tweetAdapter.setTweets(tweets.getTweets());
				}
				catch(NullValueException e)
				{
					Logger.error(e.toString());
				}
			}

			@Override
			public void failure(RuntimeException e)
			{
				// Failure and no-response end the same way: the spinner stops and the message
				// appears. The adapter is not updated here.
				try
				{
					getViewHolder().swipeToRefreshLayout.setRefreshing(false);
					getViewHolder().message.setVisibility(View.VISIBLE);
				}
				catch(NullValueException ex)
				{
					Logger.error(ex.toString());
				}
			}

			@Override
			public void noResponse()
			{
				try
				{
					getViewHolder().swipeToRefreshLayout.setRefreshing(false);
					getViewHolder().message.setVisibility(View.VISIBLE);
				}
				catch(NullValueException e)
				{
					Logger.error(e.toString());
				}
			}
		});
	}


    /**
     * Returns a fragment with no arguments, so Refresh will show the empty message until a caller
     * adds a PLAYER_QUERY argument.
     */
    public static PlayerTwitterFeedFragment newInstance()
	{
		PlayerTwitterFeedFragment fragment = new PlayerTwitterFeedFragment();
		return fragment;
	}
    
    public PlayerTwitterFeedFragment()
	{
		// Required empty public constructor
	}

    /**
     * Reads viewHolder directly, so it must only run after onCreateView has assigned the holder.
     */
    public void Refresh()
	{
		viewHolder.swipeToRefreshLayout.setRefreshing(true);
		viewHolder.message.setVisibility(View.INVISIBLE);
		// With no arguments or no query key, no request is made: the spinner is stopped at once
		// and the empty message is shown.
		if(getArguments()==null||!getArguments().containsKey(PLAYER_QUERY))
		{
			viewHolder.swipeToRefreshLayout.setRefreshing(false);
			viewHolder.message.setVisibility(View.VISIBLE);
			return;
		}
		// Since the key was checked above, the "" default applies only when the stored value is
		// null.
		TwitterCall(getArguments().getString(PLAYER_QUERY,""));
	}

    /**
     * Gives the response callbacks a checked path to the holder: a null holder raises
     * NullValueException, which those callbacks catch and log.
     */
    final ViewHolder getViewHolder() throws NullValueException
	{
		if(viewHolder==null)
		{
			throw new NullValueException(getClass().getName());
		}
		return viewHolder;
	}
    
	
	@Override
    public void onCreate(@Nullable Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		final View fragmentView = inflater.inflate(R.layout.fragment_pitcher_twitterfeed, container, false);
		// The holder must be assigned before Refresh, because Refresh dereferences it immediately.
		viewHolder = new ViewHolder(this,fragmentView);
		Refresh();
		return fragmentView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu,menu);
	}

	/**
	 * Holds the bound views plus the adapter and scroll helper for one fragment view; it keeps the
	 * fragment so its listeners can reach the arguments and the activity.
	 */
	public static class ViewHolder
	{
		final PlayerTwitterFeedFragment fragment;
		OnPointTweetViewAdapter tweetAdapter;

		ListScrollDistanceCalculator listScrollDistanceCalculator;

		@InjectView(R.id.fragment_pitcher_twitter_listview)
		ListView listView;
		@InjectView(R.id.fragment_pitcher_twitter_no_tweets_message)
		TextView message;
		@InjectView(R.id.fragment_pitcher_twitter_swipe_refresh)
		OnPointSwipeToRefreshLayout swipeToRefreshLayout;

		public ViewHolder(final PlayerTwitterFeedFragment fragment, final View itemView)
		{
			this.fragment = fragment;
			ButterKnife.inject(this,itemView);

			// The theme's action bar height is used both as the adapter's offset and as the
			// spinner's start and end position.
			int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize},fragment.getActivity());
			tweetAdapter = new OnPointTweetViewAdapter(fragment.getActivity(),offset);
			listView.setAdapter(tweetAdapter);
			message.setText("No Tweets to Show\nPlease Swipe Down to Refresh");

			swipeToRefreshLayout.setProgressViewOffset(false,offset,offset);
			swipeToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
			{
				@Override
				public void onRefresh()
				{
					// Removes the cache entry for the query before reloading; the key is "" when
					// no query value is stored.
					if(fragment.getArguments()!=null)
					{
						InternalStorageSingleton.getInstance().getTweetCache().remove(fragment.getArguments().getString(PLAYER_QUERY,""));
					}
					fragment.Refresh();
				}
			});

			listScrollDistanceCalculator = new ListScrollDistanceCalculator();
			listScrollDistanceCalculator.setScrollDistanceListener(new ListScrollDistanceCalculator.ScrollDistanceListener()
			{
				@Override
				public void onScrollDistanceChanged(int dx, int dy)
				{
					// Only a ToolbarAlpha activity is notified. The listener's dx is passed
					// negated, so a reported 10 becomes -10.
					if(fragment.getActivity()!=null&&fragment.getActivity() instanceof ToolbarAlpha)
					{
						((ToolbarAlpha)fragment.getActivity()).notifyScrollChange(-1*dx);
					}
				}
			});
			// The calculator is installed as the list's scroll listener; this is what drives the
			// distance callback above.
			listView.setOnScrollListener(listScrollDistanceCalculator);

		}
	}
}
