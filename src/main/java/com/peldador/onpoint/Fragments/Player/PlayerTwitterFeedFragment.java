/*
 * Shows a Twitter search feed for the current player. onCreate takes the API client, the current
 * player and a tweet cache from singletons, then onCreateView builds the view holder and calls
 * TwitterCall to fill it. TwitterCall answers from the cache, keyed by the search query, when it
 * can; otherwise it searches and caches the result. When there is no client, it connects first and
 * retries on success. The refresh menu item drops the player's cache entry and calls TwitterCall
 * again, forcing a new search.
 */
package com.peldador.onpoint.Fragments.Player;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.TwitterApiSingleton;
import com.peldador.onpoint.Networking.TwitterApiSingleton$ClientConnect;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Storage.InternalStorageSingleton;
import com.twitter.sdk.android.core.models.Search;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterApiException;

import java.util.List;

public class PlayerTwitterFeedFragment extends Fragment {

    public static final String FRAGMENT_NAME = "PlayerTwitterFeedFragment";

    PlayerTwitterFeedFragment$ViewHolder m_viewHolder;
    private TwitterApiClient m_twitterApiClient;
    private Player m_currentPlayer;
    /**
     * Maps a search query string to the tweets it returned. It is read and written in TwitterCall
     * and cleared per player by the refresh item.
     */
    LruCache<String, List<Tweet>> m_tweetCache;

    /**
     * Takes one of three paths: cached tweets for the query, a live search, or connect-then-retry
     * when there is no client. Every path writes into m_viewHolder, so it must not run before
     * onCreateView builds it. With no activity attached it does nothing.
     */
    final void TwitterCall() {
        if (m_twitterApiClient != null && getActivity() != null) {
            // The query doubles as the cache key and joins first name, last name and team name
            // with single spaces; for example "A", "B" and team "C" give "A B C".
            // onOptionsItemSelected builds the same string, so the two must stay in step.
            final String query = m_currentPlayer.firstName + " " + m_currentPlayer.lastName + " " + m_currentPlayer.team.name;
            final List<Tweet> tweets = m_tweetCache.get(query);
            // A cache hit skips the network and hides the progress bar. The message view is not
            // shown here, even when the cached list is empty.
            if (tweets != null) {
                m_viewHolder.tweetAdapter.setTweets(tweets);
                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
            } else {
                // Asks for up to 50 results of the mixed type and leaves the other search options
                // null.
                m_twitterApiClient.getSearchService().tweets(query, null, null, null, "mixed", 50, null, null, null, null, new Callback<Search>() {
                    @Override
                    public void failure(TwitterException exception) {
                        Logger.error(exception.toString());
                        TwitterApiException twitterError = (TwitterApiException) exception;
                        // Only error codes 89 and 239 lead to a reconnect and a fresh TwitterCall.
                        // Any other failure is only logged, and the progress bar stays visible.
                        if (getActivity() != null && (twitterError.getErrorCode() == 89 || twitterError.getErrorCode() == 239)) {
                            TwitterApiSingleton.getInstance().connectClient(new TwitterApiSingleton$ClientConnect() {
                                @Override
                                public void ConnectionFailure(TwitterException exception) {

                                }

                                @Override
                                public void ConnectionSuccess() {
                                    // The new client is stored before the retry, so TwitterCall
                                    // takes the search branch instead of reconnecting again.
                                    m_twitterApiClient = TwitterApiSingleton.getInstance().getClient();
                                    TwitterCall();
                                }
                            });
                        }
                    }

                    @Override
                    public void success(Result<Search> result) {
                        // Results that arrive after the fragment has lost its activity are dropped
                        // and not cached.
                        if (getActivity() != null) {
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                            // An empty result shows the message view. The empty list is still
                            // cached and given to the adapter, so a later cache hit returns it
                            // without searching.
                            if (result.data.tweets.size() <= 0) {
                                m_viewHolder.message.setVisibility(View.VISIBLE);
                            }
                            m_tweetCache.put(query, result.data.tweets);
                            m_viewHolder.tweetAdapter.setTweets(result.data.tweets);
                        }
                    }
                });
            }
        } else if (getActivity() != null) {
            // No client yet: connect, store the client, then run TwitterCall again. A connection
            // failure does nothing.
            TwitterApiSingleton.getInstance().connectClient(new TwitterApiSingleton$ClientConnect() {
                @Override
                public void ConnectionFailure(TwitterException exception) {
                }

                @Override
                public void ConnectionSuccess() {
                    m_twitterApiClient = TwitterApiSingleton.getInstance().getClient();
                    TwitterCall();
                }
            });
        }
    }

    /**
     * Creates a new instance of the fragment
     * @return the new instance of the fragment
     */
    public static PlayerTwitterFeedFragment newInstance(){
        return new PlayerTwitterFeedFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this is null, TwitterCall connects before searching.
        m_twitterApiClient = TwitterApiSingleton.getInstance().getClient();
        m_currentPlayer = DataControllerSigleton.getInstance().getCurrentPlayer();
        // TwitterCall and the refresh item dereference m_currentPlayer and m_tweetCache without
        // null checks.
        m_tweetCache = InternalStorageSingleton.getInstance().getTweetCache();
        // Without this, onCreateOptionsMenu is not called and the refresh item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
    }
    //------------------------------------------------------------------------------
    //	Fragment Life Cycle
    //------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tweet_feed, container, false);
        // The holder must exist before TwitterCall, which writes into its adapter, progress bar
        // and message.
        m_viewHolder = new PlayerTwitterFeedFragment$ViewHolder(view, getActivity());

        TwitterCall();

        return view;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.main_refreshButton: {
                result = true;
                // Removing the entry under the same key that TwitterCall builds forces a network
                // search instead of a cache hit. The break after the block makes this case return
                // true.
                m_tweetCache.remove(m_currentPlayer.firstName + " " + m_currentPlayer.lastName + " " + m_currentPlayer.team.name);
                TwitterCall();
            }
            break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
