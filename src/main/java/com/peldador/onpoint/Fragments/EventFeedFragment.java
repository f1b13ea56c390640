/*
 * Shows stored notifications as a scrollable feed and lets the user delete them one at a time or
 * all together. onCreateView creates the data source and the ViewHolder, then starts a background
 * load. The ViewHolder wires up the list, the adapter, and the swipe and scroll listeners. Two
 * AsyncTask classes read or clear the data source off the main thread, then update the holder's
 * progress bar, empty message and adapter. The data source field is shared by both tasks and by
 * the swipe callbacks, so onCreateView must run before any menu action or swipe uses it.
 */
package com.peldador.onpoint.Fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.peldador.onpoint.Adapters.EventFeedRecyclerViewAdapter;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.Data.Event;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Database.DB_Notification;
import com.peldador.onpoint.Database.DB_NotificationsDataSource;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.OnPointSnackbar;

import java.util.ArrayList;
import java.util.Collections;

/**
 *
 * Displays the stored notifications as a feed of events. Items can be removed
 * one by one by swiping, or all at once from the options menu.
 *
 */

public class EventFeedFragment extends Fragment
{
    /**
     * Set in onCreateView; the menu actions pass this holder to their tasks, so they update the
     * views inflated most recently.
     */
    private ViewHolder      m_viewHolder;
    private ArrayList<Event> m_itemList;
    public final String FRAGMENT_NAME = "EventFeedFragment";

    /**
     * Takes no arguments, so the fragment carries no bundle; all content comes from the database
     * when the view is created.
     */
    public static EventFeedFragment newInstance()
    {
        EventFeedFragment fragment = new EventFeedFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState)
    {
        super.onCreate(_savedInstanceState);

        m_itemList = new ArrayList<>();
        // Without this call the menu callbacks below are not invoked, so refresh and delete-all
        // would not be offered.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Both menus are inflated into the same Menu, so their items appear together; the handler
        // below reacts only to refresh and delete-all.
        inflater.inflate(R.menu.menu_notifications, menu);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each handled action starts a fresh task and returns true to mark the item consumed; any
        // other id falls through to the superclass.
        switch (item.getItemId())
        {
            case R.id.action_refresh:
            {
                new DatabaseOperationGetAll(m_viewHolder,m_dataAdapter).execute();
                return true;
            }
            case R.id.action_delete_all_notifications:
            {
                new DatabaseOpertationRemoveAll(m_viewHolder,m_dataAdapter,getActivity()).execute();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Created before the holder because the swipe callbacks reach it through this fragment's
        // field.
        m_dataAdapter = new DB_NotificationsDataSource();

        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        m_viewHolder = new ViewHolder(this, view);
        // Loading starts at once: onPreExecute shows the spinner, and the result is handed to the
        // holder's adapter when the task finishes.
        new DatabaseOperationGetAll(m_viewHolder,m_dataAdapter).execute();
        return view;
    }

    /**
     * Static, so it keeps no implicit reference to the fragment and works only through the holder
     * and data source passed in; the String params are not read.
     */
    static class DatabaseOperationGetAll extends AsyncTask<String,Void,ArrayList<Event>>
    {
        ViewHolder viewHolder;
        DB_NotificationsDataSource dataAdapter;
        public DatabaseOperationGetAll(ViewHolder _viewHolder, DB_NotificationsDataSource _dataAdapter)
        {
            super();
            viewHolder  = _viewHolder;
            dataAdapter = _dataAdapter;
        }

        /**
         * Runs off the main thread. Each stored notification becomes an Event with an NFL game
         * built from the stored team names, week, year and season text. An empty store yields an
         * empty list, which onPostExecute shows as the message.
         */
        @Override
        protected ArrayList<Event> doInBackground(String... params)
        {
            ArrayList<Event> eventList = new ArrayList<>();

            for(DB_Notification notification : dataAdapter.getAllNotifications())
            {
                Event event = new Event();
                event.dataId = notification.db_id;
                event.title = notification.title;
                event.description = notification.message;

                //create the game object (NFL)
                GameNFL nflGame = new GameNFL();
                nflGame.id = notification.gameId;
                nflGame.awayTeam = Team.getNFLTeam(notification.awayTeam);
                nflGame.homeTeam = Team.getNFLTeam(notification.homeTeam);
                nflGame.week = notification.week;
                nflGame.year = notification.year;
                nflGame.season = JsonHelper.Server.convertStringToSeason(notification.season);

                event.game = nflGame;
                event.dateOfOccurrence = notification.date;
                event.iconReference = notification.iconRef;
                eventList.add(event);
            }

            //sort
            Collections.sort(eventList,new Event.CompareByDate());
            // Reversing flips the comparator's order end to end. For example, dates sorted as Mon,
            // Tue, Wed become Wed, Tue, Mon, which puts the latest first when the comparator sorts
            // oldest first.
            Collections.reverse(eventList); //so most recent is at top

            return eventList;
        }

        /*
         *  Update UI
         */
        protected void onPostExecute(ArrayList<Event> result )
        {
            // Runs on the main thread with the loaded list; the spinner is hidden whatever the
            // result.
            viewHolder.progressBar.setVisibility(View.INVISIBLE);

            // The message is shown only when nothing was loaded; size() cannot be negative, so <=
            // 0 means empty.
            if(result.size() <= 0)
            {
                viewHolder.message.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.message.setVisibility(View.INVISIBLE);
            }

            // Hands the loaded list to the adapter; swipes and delete-all later change the list
            // that getEventList returns.
            viewHolder.recyclerViewAdapter.setEventList(result);
        }

        @Override
        protected void onPreExecute()
        {
            // Runs on the main thread before the background work, hiding any earlier empty message
            // while the spinner shows.
            viewHolder.message.setVisibility(View.INVISIBLE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Written in onCreateView, and read by the menu tasks and by the holder's swipe callbacks
     * through the fragment reference.
     */
    DB_NotificationsDataSource  m_dataAdapter;
    /**
     * Deletes every stored notification in the background, then empties the on-screen list to
     * match without reloading from the store.
     */
    static class DatabaseOpertationRemoveAll extends AsyncTask<String,Void,String>
    {
        ViewHolder viewHolder;
        DB_NotificationsDataSource dataAdapter;
        Activity activity;
        public DatabaseOpertationRemoveAll(ViewHolder _viewHolder, DB_NotificationsDataSource _dataAdapter, Activity _activity)
        {
            super();
            viewHolder  = _viewHolder;
            dataAdapter = _dataAdapter;
            activity = _activity;
        }

        @Override
        protected String doInBackground(String... params)
        {
            dataAdapter.deleteAll();
            return null;
        }

        @Override
        protected void  onPostExecute(String  result )
        {
            // Clearing the adapter's own list and notifying it makes the feed match the emptied
            // store; the empty message is then shown unconditionally.
            viewHolder.recyclerViewAdapter.getEventList().clear();
            viewHolder.recyclerViewAdapter.notifyDataSetChanged();
            viewHolder.message.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.INVISIBLE);

            // The activity is passed so the snackbar can be shown from this static task, which
            // holds no fragment reference.
            OnPointSnackbar.longShow("All Notification Removed", "OK",new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            },activity);

        }
        @Override
        protected void onPreExecute()
        {
            viewHolder.message.setVisibility(View.INVISIBLE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the feed's views and list machinery; the constructor binds the views, picks a one- or
     * two-column layout, and installs swipe and scroll listeners.
     */
    public static class ViewHolder
    {
        @InjectView(R.id.progressBar)       ProgressBar progressBar;
        @InjectView(R.id.txtMessage)        TextView message;
        @InjectView(R.id.recyclerView)      RecyclerView  recyclerView;
        LinearLayoutManager                 linearLayoutManager;
        EventFeedRecyclerViewAdapter        recyclerViewAdapter;

        /**
         * Used by the listeners to reach the fragment's data source and activity.
         */
        final EventFeedFragment fragment;

        public ViewHolder(EventFeedFragment _fragment,View _view)
        {
            fragment = _fragment;
            // Must run first, because everything below uses the injected recyclerView and message.
            ButterKnife.inject(this, _view);

            // The cell width is read from a theme attribute and passed to the adapter together
            // with the column count.
            int eventCellWidth = StyleHelper.getAttributesSize(new int[]{ R.attr.eventCellWidth },_fragment.getActivity());
            // Tablet orientation gets a two-column grid; GridLayoutManager extends
            // LinearLayoutManager, so it fits the same field.
            if(StyleHelper.isTabletOrientation())
            {
                linearLayoutManager = new GridLayoutManager(_fragment.getActivity(), 2);
                recyclerViewAdapter = new EventFeedRecyclerViewAdapter(_fragment.getActivity(),eventCellWidth,2);
            }
            else //  By default open as phone mode
            {
                linearLayoutManager = new LinearLayoutManager(_fragment.getActivity());
                recyclerViewAdapter = new EventFeedRecyclerViewAdapter(_fragment.getActivity(),eventCellWidth,1);
            }

            recyclerView.setLayoutManager(linearLayoutManager);
            // Starts with an empty list so the adapter has data before the first load completes,
            // and swipes have a list to edit.
            recyclerViewAdapter.setEventList(new ArrayList<Event>());
            recyclerView.setAdapter(recyclerViewAdapter);
            SwipeableRecyclerViewTouchListener swipeTouchListener =
                    new SwipeableRecyclerViewTouchListener(recyclerView,
                            new SwipeableRecyclerViewTouchListener.SwipeListener()
                            {

                                @Override
                                public boolean canSwipe(int position) {
                                    // Every row may be swiped away.
                                    return true;
                                }

                                @Override
                                public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] reverseSortedPositions) {
                                    // Positions arrive highest first, so removing one does not
                                    // shift the index of those still to be removed. For example,
                                    // with {5, 2}, removing 5 leaves item 2 in place.
                                    for (int position : reverseSortedPositions)
                                    {
                                        Event event = recyclerViewAdapter.getEventList().get(position);
                                        // The stored row is deleted by the event's data id before
                                        // the item leaves the on-screen list, keeping the store
                                        // and the feed in step.
                                        fragment.m_dataAdapter.deleteNotification(event.dataId);

                                        recyclerViewAdapter.getEventList().remove(position);
                                        recyclerViewAdapter.notifyDataSetChanged();

                                        // One snackbar is shown for each removed item.
                                        OnPointSnackbar.longShow("Notification Removed", "OK",new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v) {}
                                        },fragment.getActivity());
                                    }

                                    // After the last item is removed the empty message appears;
                                    // the spinner is not touched here.
                                    if(recyclerViewAdapter.getEventList().size() <= 0)
                                    {
                                        message.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onDismissedBySwipeRight( RecyclerView recyclerView, int[] reverseSortedPositions)
                                {
                                    // Same deletion as a left swipe, so the swipe direction makes
                                    // no difference to the outcome.
                                    for (int position : reverseSortedPositions)
                                    {
                                        Event event = recyclerViewAdapter.getEventList().get(position);
                                        fragment.m_dataAdapter.deleteNotification(event.dataId);

                                        recyclerViewAdapter.getEventList().remove(position);
                                        recyclerViewAdapter.notifyDataSetChanged();

                                        OnPointSnackbar.longShow("Notification Removed", "OK",new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v) {}
                                        },fragment.getActivity());
                                    }

                                    if(recyclerViewAdapter.getEventList().size() <= 0)
                                    {
                                        message.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

            // Each vertical scroll delta is forwarded to an activity that implements ToolbarAlpha;
            // a detached fragment has no activity, so the call is skipped.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);
                    Activity activity = fragment.getActivity();
                    if(activity == null) return;
                    if(activity instanceof ToolbarAlpha)
                    {
                        ((ToolbarAlpha) activity).notifyScrollChange(dy);
                    }
                }
            });
            // Registers the swipe listener built above, so touches on rows reach its dismissal
            // callbacks.
            recyclerView.addOnItemTouchListener(swipeTouchListener);

        }
    }
}
