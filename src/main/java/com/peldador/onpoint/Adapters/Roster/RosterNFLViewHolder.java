/*
 * Binds one NFL roster row in a RecyclerView and routes taps on it. The constructor injects the
 * row's views with ButterKnife, then wires three gestures: a finished ripple opens the player
 * screen, the progress label opens a progression dialog, and the subscribe icon opens a
 * subscription chooser. Each path first stores the tapped player from the adapter's list in the
 * DataControllerSigleton instance. The screen or dialog opened next reads that shared current
 * player rather than receiving it directly. The stat views for defense, field goals, rushing,
 * receiving and passing are held as fields but not touched here.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Dialogs.PlayerSubscriptionChooserDialog;
import com.peldador.onpoint.Dialogs.ProgressionStatDialog;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

public class RosterNFLViewHolder
        extends RecyclerView.ViewHolder
        implements OnPointRippleView.OnRippleCompleteListener {
    /**
     * Supplies the player list and context that every handler reads; the row's layout position
     * indexes its m_itemList.
     */
    final RosterRecyclerViewAdapterNFL adapter;
    @InjectView(R.id.rippleView)
    OnPointRippleView rippleView;
    @InjectView(R.id.playerName)
    public TextView name;
    @InjectView(R.id.playerNumber)
    public TextView number;
    @InjectView(R.id.playerStatus)
    public TextView status;
    @InjectView(R.id.playerPosition)
    public TextView position;
    @InjectView(R.id.playerProgress)
    TextView progress;
    @InjectView(R.id.itemProgress)
    public ProgressBar progressBar;
    @InjectView(R.id.playerSubscribe)
    public ImageView subscribe;
    @InjectView(R.id.profile_picture)
    public CircularImageView profilePicture;

    //DEFENSE
    @InjectView(R.id.playerDefEx)
    public LinearLayout defense;
    @InjectView(R.id.defenseWkTV_R)
    public TextView defenseVs;
    @InjectView(R.id.defenseWkIV_R)
    ImageView defenseOpp;
    @InjectView(R.id.defTkTV_R)
    public TextView defenseTackle;
    @InjectView(R.id.defSckTV_R)
    public TextView defenseSack;
    @InjectView(R.id.defIntTV_R)
    public TextView defenseInt;
    @InjectView(R.id.defFFTV_R)
    public TextView defenseForceFumble;

    //FG
    @InjectView(R.id.playerFGEx)
    public LinearLayout fieldGoal;
    @InjectView(R.id.fgWkTV_R)
    public TextView fieldGoalVs;
    @InjectView(R.id.fgWkIV_R)
    public ImageView fieldGoalOpp;
    @InjectView(R.id.fgMdTV_R)
    public TextView fieldGoalMade;
    @InjectView(R.id.fgAtTV_R)
    public TextView fieldGoalAtt;
    @InjectView(R.id.fgLgTV_R)
    public TextView fieldGoalLg;

    //RUSHING
    @InjectView(R.id.playerRushEx)
    public LinearLayout rushing;
    @InjectView(R.id.rushWkTV_R)
    public TextView rushingVs;
    @InjectView(R.id.rushWkIV_R)
    public ImageView rushingOpp;
    @InjectView(R.id.rushAtTV_R)
    public TextView rushingAtt;
    @InjectView(R.id.rushYdTV_R)
    public TextView rushingYds;
    @InjectView(R.id.rushTDTV_R)
    public TextView rushingTd;

    //RECEIVING
    @InjectView(R.id.playerRecEx)
    public LinearLayout receiving;
    @InjectView(R.id.recWkTV_R)
    public TextView receivingVs;
    @InjectView(R.id.recWkIV_R)
    public ImageView receivingOpp;
    @InjectView(R.id.recRecTV_R)
    public TextView receivingRec;
    @InjectView(R.id.recTgTV_R)
    public TextView receivingTar;
    @InjectView(R.id.recYdTV_R)
    public TextView receivingYds;
    @InjectView(R.id.recTDTV_R)
    public TextView receivingTd;

    //PASSING
    @InjectView(R.id.playerPassEx)
    public LinearLayout passing;
    @InjectView(R.id.passWkTV_R)
    public TextView passingVs;
    @InjectView(R.id.passWkIV_R)
    public ImageView passingOpp;
    @InjectView(R.id.passCmpTV_R)
    public TextView passingCmp;
    @InjectView(R.id.passTDTV_R)
    public TextView passingTd;
    @InjectView(R.id.passYdTV_R)
    public TextView passingYds;


    public RosterNFLViewHolder(RosterRecyclerViewAdapterNFL adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Injection must run before the listener registrations below, because rippleView, progress
        // and subscribe stay null until ButterKnife fills them.
        ButterKnife.inject(this, itemView);
        // While this flag is false, the RecyclerView will not reuse this holder for another
        // position.
        this.setIsRecyclable(false);
        // Row taps are handled in onComplete, after the ripple animation finishes, rather than by
        // a plain click listener.
        rippleView.setOnRippleCompleteListener(this);

        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressionStatDialog progressionStatDialog = new ProgressionStatDialog();
                // The position is read at tap time, not captured when the row is bound, so the
                // handler picks the player the row shows now; a tap on the fourth row reads index
                // 3.
                Player player = adapter.m_itemList.get(getLayoutPosition());
                // Stamps the player with the controller's current season before publishing it, so
                // the dialog works with the season the app has selected.
                player.season = DataControllerSigleton.getInstance().getCurrentSeason();
                DataControllerSigleton.getInstance().setCurrentPlayer(player);
                // Showing a dialog needs a support FragmentManager. If the context is not an
                // AppCompatActivity, the player is still stored as current but no dialog appears.
                if(adapter.m_context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) adapter.m_context;
                    progressionStatDialog.show(activity.getSupportFragmentManager(), "");
                }
            }
        });
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the progress handler, this one does not stamp the player with the current
                // season before storing it.
                DataControllerSigleton.getInstance().setCurrentPlayer(adapter.m_itemList.get(getLayoutPosition()));

                // Same guard as above: without an AppCompatActivity context, the current player
                // changes but no chooser is shown.
                if(adapter.m_context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) adapter.m_context;
                    PlayerSubscriptionChooserDialog subscriptionDialog = new PlayerSubscriptionChooserDialog();
                    subscriptionDialog.show(activity.getSupportFragmentManager(), "Dialog");
                }
            }
        });
    }



    @Override
    public void onComplete(OnPointRippleView rippleView) {
        DataControllerSigleton.getInstance().setCurrentPlayer(adapter.m_itemList.get(this.getLayoutPosition()));
        Intent myIntent = new Intent(adapter.m_context, PlayerViewActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        adapter.m_context.startActivity(myIntent); //Start new Activity
    }
}
