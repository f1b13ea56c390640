/*
 * Shows one NFL player's profile details in a list and offers a subscribe menu action. onCreate
 * takes the current player from the shared data controller and enables the options menu.
 * onCreateView parses the PLAYER_PROFILE and PLAYER_TEAM JSON arguments, writes the team and the
 * label/value detail pairs onto that same player, and hands the player to a view holder that
 * builds the list. The subscribe item opens a subscription chooser dialog.
 */
package com.peldador.onpoint.Fragments.Player;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.PlayerSubscriptionChooserDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerViewFragmentNFL extends Fragment {

    public final static String FRAGMENT_NAME = "PlayerViewFragmentNFL";

    /**
     * Shared with the data controller: onCreate fetches this object, and onCreateView writes team
     * and playerDetails onto it.
     */
    private Player                      m_currentPlayer;
    private JSONObject                  m_playerProfile;
    private JSONObject                  m_playerTeam;
    /**
     * Assigned only when both JSON arguments and the details parse; otherwise it stays null.
     */
    private PlayerViewFragmentNFL$ViewHolder m_viewHolder;

    // New instance
    public static PlayerViewFragmentNFL newInstance() {
        return new PlayerViewFragmentNFL();
    }

    // Parse player
    private ArrayList<Pair<String, String>> parsePlayerNFL(JSONObject _profile) throws JSONException {
        // The labels come from app resources, so each pair's first value is a localized display
        // string, not a JSON key.
        Resources res = MyApplication.getAppResources();
        String str_position = res.getString(R.string.position);
        String str_number = res.getString(R.string.jersey_number);
        String str_status = res.getString(R.string.status);
        String str_salary = res.getString(R.string.salary);
        String str_experience = res.getString(R.string.experience);
        String str_years = res.getString(R.string.years);
        String str_dpick = res.getString(R.string.draft_pick);
        String str_dround = res.getString(R.string.draft_round);
        String str_dteam = res.getString(R.string.draft_team);
        String str_height = res.getString(R.string.height);
        String str_weight = res.getString(R.string.weight);
        String str_bday = res.getString(R.string.birthday);
        String str_bplace = res.getString(R.string.birth_place);
        String str_hschool = res.getString(R.string.high_school);
        String str_college = res.getString(R.string.college);

        ArrayList<Pair<String, String>> data = new ArrayList<>();
        // A null or empty profile yields an empty list. Otherwise each key that is present adds
        // one pair, in the order below, and missing keys are skipped.
        if (_profile != null && _profile.length() > 0) {

            if (JsonHelper.contains(_profile, "position")) {
                String _posi = _profile.getString("position");
                // The raw position value is shown after JsonHelper converts it, not as it was
                // sent.
                String _posi_to = JsonHelper.convertNFLPosition(_posi);
                data.add(new Pair<>(str_position, _posi_to));
            }

            if (JsonHelper.contains(_profile, "jersey_number")) {
                String _jersey = _profile.getString("jersey_number");
                data.add(new Pair<>(str_number, _jersey));
            }

            if (JsonHelper.contains(_profile, "status")) {
                String _status = _profile.getString("status");
                Pair<String, Player.Status> _status_pair = JsonHelper.convertNFLPlayerStatus(_status);
                // Only the display string (first) of the converted status is kept; the
                // Player.Status part is not used here.
                data.add(new Pair<>(str_status, _status_pair.first));
            }

            if (JsonHelper.contains(_profile, "salary")) {
                // getInt throws JSONException for a non-numeric salary, which aborts the whole
                // parse. A salary of 0 or below adds nothing. Example: 750000 becomes 750000 USD.
                int  _salary = _profile.getInt("salary");
                if(_salary > 0){
                    data.add(new Pair<>(str_salary, ""+_profile.getString("salary")+ " USD"));
                }
            }

            if (JsonHelper.contains(_profile, "experience")) {
                // Example: experience 4 becomes 4 followed by a space and the localized years
                // string.
                data.add(new Pair<>(str_experience, _profile.getString("experience") + " " + str_years));
            }

            if (JsonHelper.contains(_profile, "draft_pick")) {
                data.add(new Pair<>(str_dpick, _profile.getString("draft_pick")));
            }

            if (JsonHelper.contains(_profile, "draft_round")) {
                data.add(new Pair<>(str_dround, _profile.getString("draft_round")));
            }

            if (JsonHelper.contains(_profile, "draft_team")) {
                data.add(new Pair<>(str_dteam, _profile.getString("draft_team")));
            }

            if (JsonHelper.contains(_profile, "height")) {
                // Height arrives in inches and is shown through StringHelper's conversion to feet.
                String height = StringHelper.convertInchesToFeet(_profile.getString("height"));
                data.add(new Pair<>(str_height, height));
            }

            if (JsonHelper.contains(_profile, "weight")) {
                // Example: weight 230 becomes 230 lb.
                data.add(new Pair<>(str_weight, _profile.getString("weight") + " lb."));
            }

            if (JsonHelper.contains(_profile, "birthdate")) {
                data.add(new Pair<>(str_bday, _profile.getString("birthdate")));
            }

            if (JsonHelper.contains(_profile, "birth_place")) {
                data.add(new Pair<>(str_bplace, _profile.getString("birth_place")));
            }

            if (JsonHelper.contains(_profile, "high_school")) {
                data.add(new Pair<>(str_hschool, _profile.getString("high_school")));
            }

            if (JsonHelper.contains(_profile, "college")) {
                data.add(new Pair<>(str_college, _profile.getString("college")));
            }
        }

        return data;
    }

    private Player parsePlayerTeamNFL(JSONObject _profile, Player _player) throws JSONException{
        // Sets the team only when the team JSON has an id; otherwise the player is returned
        // unchanged. The same instance that is passed in is modified and returned.
        if (_profile != null && _profile.length() > 0) {
            if (JsonHelper.contains(_profile, "id")) {
                String team_id = _profile.getString("id");
                _player.team = Team.getNFLTeam(team_id);
            }
        }

        return _player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_currentPlayer = DataControllerSigleton.getInstance().getCurrentPlayer();
        // Starting value only; onCreateView replaces it with the parsed argument.
        m_playerProfile = new JSONObject();

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_player_view_fragment_nfl, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.player_view_fragment_nfl, container, false);
        // Any JSONException from parsing the arguments or the details is logged here. The inflated
        // view is still returned, but no view holder is built, so its list is never set up.
        try{
            // Parse JSON response
            m_playerProfile = new JSONObject(getArguments().getString("PLAYER_PROFILE", ""));
            m_playerTeam = new JSONObject(getArguments().getString("PLAYER_TEAM", ""));

            // Get player details
            m_currentPlayer = parsePlayerTeamNFL(m_playerTeam,m_currentPlayer);
            m_currentPlayer.playerDetails = parsePlayerNFL(m_playerProfile);
            // The holder receives the player after both the team and the details are set, so the
            // adapter is given the completed player.
            m_viewHolder = new PlayerViewFragmentNFL$ViewHolder(view, getActivity(), m_currentPlayer);

        }catch (JSONException e){
            Logger.error(e.toString());
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()){
            case R.id.item_subscribe:
                PlayerSubscriptionChooserDialog chooser = new PlayerSubscriptionChooserDialog();
                // Shown through the fragment manager this fragment belongs to, under the tag
                // Dialog.
                chooser.show(getFragmentManager(), "Dialog");
                consumed = true;
                break;
            default:
                // Items not handled here go to the base class, which returns false so that other
                // handlers can take them.
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }
}
