/*
 * Shows the play-by-play of the current NFL game as a list of drive plays and events, with a
 * spinner of quarter labels and an empty-state message. When the view is created, and again from
 * the refresh menu item, a full feed is fetched, parsed by parseFullEventResponse into m_itemList
 * and shown by Reset. While the fragment is resumed, a repeating timer fires every three seconds;
 * its ChunkRefreshTask posts a request for a single-quarter chunk to the main thread,
 * PlayChunkCallback parses it with parseChunk, and ResetWithChunk appends the plays to the
 * adapter. Each request passes the last ETag stored in m_eTagFlag, and a HeaderIdenticalException
 * reply changes no data. The timer is static, so it is shared across instances; onPause stops it
 * and onResume starts it.
 */
package com.peldador.onpoint.Fragments.Game;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.Game.GameStatus;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Play.PlayNFL;
import com.peldador.onpoint.Data.Play.PlayNFLDrive;
import com.peldador.onpoint.Data.Play.PlayNFLEvent;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.peldador.onpoint.Networking.OkHttpSingleton.HeaderIdenticalException;

/**
 * Fragment that owns the fetch, parse and display cycle. Its view state lives in m_viewHolder,
 * which must exist before any request is made, because the request and response paths touch its
 * progress bar, message, spinner and adapter.
 */
public class PlayByPlayFragmentNFL extends Fragment {
    private static final String FRAGMENT_NAME = PlayByPlayFragmentNFL.class.getSimpleName();

    //region Static Members
    private static final String QUARTER = MyApplication.getAppResources().getString(R.string.quarter);

    /**
     * Static, so one timer is shared by all instances of this fragment. Null means no polling is
     * running; startTimer and the checks in Reset and ResetWithChunk rely on that.
     */
    private static Timer m_timer = null;
    /**
     * Task scheduled on m_timer. It is cancelled and cleared together with the timer in stopTimer.
     */
    private static TimerTask m_timerTask = null;
    //endregion

    //region Member Variables
    GameNFL m_currentGame;
    /**
     * Holds the views and the mostQuarters counter. It is created in onCreateView and read by the
     * parse and reset methods.
     */
    PlayByPlayFragmentNFL$ViewHolder m_viewHolder;
    private OkHttpSingleton m_okHttpSingleton;

    //endregion

    private ArrayList<PlayNFL> m_itemList;
    /**
     * Created in onCreate, so it posts to the thread that ran onCreate. ChunkRefreshTask uses it
     * to move chunk requests off the Timer thread.
     */
    Handler m_handler;
    /**
     * Last ETag header seen, sent with each request. Both response callbacks write it, possibly
     * off the main thread, and the next request reads it when it is built.
     */
    String m_eTagFlag;

    /**
     * Fetches the full play-by-play feed and shows the progress bar until a reply arrives. A
     * successful reply is parsed and shown on the UI thread through parseFullEventResponse, then
     * Reset. The failure and error branches hide the progress bar again, provided the fragment
     * still has an activity.
     */
    private void OkHttpGet(String url) {
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);

        m_okHttpSingleton.getJsonHeaderConfirm(url, m_eTagFlag, getActivity(),
                new Callback() {
                    @Override
                    public void onFailure(Request request, final IOException e) {
                        // An identical-header failure means there is nothing new. Only the
                        // progress bar is hidden; the list and the message are left untouched.
                        if (e instanceof OkHttpSingleton.HeaderIdenticalException) {
                            // getActivity() returns null once the fragment is detached, so both
                            // the UI work and the log line are skipped in that case.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    }
                                });
                                Logger.info(e.toString());
                            }
                        } else {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A NoResponseException is only logged. Every other
                                        // failure also shows the user a connection toast.
                                        if (e instanceof OkHttpSingleton.NoResponseException) {
                                            Logger.info("No plays retrieved");
                                        } else {
                                            Logger.shortToast(MyApplication.getAppResources().
                                                    getString(R.string.unable_to_connect));
                                        }
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    }
                                });
                                Logger.error(e.toString());
                            }
                        }
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        try {
                            // The body is read and parsed on the callback's thread, and only the
                            // parsed object is handed to the UI thread.
                            final JSONObject rootObject = new JSONObject(response.body().string());
                            // The new ETag is stored before the UI update, so the next request,
                            // full or chunk, carries it even if parsing fails later.
                            m_eTagFlag = response.header("ETag");
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                            // Parsing must come before Reset, because Reset
                                            // reverses and displays the list that parsing has just
                                            // rebuilt.
                                            parseFullEventResponse(rootObject);
                                            PlayByPlayFragmentNFL.this.Reset();
                                        } catch (JSONException | ParseException e) {
                                            Logger.error(e.toString());
                                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                            m_viewHolder.message.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }

                        } catch (JSONException e) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                        m_viewHolder.message.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                            Logger.error(e.toString());
                        }
                    }
                }
        );
    }

    /**
     * Requests one quarter chunk using the current ETag. The reply goes to PlayChunkCallback,
     * which appends to the list rather than replacing it.
     */
    final void OkHttpGetChunk(String url) {
        m_okHttpSingleton.getJsonHeaderConfirm(url, m_eTagFlag, getActivity(), new PlayChunkCallback(this));
    }

    /**
     * Shows a freshly parsed full list. The list is reversed in place so the last parsed action
     * comes first, then it is handed to the adapter, the quarter spinner is rebuilt, and the
     * button, spinner and message are toggled for the empty case. A second call on the same list
     * would reverse it back, so each call must follow a fresh parseFullEventResponse.
     */
    final void Reset() {
        Collections.reverse(m_itemList);
        m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, true);

        // The spinner adapter is rebuilt on every call, so quarters first seen in this load appear
        // in the spinner.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(),
                R.layout.play_by_play_fragment_nfl_2,
                getQuartersList(m_viewHolder.mostQuarters));
        spinnerArrayAdapter.setDropDownViewResource(R.layout.play_by_play_fragment_nfl);
        m_viewHolder.quartersSpiner.setAdapter(spinnerArrayAdapter);
        // An empty list hides the action button and the spinner and shows the message. Any item
        // reverses all three.
        if (m_itemList.size() <= 0) {
            m_viewHolder.actionButton.hide(true);
            m_viewHolder.quartersSpiner.setVisibility(View.INVISIBLE);
            m_viewHolder.message.setVisibility(View.VISIBLE);
        } else {
            m_viewHolder.actionButton.show(true);
            m_viewHolder.quartersSpiner.setVisibility(View.VISIBLE);
            m_viewHolder.message.setVisibility(View.INVISIBLE);
        }
        // Restarts polling after a menu refresh has stopped it. The isResumed() check keeps a
        // reply that arrives while the fragment is paused from restarting the polling.
        if (m_timer == null && isResumed()) {
            startTimer();
        }
    }

    /**
     * Appends a parsed chunk to the adapter one item at a time, in chunk order, and rebuilds the
     * quarter spinner, because parseChunk may have raised mostQuarters. The empty-state check
     * reads m_itemList from the last full load, not the chunk, so a chunk on its own does not
     * change it. The whole method is skipped when there is no activity, because the ArrayAdapter
     * is built from getActivity().
     */
    final void ResetWithChunk(ArrayList<PlayNFL> m_chunkList) {
        if (getActivity() != null) {
            for (PlayNFL _item : m_chunkList) {
                m_viewHolder.recyclerViewAdapter.addItem(_item);
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                    getActivity(),
                    R.layout.play_by_play_fragment_nfl_2,
                    getQuartersList(m_viewHolder.mostQuarters));
            spinnerArrayAdapter.setDropDownViewResource(R.layout.play_by_play_fragment_nfl);
            m_viewHolder.quartersSpiner.setAdapter(spinnerArrayAdapter);
            if (m_itemList.size() <= 0) {
                m_viewHolder.actionButton.hide(true);
                m_viewHolder.quartersSpiner.setVisibility(View.INVISIBLE);
                m_viewHolder.message.setVisibility(View.VISIBLE);
            } else {
                m_viewHolder.actionButton.show(true);
                m_viewHolder.quartersSpiner.setVisibility(View.VISIBLE);
                m_viewHolder.message.setVisibility(View.INVISIBLE);
            }
            if (m_timer == null && isResumed()) {
                startTimer();
            }
        }
    }

    /**
     * Builds the spinner labels from the highest quarter down to 1. Each label is the number, its
     * suffix from StringHelper, a space and QUARTER. The loop bound is m_viewHolder.mostQuarters:
     * a value of 3 gives the labels for 3, 2 and 1 in that order, and 0 gives an empty list, which
     * leaves the spinner empty.
     */
    private ArrayList<String> getQuartersList(int mostQuarters) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = m_viewHolder.mostQuarters; i >= 1; i--) {
            result.add(String.format(
                    "%d%s %s",
                    i,
                    StringHelper.getIntegerSuffix(i),
                    QUARTER
            ));
        }
        return result;
    }

    /**
     * Each call creates a new task, because a TimerTask that has been scheduled or cancelled
     * cannot be scheduled again.
     */
    private TimerTask initializeTimerTask() {
        return new ChunkRefreshTask(this);
    }

    /**
     * Takes no arguments; onCreate reads the game to show from DataControllerSigleton.
     */
    public static PlayByPlayFragmentNFL newInstance() {
        return new PlayByPlayFragmentNFL();
    }

    /**
     * @param rootObject Root JSON Object containing a chunk of plays.
     * @return ArrayList of plays parsed from the chunk.
     */
    final ArrayList<PlayNFL> parseChunk(JSONObject rootObject) throws ParseException, JSONException {
        // The chunk root is a single quarter: a number plus a pbp array of drives, each drive with
        // a team and an actions array. A null or empty root returns an empty list. If a field is
        // present but cannot be read as its expected type, or the date format rejects an updated
        // string, the method throws and the whole chunk is lost.
        ArrayList<PlayNFL> m_chunkList = new ArrayList<>();
        if (rootObject != null && rootObject.length() != 0) {
            // Stays 0 when the chunk has no number field. Its actions are then tagged as quarter
            // 0, and this value cannot raise mostQuarters.
            int m_quarter = 0;
            if (JsonHelper.contains(rootObject, "number")) {
                m_quarter = rootObject.getInt("number");
            }
            // Keeps the larger of the two values. With mostQuarters at 2, a chunk numbered 3
            // raises it to 3, while a chunk numbered 1 leaves it at 2.
            m_viewHolder.mostQuarters = m_viewHolder.mostQuarters > m_quarter ?
                    m_viewHolder.mostQuarters :
                    m_quarter;
            if (JsonHelper.contains(rootObject, "pbp")) {
                JSONArray drivesArray = rootObject.getJSONArray("pbp");
                // Drives are read in array order and their actions are appended in order, so the
                // returned list follows the feed.
                for (int driveIndex = 0; driveIndex < drivesArray.length(); driveIndex++) {
                    JSONObject driveObject = drivesArray.getJSONObject(driveIndex);
                    // Placeholder team for drives without a team field, so a play's possession is
                    // never null.
                    Team m_possession = new Team();
                    if (JsonHelper.contains(driveObject, "team")) {
                        m_possession = Team.getNFLTeam(driveObject.getString("team"));
                    }
                    if (JsonHelper.contains(driveObject, "actions")) {
                        JSONArray actionsArray = driveObject.getJSONArray("actions");
                        for (int actionIndex = 0; actionIndex < actionsArray.length(); actionIndex++) {
                            JSONObject actionObject = actionsArray.getJSONObject(actionIndex);
                            // Actions without a type, or with a type other than play or event, are
                            // skipped.
                            if (JsonHelper.contains(actionObject, "type")) {
                                String type = actionObject.getString("type");
                                if (type.equals("play")) {
                                    PlayNFLDrive m_play = new PlayNFLDrive();
                                    m_play.quarter = m_quarter;
                                    if (JsonHelper.contains(actionObject, "id")) {
                                        m_play.id = actionObject.getString("id");
                                    }
                                    if (JsonHelper.contains(actionObject, "clock")) {
                                        m_play.clock = actionObject.getString("clock");
                                    }
                                    if (JsonHelper.contains(actionObject, "summary")) {
                                        m_play.outcome = actionObject.getString("summary");
                                    }
                                    if (JsonHelper.contains(actionObject, "updated")) {
                                        // Parsed with JsonHelper's shared date format. A string
                                        // the format rejects throws ParseException out of the
                                        // method.
                                        m_play.date = JsonHelper.getDateFormat().parse(actionObject.getString("updated"));
                                    }
                                    if (JsonHelper.contains(actionObject, "side")) {
                                        m_play.side = Team.getNFLTeam(actionObject.getString("side"));
                                    }
                                    if (JsonHelper.contains(actionObject, "yard_line")) {
                                        m_play.yardLine = actionObject.getInt("yard_line");
                                    }
                                    if (JsonHelper.contains(actionObject, "down")) {
                                        m_play.down = actionObject.getInt("down");
                                    }
                                    if (JsonHelper.contains(actionObject, "yfd")) {
                                        m_play.yardsToFirst = actionObject.getInt("yfd");
                                    }
                                    if (JsonHelper.contains(actionObject, "formation")) {
                                        m_play.formation = actionObject.getString("formation");
                                    }
                                    if (JsonHelper.contains(actionObject, "direction")) {
                                        m_play.direction = actionObject.getString("direction");
                                    }
                                    if (JsonHelper.contains(actionObject, "distance")) {
                                        m_play.distance = actionObject.getString("distance");
                                    }
                                    if (JsonHelper.contains(actionObject, "play_type")) {
                                        m_play.playType = actionObject.getString("play_type");
                                    }
                                    // Participants without an id are dropped; all of their other
                                    // fields are optional.
                                    if (JsonHelper.contains(actionObject, "participants")) {
                                        JSONArray participantsArray = actionObject.getJSONArray("participants");
                                        for (int participantIndex = 0; participantIndex < participantsArray.length(); participantIndex++) {
                                            JSONObject participantObject = participantsArray.getJSONObject(participantIndex);
                                            if (JsonHelper.contains(participantObject, "id")) {
                                                Player participant = new Player();
                                                participant.id = participantObject.getString("id");
                                                if (JsonHelper.contains(participantObject, "name")) {
                                                    participant.firstName = participantObject.getString("name");
                                                }
                                                if (JsonHelper.contains(participantObject, "jersey")) {
                                                    participant.number = participantObject.getString("jersey");
                                                }
                                                if (JsonHelper.contains(participantObject, "team")) {
                                                    String team = participantObject.getString("team");
                                                    participant.team = Team.getNFLTeam(team);
                                                }
                                                if (JsonHelper.contains(participantObject, "position")) {
                                                    // The raw position string is kept in positionAbbr
                                                    // alongside the converted position.
                                                    participant.position = JsonHelper.convertNFLPosition(participantObject.getString("position"));
                                                    participant.positionAbbr = participantObject.getString("position");
                                                }
                                                m_play.participants.add(participant);
                                            }
                                        }
                                    }

                                    // Every play in a drive gets the same possession team, taken
                                    // from the drive object.
                                    m_play.possession = m_possession;

                                    // Adding the newest play to the list.
                                    m_chunkList.add(m_play);
                                } else if (type.equals("event")) {
                                    // Events keep only the id, clock, summary and update time;
                                    // they get no possession, field position or participants.
                                    PlayNFLEvent m_play = new PlayNFLEvent();
                                    m_play.quarter = m_quarter;
                                    if (JsonHelper.contains(actionObject, "id")) {
                                        m_play.id = actionObject.getString("id");
                                    }
                                    if (JsonHelper.contains(actionObject, "clock")) {
                                        m_play.clock = actionObject.getString("clock");
                                    }
                                    if (JsonHelper.contains(actionObject, "summary")) {
                                        m_play.outcome = actionObject.getString("summary");
                                    }
                                    if (JsonHelper.contains(actionObject, "updated")) {
                                        m_play.date = JsonHelper.getDateFormat().parse(actionObject.getString("updated"));
                                    }

                                    // Adding the newest event to the list.
                                    m_chunkList.add(m_play);
                                }
                            }
                        }
                    }
                }
            }
        }
        return m_chunkList;
    }

    /**
     * Rebuilds m_itemList from a full feed whose root holds a status and a quarters array, each
     * quarter shaped like a chunk root. Actions are appended in feed order: by quarter, then by
     * drive, then by action. The list is replaced first, so if an exception is thrown midway it
     * holds only the actions read so far, and the caller then skips Reset.
     */
    final void parseFullEventResponse(JSONObject rootObject) throws ParseException, JSONException {
        m_itemList = new ArrayList<>();
        if (rootObject != null && rootObject.length() != 0) {
            // A missing status leaves progressView as it was. InProgress shows it, and every other
            // status hides it.
            if (JsonHelper.contains(rootObject, "status")) {
                GameStatus status = JsonHelper.convertNFLGameStatus(rootObject.getString("status"));
                switch (status) {
                    case InProgress:
                        m_viewHolder.progressView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        m_viewHolder.progressView.setVisibility(View.INVISIBLE);
                        break;
                }
            }
            if (JsonHelper.contains(rootObject, "quarters")) {
                JSONArray quarterArray = rootObject.getJSONArray("quarters");
                for (int quarterIndex = 0; quarterIndex < quarterArray.length(); quarterIndex++) {
                    JSONObject quarterObject = quarterArray.getJSONObject(quarterIndex);

                    int m_quarter = 0;
                    if (JsonHelper.contains(quarterObject, "number")) {
                        m_quarter = quarterObject.getInt("number");
                    }
                    // The same running maximum as in parseChunk, so mostQuarters never decreases
                    // while the same view holder is in use.
                    m_viewHolder.mostQuarters = m_viewHolder.mostQuarters > m_quarter ?
                            m_viewHolder.mostQuarters :
                            m_quarter;
                    if (JsonHelper.contains(quarterObject, "pbp")) {
                        JSONArray pbpArray = quarterObject.getJSONArray("pbp");
                        for (int pbpIndex = 0; pbpIndex < pbpArray.length(); pbpIndex++) {
                            JSONObject pbpObject = pbpArray.getJSONObject(pbpIndex);
                            // Placeholder for drives with no team field, as in parseChunk.
                            Team m_possession = new Team();
                            if (JsonHelper.contains(pbpObject, "team")) {
                                String possession = pbpObject.getString("team");
                                m_possession = Team.getNFLTeam(possession);
                            }
                            if (JsonHelper.contains(pbpObject, "actions")) {
                                JSONArray actionsArray = pbpObject.getJSONArray("actions");
                                for (int actionIndex = 0; actionIndex < actionsArray.length(); actionIndex++) {
                                    JSONObject actionObject = actionsArray.getJSONObject(actionIndex);
                                    if (JsonHelper.contains(actionObject, "type")) {
                                        String type = actionObject.getString("type");
                                        if (type.equals("play")) {
                                            PlayNFLDrive m_play = new PlayNFLDrive();

                                            m_play.quarter = m_quarter;
                                            if (JsonHelper.contains(actionObject, "id")) {
                                                m_play.id = actionObject.getString("id");
                                            }
                                            if (JsonHelper.contains(actionObject, "clock")) {
                                                m_play.clock = actionObject.getString("clock");
                                            }
                                            if (JsonHelper.contains(actionObject, "summary")) {
                                                m_play.outcome = actionObject.getString("summary");
                                            }
                                            if (JsonHelper.contains(actionObject, "updated")) {
                                                m_play.date = JsonHelper.getDateFormat().parse(actionObject.getString("updated"));
                                            }
                                            if (JsonHelper.contains(actionObject, "side")) {
                                                m_play.side = Team.getNFLTeam(actionObject.getString("side"));
                                            }
                                            if (JsonHelper.contains(actionObject, "yard_line")) {
                                                m_play.yardLine = actionObject.getInt("yard_line");
                                            }
                                            if (JsonHelper.contains(actionObject, "down")) {
                                                m_play.down = actionObject.getInt("down");
                                            }
                                            if (JsonHelper.contains(actionObject, "yfd")) {
                                                m_play.yardsToFirst = actionObject.getInt("yfd");
                                            }
                                            if (JsonHelper.contains(actionObject, "formation")) {
                                                m_play.formation = actionObject.getString("formation");
                                            }
                                            if (JsonHelper.contains(actionObject, "direction")) {
                                                m_play.direction = actionObject.getString("direction");
                                            }
                                            if (JsonHelper.contains(actionObject, "distance")) {
                                                m_play.distance = actionObject.getString("distance");
                                            }
                                            if (JsonHelper.contains(actionObject, "play_type")) {
                                                m_play.playType = actionObject.getString("play_type");
                                            }
                                            if (JsonHelper.contains(actionObject, "participants")) {
                                                JSONArray participantsArray = actionObject.getJSONArray("participants");
                                                for (int participantIndex = 0; participantIndex < participantsArray.length(); participantIndex++) {
                                                    JSONObject participantObject = participantsArray.getJSONObject(participantIndex);
                                                    if (JsonHelper.contains(participantObject, "id")) {
                                                        Player participant = new Player();
                                                        participant.id = participantObject.getString("id");
                                                        if (JsonHelper.contains(participantObject, "name")) {
                                                            participant.firstName = participantObject.getString("name");
                                                        }
                                                        if (JsonHelper.contains(participantObject, "jersey")) {
                                                            participant.number = participantObject.getString("jersey");
                                                        }
                                                        if (JsonHelper.contains(participantObject, "team")) {
                                                            String team = participantObject.getString("team");
                                                            participant.team = Team.getNFLTeam(team);
                                                        }
                                                        if (JsonHelper.contains(participantObject, "position")) {
                                                            participant.position = JsonHelper.convertNFLPosition(participantObject.getString("position"));
                                                            participant.positionAbbr = participantObject.getString("position");
                                                        }
                                                        m_play.participants.add(participant);
                                                    }
                                                }
                                            }

                                            // As in parseChunk, every play shares its drive's
                                            // possession team.
                                            m_play.possession = m_possession;

                                            // Adding the newest play to the list.
                                            m_itemList.add(m_play);
                                        } else if (type.equals("event")) {
                                            PlayNFLEvent m_play = new PlayNFLEvent();

                                            // One is added to the variable quarterIndex to get the quarter number.
                                            m_play.quarter = quarterIndex + 1;
                                            if (JsonHelper.contains(actionObject, "id")) {
                                                m_play.id = actionObject.getString("id");
                                            }
                                            if (JsonHelper.contains(actionObject, "clock")) {
                                                m_play.clock = actionObject.getString("clock");
                                            }
                                            if (JsonHelper.contains(actionObject, "summary")) {
                                                m_play.outcome = actionObject.getString("summary");
                                            }
                                            if (JsonHelper.contains(actionObject, "updated")) {
                                                m_play.date = JsonHelper.getDateFormat().parse(actionObject.getString("updated"));
                                            }

                                            // Adding the newest event to the list.
                                            m_itemList.add(m_play);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts polling only if no timer exists, so repeated calls from onResume, Reset and
     * ResetWithChunk create at most one timer. The first chunk request fires 3000 ms after
     * scheduling and then every 3000 ms, on the Timer's own thread.
     */
    @SuppressWarnings("ConstantConditions")
    private void startTimer() {
        if (m_timer == null) {
            m_timer = new Timer();
            m_timerTask = initializeTimerTask();
            m_timer.schedule(m_timerTask, 3000, 3000);
        }
    }

    /**
     * Cancels the timer, discards its queued tasks and clears both static fields, so the next
     * startTimer builds a fresh pair. Cancelling the task as well stops a run that has not started
     * yet, but a chunk request already posted to the handler may still go out.
     */
    @SuppressWarnings("ConstantConditions")
    private void stopTimer() {
        if (m_timer != null) {
            m_timer.cancel();
            m_timer.purge();
            m_timer = null;
        }
        if (m_timerTask != null) {
            m_timerTask.cancel();
            m_timerTask = null;
        }
    }

    //region Lifecycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting with an empty list lets ResetWithChunk read its size before any full load has
        // finished.
        m_itemList = new ArrayList<>();
        m_handler = new Handler();
        // A random starting tag, so a value exists for the first request before any response has
        // supplied a real ETag.
        m_eTagFlag = UUID.randomUUID().toString();


        // A current game that is not an NFL game is replaced by an empty GameNFL, so m_currentGame
        // is never null.
        Game currentGame = DataControllerSigleton.getInstance().getCurrentGame();
        if (currentGame instanceof GameNFL) {
            m_currentGame = (GameNFL) currentGame;
        } else {
            m_currentGame = new GameNFL();
        }
        m_okHttpSingleton = OkHttpSingleton.getInstance();

        // Because we want to handle what items and when to add the menu items, We must call this method.
        setHasOptionsMenu(true);
    }

    /**
     * Inflates the layout, builds the view holder and starts the first full load. The holder must
     * be created before OkHttpGet, which shows its progress bar at once. If the URL cannot be
     * built, the error is logged and no request is made, so the list stays empty; onResume still
     * starts polling.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.play_by_play_fragment_nfl_3, container, false);
        m_viewHolder = new PlayByPlayFragmentNFL$ViewHolder(rootView, getActivity());
        try {
            OkHttpGet(JsonHelper.Server.getPlayByPlayURL(
                    League.NFL,
                    m_currentGame.year,
                    m_currentGame.season,
                    m_currentGame.week,
                    m_currentGame.homeTeam.id,
                    m_currentGame.awayTeam.id));
        } catch (JsonHelperException e) {
            Logger.error(e.toString());
        }

        return rootView;
    }

    /**
     * Hook method to receive callback of when an {@link MenuItem} has been selected.
     *
     * @param item Item that has been selected.
     * @return Boolean value of whether this action has been successfully completed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                // The timer is stopped before the full reload so polling does not continue while
                // the list is being replaced. Reset restarts it only if the reload parses and the
                // fragment is resumed.
                stopTimer();
                try {
                    OkHttpGet(JsonHelper.Server.getPlayByPlayURL(
                            League.NFL,
                            m_currentGame.year,
                            m_currentGame.season,
                            m_currentGame.week,
                            m_currentGame.homeTeam.id,
                            m_currentGame.awayTeam.id));
                } catch (JsonHelperException e) {
                    Logger.error(e.toString());
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onPause() {
        // Polling stops before the fragment pauses. Because the timer is static, this also stops
        // polling started by any other instance.
        stopTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts whenever the fragment resumes, whether or not a full load has
        // succeeded.
        startTimer();
    }
    //endregion

    static class PlayChunkCallback implements Callback {
        /**
         * Handles chunk replies. It keeps the fragment so a reply can update the fragment's ETag
         * and then, on the UI thread, parse and append the chunk.
         */
        final PlayByPlayFragmentNFL fragment;

        PlayChunkCallback(final PlayByPlayFragmentNFL fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(final Request request, final IOException ex) {
            // Identical-header replies are logged as info and change nothing. Other failures are
            // logged as errors, with no toast and no UI change.
            if (ex instanceof HeaderIdenticalException) {
                Logger.info(ex.toString());
            }
            else {
                Logger.error(ex.toString());
            }
        }
    
        @Override
        public void onResponse(final Response response) throws IOException {
            try {
                final JSONObject jsonObject = new JSONObject(response.body().string());
                // Stored even when the fragment has no activity, so later requests use the newest
                // tag.
                this.fragment.m_eTagFlag = response.header("ETag");
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Parsing and appending both run on the UI thread. parseChunk
                                // raises mostQuarters before ResetWithChunk reads it to rebuild
                                // the spinner.
                                fragment.ResetWithChunk(fragment.parseChunk(jsonObject));
                            }
                            catch (JSONException ex) {
                                Logger.error(ex.toString());
                            }
                            catch (ParseException ex2) {
                                Logger.error(ex2.toString());
                            }
                        }
                    });
                }
            }
            catch (JSONException ex) {
                // Invalid JSON is only logged. The ETag is left unchanged, because it is read only
                // after the body has parsed.
                Logger.error(ex.toString());
            }
        }
    }

    /**
     * Timer task that builds the chunk URL from the current game and requests it. run() executes
     * on the Timer thread, so the work is posted to the fragment's handler and runs on the thread
     * that created it in onCreate.
     */
    static class ChunkRefreshTask extends TimerTask {
        final PlayByPlayFragmentNFL fragment;

        ChunkRefreshTask(final PlayByPlayFragmentNFL fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            this.fragment.m_handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        fragment.OkHttpGetChunk(JsonHelper.Server.getPlayByPlayChunkURL(League.NFL, fragment.m_currentGame.year, fragment.m_currentGame.season, fragment.m_currentGame.week, fragment.m_currentGame.homeTeam.id, fragment.m_currentGame.awayTeam.id));
                    }
                    catch (JsonHelper.JsonHelperException ex) {
                        // If the URL cannot be built, the error is logged and this tick is
                        // skipped; the timer keeps running.
                        Logger.error(ex.toString());
                    }
                }
            });
        }
    }

    /**
     * Table indexed by GameStatus ordinal: InProgress holds 1 and every other status holds 0. The
     * empty NoSuchFieldError catch lets class initialisation finish even if InProgress is missing
     * at runtime.
     */
    static class GameStatusSwitchMap {
        static final int[] $SwitchMap$com$peldador$onpoint$Data$Game$Game$GameStatus = new int[GameStatus.values().length];

        static {
            try {
                $SwitchMap$com$peldador$onpoint$Data$Game$Game$GameStatus[GameStatus.InProgress.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
        }
    }
}
