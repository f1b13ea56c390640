/*
 * Holds the views of the head-to-head header row and wires its four click actions. The constructor
 * hands the row view to the base holder and binds every annotated field to its id in that view
 * through ButterKnife. It then attaches listeners to the two switch buttons and the two player
 * images. The switch listeners launch SearchActivity for a result from the adapter's context,
 * marking which player side the request is for. The image listeners store the adapter's matching
 * player in the DataControllerSigleton instance and open PlayerViewActivity. Each listener reads
 * the adapter's context and players when it is clicked, not when it is built, so it uses whatever
 * the adapter holds at that moment.
 */
package com.peldador.onpoint.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Activities.SearchActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

/**
 * Extends the base holder, so it is also a RecyclerView.ViewHolder, and the adapter passed in is
 * stored both in the inherited field and in this class's own field.
 */
public class PlayerHeadToHeadAdapter$ViewHolderHeader extends PlayerHeadToHeadAdapter$ViewHolder {
    /**
     * Has the same name as the inherited field and hides it, so code in this class and in the
     * nested listeners reads this one, through header.adapter in the listeners; both fields are
     * set to the same adapter in the constructor.
     */
    final PlayerHeadToHeadAdapter adapter;

    /**
     * Fields ending in P1 and P2 come in pairs bound to matching ids, one for each of the two
     * players. The public ones can be reached from any class, and the rest only from this package.
     */
    @InjectView(R.id.defenseForceFumbleP1)
    public TextView defenseForceFumbleP1;

    @InjectView(R.id.defenseForceFumbleP2)
    public TextView defenseForceFumbleP2;

    @InjectView(R.id.defenseInterceptionP1)
    public TextView defenseIntP1;

    @InjectView(R.id.defenseInterceptionP2)
    public TextView defenseIntP2;

    /**
     * Unlike the other opponent images, this pair is package-private rather than public.
     */
    @InjectView(R.id.defenseOpponentP1)
    ImageView defenseOppP1;

    @InjectView(R.id.defenseOpponentP2)
    ImageView defenseOppP2;

    @InjectView(R.id.defenseP1)
    public LinearLayout defenseP1;

    @InjectView(R.id.defenseP2)
    public LinearLayout defenseP2;

    @InjectView(R.id.defenseSackP1)
    public TextView defenseSackP1;

    @InjectView(R.id.defenseSackP2)
    public TextView defenseSackP2;

    @InjectView(R.id.defenseTackleP1)
    public TextView defenseTackleP1;

    @InjectView(R.id.defenseTackleP2)
    public TextView defenseTackleP2;

    @InjectView(R.id.fieldGoalAttP1)
    public TextView fieldGoalAttP1;

    @InjectView(R.id.fieldGoalAttP2)
    public TextView fieldGoalAttP2;

    @InjectView(R.id.fieldGoalLgP1)
    public TextView fieldGoalLgP1;

    @InjectView(R.id.fieldGoalLgP2)
    public TextView fieldGoalLgP2;

    @InjectView(R.id.fieldGoalMadeP1)
    public TextView fieldGoalMadeP1;

    @InjectView(R.id.fieldGoalMadeP2)
    public TextView fieldGoalMadeP2;

    @InjectView(R.id.fieldGoalOpponentP1)
    public ImageView fieldGoalOppP1;

    @InjectView(R.id.fieldGoalOpponentP2)
    public ImageView fieldGoalOppP2;

    /**
     * The LinearLayout sections are typed as layouts, so child views can be added or removed
     * without a cast, while the plain View fields only expose View methods.
     */
    @InjectView(R.id.fieldGoalP1)
    public LinearLayout fieldGoalP1;

    @InjectView(R.id.fieldGoalP2)
    public LinearLayout fieldGoalP2;

    /**
     * Held as plain View, so only View methods, such as changing visibility, can be called on it
     * without a cast.
     */
    @InjectView(R.id.fieldGoalProjectedP1)
    public View fieldProjP1;

    @InjectView(R.id.fieldGoalProjectedP2)
    public View fieldProjP2;

    @InjectView(R.id.games_played_p1)
    public TextView gamesPlayedP1;

    @InjectView(R.id.games_played_p2)
    public TextView gamesPlayedP2;

    @InjectView(R.id.games_started_p1)
    public TextView gamesStartedP1;

    @InjectView(R.id.games_started_p2)
    public TextView gamesStartedP2;

    @InjectView(R.id.passingProjectionP1)
    public View passProjP1;

    @InjectView(R.id.passingProjectionP2)
    public View passProjP2;

    @InjectView(R.id.passingCPLP1)
    public TextView passingCmpP1;

    @InjectView(R.id.passingCPLP2)
    public TextView passingCmpP2;

    @InjectView(R.id.passingOpponentP1)
    public ImageView passingOppP1;

    @InjectView(R.id.passingOpponentP2)
    public ImageView passingOppP2;

    @InjectView(R.id.passingP1)
    public LinearLayout passingP1;

    @InjectView(R.id.passingP2)
    public LinearLayout passingP2;

    @InjectView(R.id.passingTDP1)
    public TextView passingTdP1;

    @InjectView(R.id.passingTDP2)
    public TextView passingTdP2;

    @InjectView(R.id.passingYDSP1)
    public TextView passingYdsP1;

    @InjectView(R.id.passingYDSP2)
    public TextView passingYdsP2;

    /**
     * The identity widgets for the first player are package-private. Of these, the image and the
     * switch button get click listeners in the constructor.
     */
    @InjectView(R.id.player_1_first_name)
    TextView player1FirstName;

    @InjectView(R.id.player_1_frame)
    View player1Frame;

    /**
     * Typed as the library's CircularImageView, so the layout view with this id must be of that
     * type or a subclass, or binding fails.
     */
    @InjectView(R.id.player_1_image)
    CircularImageView player1Image;

    @InjectView(R.id.player_1_last_name)
    TextView player1LastName;

    @InjectView(R.id.player_1_position)
    TextView player1Position;

    @InjectView(R.id.player_1_projected_points)
    ProgressBar player1ProgressBar;

    @InjectView(R.id.player_1_switch)
    Button player1Switch;

    @InjectView(R.id.player_1_team)
    ImageView player1Team;

    /**
     * The identity widgets for the second player mirror the first player's set one for one,
     * including the image and the switch button that get listeners.
     */
    @InjectView(R.id.player_2_first_name)
    TextView player2FirstName;

    @InjectView(R.id.player_2_frame)
    View player2Frame;

    @InjectView(R.id.player_2_image)
    CircularImageView player2Image;

    @InjectView(R.id.player_2_last_name)
    TextView player2LastName;

    @InjectView(R.id.player_2_position)
    TextView player2Position;

    @InjectView(R.id.player_2_projected_points)
    ProgressBar player2ProgressBar;

    @InjectView(R.id.player_2_switch)
    Button player2Switch;

    @InjectView(R.id.player_2_team)
    ImageView player2Team;

    /**
     * Projection text fields follow the same P1/P2 pairing, with one id per projected stat and
     * side.
     */
    @InjectView(R.id.projNoAttP1)
    public TextView projNaP1;

    @InjectView(R.id.projNoAttP2)
    public TextView projNaP2;

    @InjectView(R.id.projectionTitleP1)
    public View projP1;

    @InjectView(R.id.projectionTitleP2)
    public View projP2;

    @InjectView(R.id.projectedAttFgP1)
    public TextView projectedAttFgP1;

    @InjectView(R.id.projectedAttFgP2)
    public TextView projectedAttFgP2;

    @InjectView(R.id.projectedAttPsP1)
    public TextView projectedAttPsP1;

    @InjectView(R.id.projectedAttPsP2)
    public TextView projectedAttPsP2;

    @InjectView(R.id.projectedCmpPsP1)
    public TextView projectedCmpPsP1;

    @InjectView(R.id.projectedCmpPsP2)
    public TextView projectedCmpPsP2;

    @InjectView(R.id.projectedEpFgP1)
    public TextView projectedEpFgP1;

    @InjectView(R.id.projectedEpFgP2)
    public TextView projectedEpFgP2;

    @InjectView(R.id.projectedFpP1)
    public TextView projectedFpP1;

    @InjectView(R.id.projectedFpP2)
    public TextView projectedFpP2;

    @InjectView(R.id.projectedIntPsP1)
    public TextView projectedIntPsP1;

    @InjectView(R.id.projectedIntPsP2)
    public TextView projectedIntPsP2;

    @InjectView(R.id.projectedMadeFgP1)
    public TextView projectedMadeFgP1;

    @InjectView(R.id.projectedMadeFgP2)
    public TextView projectedMadeFgP2;

    @InjectView(R.id.projectedOppP1)
    public ImageView projectedOppP1;

    @InjectView(R.id.projectedOppP2)
    public ImageView projectedOppP2;

    @InjectView(R.id.projectedRecCmpP1)
    public TextView projectedRecCmpP1;

    @InjectView(R.id.projectedRecCmpP2)
    public TextView projectedRecCmpP2;

    @InjectView(R.id.projectedTDPsP1)
    public TextView projectedTDPsP1;

    @InjectView(R.id.projectedTDPsP2)
    public TextView projectedTDPsP2;

    @InjectView(R.id.projectedTDRsP1)
    public TextView projectedTDRsP1;

    @InjectView(R.id.projectedTDRsP2)
    public TextView projectedTDRsP2;

    @InjectView(R.id.projectedTdRecP1)
    public TextView projectedTdRecP1;

    @InjectView(R.id.projectedTdRecP2)
    public TextView projectedTdRecP2;

    @InjectView(R.id.projectedYdsPsP1)
    public TextView projectedYdsPsP1;

    @InjectView(R.id.projectedYdsPsP2)
    public TextView projectedYdsPsP2;

    @InjectView(R.id.projectedYdsRecP1)
    public TextView projectedYdsRecP1;

    @InjectView(R.id.projectedYdsRecP2)
    public TextView projectedYdsRecP2;

    @InjectView(R.id.projectedYdsRsP1)
    public TextView projectedYdsRsP1;

    @InjectView(R.id.projectedYdsRsP2)
    public TextView projectedYdsRsP2;

    @InjectView(R.id.projectedrAttRsP1)
    public TextView projectedrAttRsP1;

    @InjectView(R.id.projectedrAttRsP2)
    public TextView projectedrAttRsP2;

    @InjectView(R.id.receivingProjectionP1)
    public View recProjP1;

    @InjectView(R.id.receivingProjectionP2)
    public View recProjP2;

    @InjectView(R.id.receivingOpponentP1)
    public ImageView receivingOppP1;

    @InjectView(R.id.receivingOpponentP2)
    public ImageView receivingOppP2;

    @InjectView(R.id.receivingP1)
    public LinearLayout receivingP1;

    @InjectView(R.id.receivingP2)
    public LinearLayout receivingP2;

    @InjectView(R.id.receivingRECP1)
    public TextView receivingRecP1;

    @InjectView(R.id.receivingRECP2)
    public TextView receivingRecP2;

    @InjectView(R.id.receivingTARP1)
    public TextView receivingTarP1;

    @InjectView(R.id.receivingTARP2)
    public TextView receivingTarP2;

    @InjectView(R.id.receivingTDP1)
    public TextView receivingTdP1;

    @InjectView(R.id.receivingTDP2)
    public TextView receivingTdP2;

    @InjectView(R.id.receivingYDSP1)
    public TextView receivingYdsP1;

    @InjectView(R.id.receivingYDSP2)
    public TextView receivingYdsP2;

    @InjectView(R.id.rushingProjectionP1)
    public View rushProjP1;

    @InjectView(R.id.rushingProjectionP2)
    public View rushProjP2;

    @InjectView(R.id.rushingATTP1)
    public TextView rushingAttP1;

    @InjectView(R.id.rushingATTP2)
    public TextView rushingAttP2;

    @InjectView(R.id.rushingOpponentP1)
    public ImageView rushingOppP1;

    @InjectView(R.id.rushingOpponentP2)
    public ImageView rushingOppP2;

    @InjectView(R.id.rushingP1)
    public LinearLayout rushingP1;

    @InjectView(R.id.rushingP2)
    public LinearLayout rushingP2;

    @InjectView(R.id.rushingTDP1)
    public TextView rushingTdP1;

    @InjectView(R.id.rushingTDP2)
    public TextView rushingTdP2;

    @InjectView(R.id.rushingYDSP1)
    public TextView rushingYdsP1;

    @InjectView(R.id.rushingYDSP2)
    public TextView rushingYdsP2;

    /**
     * A single field shared by both sides rather than a P1/P2 pair.
     */
    @InjectView(R.id.season)
    public TextView season;

    /**
     * Also a single shared field, bound as a plain View.
     */
    @InjectView(R.id.top_frame)
    View topFrame;

    public PlayerHeadToHeadAdapter$ViewHolderHeader(PlayerHeadToHeadAdapter adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        ButterKnife.inject(this, view);
        // Each listener receives this holder and the adapter. Its onClick reads the adapter
        // through the holder's field, which holds the same object.
        player1Switch.setOnClickListener(new SwitchPlayer1ClickListener(this, adapter));
        player2Switch.setOnClickListener(new SwitchPlayer2ClickListener(this, adapter));
        player1Image.setOnClickListener(new OpenPlayer1ClickListener(this, adapter));
        player2Image.setOnClickListener(new OpenPlayer2ClickListener(this, adapter));
    }

    /**
     * Static nested class, so it keeps no hidden reference to an outer instance and instead stores
     * the holder explicitly.
     */
    static class SwitchPlayer1ClickListener implements View.OnClickListener {
        final PlayerHeadToHeadAdapter$ViewHolderHeader header;
        final PlayerHeadToHeadAdapter adapter;
        SwitchPlayer1ClickListener(PlayerHeadToHeadAdapter$ViewHolderHeader viewHolderHeader, PlayerHeadToHeadAdapter adapter) {
            super();
            this.header = viewHolderHeader;
            this.adapter = adapter;
        }

        /**
         * Builds an intent for SearchActivity whose extras mark a one-time search for PLAYER_ONE,
         * then starts it for a result with SearchActivity.REQUEST_CODE, so the result comes back
         * to the launching activity.
         */
        public void onClick(View v) {
            Intent intent = new Intent(header.adapter.m_context, SearchActivity.class);
            Bundle data = new Bundle();
            data.putBoolean("ONE_TIME_SEARCH", true);
            data.putString("PLAYER", "PLAYER_ONE");
            intent.putExtras(data);
            // If the adapter's context is not an Activity, for example an application context, the
            // intent is built and then dropped: nothing starts and no error is raised.
            if (header.adapter.m_context instanceof Activity) {
                ((Activity) header.adapter.m_context).startActivityForResult(intent, SearchActivity.REQUEST_CODE);
            }
        }
    }

    /**
     * Same as the first switch listener except that the PLAYER extra is PLAYER_TWO.
     */
    static class SwitchPlayer2ClickListener implements View.OnClickListener {
        final PlayerHeadToHeadAdapter$ViewHolderHeader header;
        final PlayerHeadToHeadAdapter adapter;
        SwitchPlayer2ClickListener(PlayerHeadToHeadAdapter$ViewHolderHeader viewHolderHeader, PlayerHeadToHeadAdapter adapter) {
            super();
            this.header = viewHolderHeader;
            this.adapter = adapter;
        }

        /**
         * Both switch listeners use the same request code, so the PLAYER extra is the only value
         * in the request telling the two sides apart.
         */
        public void onClick(View v) {
            Intent intent = new Intent(header.adapter.m_context, SearchActivity.class);
            Bundle data = new Bundle();
            data.putBoolean("ONE_TIME_SEARCH", true);
            data.putString("PLAYER", "PLAYER_TWO");
            intent.putExtras(data);
            // Same guard as the first switch: without an Activity context, the click has no
            // effect.
            if (header.adapter.m_context instanceof Activity) {
                ((Activity) header.adapter.m_context).startActivityForResult(intent, SearchActivity.REQUEST_CODE);
            }
        }
    }

    /**
     * Opens the detail screen for the first player when that player's image is tapped.
     */
    static class OpenPlayer1ClickListener implements View.OnClickListener {
        final PlayerHeadToHeadAdapter$ViewHolderHeader header;
        final PlayerHeadToHeadAdapter adapter;
        OpenPlayer1ClickListener(PlayerHeadToHeadAdapter$ViewHolderHeader viewHolderHeader, PlayerHeadToHeadAdapter adapter) {
            super();
            this.header = viewHolderHeader;
            this.adapter = adapter;
        }

        /**
         * Stores the adapter's first player in the singleton before starting the activity, so the
         * singleton already holds the choice when the new screen is created. m_player1 is read at
         * click time, so whatever the adapter holds then is used.
         */
        public void onClick(View v) {
            DataControllerSigleton.getInstance().setCurrentPlayer(header.adapter.m_player1);
            // Starts the activity from the clicked view's context, not from the adapter's
            // m_context as the switch listeners do, and with no extras: the player is passed only
            // through the singleton.
            v.getContext().startActivity(new Intent(v.getContext(), PlayerViewActivity.class));
        }
    }

    /**
     * Mirror of the first open listener; the only difference is that it reads m_player2.
     */
    static class OpenPlayer2ClickListener implements View.OnClickListener {
        final PlayerHeadToHeadAdapter$ViewHolderHeader header;
        final PlayerHeadToHeadAdapter adapter;
        OpenPlayer2ClickListener(PlayerHeadToHeadAdapter$ViewHolderHeader viewHolderHeader, PlayerHeadToHeadAdapter adapter) {
            super();
            this.header = viewHolderHeader;
            this.adapter = adapter;
        }

        /**
         * As with the first player, the singleton is set before the start call, so the same
         * ordering carries over here.
         */
        public void onClick(View v) {
            DataControllerSigleton.getInstance().setCurrentPlayer(header.adapter.m_player2);
            v.getContext().startActivity(new Intent(v.getContext(), PlayerViewActivity.class));
        }
    }
}
