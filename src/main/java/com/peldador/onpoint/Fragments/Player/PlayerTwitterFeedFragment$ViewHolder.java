/*
 * Holds the views of a player tweet feed and wires them together. The constructor injects the
 * list, message and progress bar, and attaches a tweet adapter sized from the action bar height
 * plus a dimension. It also forwards the list's scroll distance to the hosting activity when that
 * activity implements ToolbarAlpha. The progress bar starts visible, and the owning fragment hides
 * it. Destroy detaches the scroll listener and drops every reference.
 */
package com.peldador.onpoint.Fragments.Player;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.OnPointTweetViewAdapter;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.ListScrollDistanceCalculator;
import com.peldador.onpoint.CustomElements.ListScrollDistanceCalculator.ScrollDistanceListener;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class PlayerTwitterFeedFragment$ViewHolder {
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;
    ListScrollDistanceCalculator listScrollDistanceCalculator;
    OnPointTweetViewAdapter tweetAdapter;
    public PlayerTwitterFeedFragment$ViewHolder(View view, final Activity activity) {
        // Injection must come first, because listView and progressBar are used below and stay null
        // until inject fills them.
        ButterKnife.inject(this, view);
        // minHeight is the actionBarSize theme attribute plus the getBabyHead dimension, both read
        // through StyleHelper from the activity, and is passed to the adapter.
        int minHeight = StyleHelper.getAttributesSize(new int[] { R.attr.actionBarSize }, activity) + StyleHelper.getDimensionSize(new int[] {R.dimen.getBabyHead}, activity);
        tweetAdapter = new OnPointTweetViewAdapter(activity, minHeight);
        listView.setAdapter(tweetAdapter);
        listScrollDistanceCalculator = new ListScrollDistanceCalculator();
        listScrollDistanceCalculator.setScrollDistanceListener(new ScrollDistanceListener() {
            @Override
            public void onScrollDistanceChanged(int Xdistance, int Ydistance) {
                // Only the horizontal distance is passed on, negated. The vertical distance is
                // ignored. The instanceof test already rules out a null activity.
                if(activity != null && activity instanceof ToolbarAlpha){
                    ((ToolbarAlpha)activity).notifyScrollChange(Xdistance * -1);
                }
            }
        });
        listView.setOnScrollListener(listScrollDistanceCalculator);
        progressBar.setVisibility(View.VISIBLE);
    }
    /**
     * After Destroy every view field is null, so any later use of listView, message or progressBar
     * throws NullPointerException.
     */
    public void Destroy(){
        listView.setOnScrollListener(null);
        listScrollDistanceCalculator = null;
        listView = null;
        tweetAdapter = null;
        progressBar = null;
        message = null;
    }
}
