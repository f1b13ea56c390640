/*
 * Shows a baseball game's play-by-play in a list that loads the whole game on view creation or
 * swipe, then polls for newer inning chunks. onCreateView builds the ViewHolder and calls Refresh.
 * A full load with at least one inning fills the adapter and starts a repeating Timer, and each
 * tick posts to the Handler and passes the fetched inning to the adapter's setChunk. The timer and
 * its task are static, so every instance shares one poller that Refresh and onPause stop and
 * onResume restarts. Network callbacks reach views only through getViewHolder, which lets them log
 * instead of touching a missing holder.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;
import com.peldador.onpoint.R;

import java.util.Timer;
import java.util.TimerTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class PlayByPlayFragment extends Fragment {

    /**
     * Bundle key for the game id, read from a string resource once when the class loads.
     */
    public static final String GAME_ID = MyApplication.getAppResources().getString(R.string.bundle_arg0);

    /**
     * Created in onCreate, so runnables posted from the Timer's thread run on the thread that
     * handles lifecycle calls.
     */
    Handler handler;

    private ViewHolder viewHolder;
    /**
     * Throws rather than returning null, so callbacks that finish after the view is gone catch
     * NullValueException and log it.
     */
    final ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(this.getClass().getName());
        } else {
            return viewHolder;
        }
    }

    /**
     * Static and shared by every instance, so while one poller runs another instance's startTimer
     * does nothing, and any instance's stopTimer ends it for all.
     */
    static Timer timer;
    private static TimerTask timerTask;

    // Fetches the latest inning chunk on the main thread each time the timer fires
    private TimerTask initializeTimerTask() {
        return new TimerTask() {
            // Runs on the Timer's background thread; reading arguments and updating the adapter
            // happen inside the posted block instead.
            public void run() {
                handler.post(() -> {

                    // Without a bundle or the key this tick does nothing, but the timer keeps
                    // firing.
                    if (getArguments() == null) return;
                    if (!getArguments().containsKey(GAME_ID)) return;
                    final String gameId = getArguments().getString(GAME_ID,"");

                    RetrofitSingleton.getInstance().getMLBPlayByPlayChunk(gameId, new RetrofitSingleton.OnPointCallback<PlayByPlay_MLB.Inning>() {
                        @Override
                        public void success(PlayByPlay_MLB.Inning inning) {
                            try {
                                getViewHolder().recyclerViewAdapter.setChunk(inning);
                            } catch (NullValueException e) {
                                Logger.error(e.toString());
                            }
                        }
                        @Override
                        public void noResponse() {
                            Logger.info((String.format("No Chunk Response from Game Id: %s", gameId)));
                        }
                        @Override
                        public void failure(RuntimeException error) {
                            Logger.error(error.toString());
                        }
                    });
                });
            }
        };
    }

    public static PlayByPlayFragment newInstance() {
        return new PlayByPlayFragment();
    }

    /**
     * Does nothing if a timer already exists. The first run waits 10000 ms and then repeats every
     * 10000 ms, so the first chunk request comes 10 s after start.
     */
    final void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timerTask = initializeTimerTask();
            timer.schedule(timerTask, 10000, 10000);
        }
    }

    /**
     * A cancelled Timer cannot take new tasks, so both fields are nulled to let startTimer build a
     * fresh Timer; purge drops cancelled tasks from its queue.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Stops polling first so no chunk reaches the adapter while a full reload is in flight. It
     * uses viewHolder directly, so it must only run after onCreateView.
     */
    public void Refresh() {
        stopTimer();

        viewHolder.message.setVisibility(View.INVISIBLE);
        viewHolder.swipeToRefreshLayout.setRefreshing(true);

        if (getArguments() == null) return;
        if (!getArguments().containsKey(GAME_ID)) return;
        final String gameId = getArguments().getString(GAME_ID,"");

        RetrofitSingleton.getInstance().getMLBPlayByPlay(gameId, new RetrofitSingleton.OnPointCallback<PlayByPlay_MLB.Data>() {
            @Override
            public void success(PlayByPlay_MLB.Data data) {
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    // Polling restarts only when innings exist and the fragment is resumed; a load
                    // that finishes while paused leaves the restart to onResume.
                    if (data.getGame().getInnings().size() > 0) {
                        getViewHolder().recyclerViewAdapter.setData(data);
                        if (timer == null && isResumed()) startTimer();
                    } else {
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
            @Override
            public void noResponse() {
                try {
                    Logger.info((String.format("No Response from Game Id: %s", gameId)));
                    // As on failure, the spinner clears and the message shows, while polling stays
                    // off until onResume or a later successful refresh.
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
            @Override
            public void failure(RuntimeException error) {
                try {
                    Logger.error(error.toString());
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_play_by_play, parent,false);
        viewHolder = new ViewHolder(this,root);
        // Runs on every view creation, which also cancels any running poller until the load
        // succeeds.
        Refresh();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts polling even if no full load has succeeded yet.
        if (timer == null) {
            startTimer();
        }
    }

/**
 * Holds the injected views, the list adapter and the top offset for one inflated layout.
 */
public static class ViewHolder {
    @InjectView(R.id.swipeRefresh)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    @InjectView(R.id.textView)
    TextView message;
    @InjectView(R.id.recycler)
    RecyclerView recyclerView;

    PlayByPlayFragment$Adapter recyclerViewAdapter;
    final PlayByPlayFragment fragment;
    int offset;

    public ViewHolder(final PlayByPlayFragment fragment, View view){
        this.fragment = fragment;
        ButterKnife.inject(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // Space taken by the action bar plus the filters header above the list
        offset = StyleHelper.getAttributesSize(new int[] {R.attr.actionBarSize},fragment.getActivity())+ StyleHelper.getDimensionSize(new int[]{R.dimen.height_filters_header}, fragment.getActivity());
        // The same value for start and end keeps the refresh spinner below the action bar and
        // header instead of behind them.
        swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
        // A swipe runs the same full reload as view creation, stopping polling first.
        swipeToRefreshLayout.setOnRefreshListener(() -> {
            fragment.Refresh();
        });
        message.setText("No Plays Retreived"+"\n"+"Swipe Down to Refresh");
        recyclerViewAdapter = new PlayByPlayFragment$Adapter(fragment.getActivity(), offset);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

}
}
