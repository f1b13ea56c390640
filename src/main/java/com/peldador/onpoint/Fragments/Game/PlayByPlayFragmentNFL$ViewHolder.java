/*
 * Holds the views of the NFL play-by-play screen and ties together the list, the scroll-to-top
 * button, the header fade and the quarter picker. The constructor binds the annotated fields
 * through ButterKnife, picks a one- or two-column layout, attaches an adapter holding an empty
 * list, and installs click, scroll and selection listeners. Scrolling sets the button's visibility
 * and the header background's alpha, which is also reported to the activity when it implements
 * ToolbarAlpha. The button resets that alpha to opaque, and Destroy detaches the scroll listener
 * and drops the view references.
 */
package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.peldador.onpoint.Adapters.Play.PlayRecyclerViewAdapterNFL;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Play.PlayNFL;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;

import java.util.ArrayList;
import com.peldador.onpoint.R;

public class PlayByPlayFragmentNFL$ViewHolder {
    @InjectView(R.id.header)
    View header;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.progressView)
    View progressView;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.headerBackground)
    View headerBackground;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.actionButton)
    FloatingActionButton actionButton;
    @InjectView(R.id.quartersSpiner)
    Spinner quartersSpiner;
    LinearLayoutManager linearLayoutManager;
    /**
     * Top inset in pixels, given to the adapter and reused when jumping to a quarter so the chosen
     * play lands the same distance from the top.
     */
    final int offset;
    RecyclerView.OnScrollListener scrollListener;
    PlayRecyclerViewAdapterNFL recyclerViewAdapter;
    /**
     * Highest quarter number, used to turn a spinner position back into a quarter; it starts at 0
     * and this class never raises it.
     */
    int mostQuarters = 0;

    public PlayByPlayFragmentNFL$ViewHolder(View view, final Activity activity) {
        ButterKnife.inject(this, view);
        this.progressView.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        // Push the header content down by the attribute size plus a dimension margin
        this.header.setPadding(0, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) + StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, activity), 0, 0);
        // Unlike the padding above, this passes the size_triple_word dimension twice in the list
        // handed to getDimensionSize.
        this.offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) + StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word, R.dimen.size_triple_word}, activity);
        // On tablets the grid has two columns and the adapter gets the same span count;
        // GridLayoutManager extends LinearLayoutManager, so the scroll and jump code serves both
        // layouts.
        if (StyleHelper.isTabletOrientation()) {
            this.linearLayoutManager = new GridLayoutManager(activity, 2);
            this.recyclerViewAdapter = new PlayRecyclerViewAdapterNFL(activity, this.offset, 2);
        } else {
            this.linearLayoutManager = new LinearLayoutManager(activity);
            this.recyclerViewAdapter = new PlayRecyclerViewAdapterNFL(activity, this.offset, 1);
        }
        // Returning to the top also forces the header background, and the activity's toolbar when
        // it listens, fully opaque at alpha 255.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                headerBackground.getBackground().mutate().setAlpha(255);
                if (activity != null && (activity instanceof ToolbarAlpha)) {
                    ((ToolbarAlpha) activity).notifyAlphaChange(255);
                }
            }
        });
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button hides at either end of the list, when item 0 is still visible or the
                // last adapter item is fully shown, and shows anywhere between.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0 || linearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerViewAdapter.getItemCount() - 1) {
                    actionButton.hide(true);
                } else {
                    actionButton.show(true);
                }
                // Fading runs only on API 19 and later; mutate gives this view its own drawable
                // state, so the alpha change does not reach other views sharing that background.
                if (Build.VERSION.SDK_INT >= 19) {
                    int alpha = NumbersHelper.convertScrollToAlpha(dy, headerBackground.getBackground().getAlpha());
                    headerBackground.getBackground().mutate().setAlpha(alpha);
                    if (activity != null && (activity instanceof ToolbarAlpha)) {
                        ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
                    }
                }
            }
        };
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.recyclerViewAdapter.setItemList(new ArrayList(), false);
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
        this.quartersSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinner positions count down from the last quarter; jump to the first play of the chosen one
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // With mostQuarters at 4, position 0 selects quarter 4 and position 3 selects
                // quarter 1. The scan stops at the first play of that quarter; if no play matches,
                // the list stays where it is.
                int quarter = mostQuarters - position;
                int i = 0;
                while (i < recyclerViewAdapter.getItemCount()) {
                    if (((PlayNFL) recyclerViewAdapter.getItemList().get(i)).quarter == quarter) {
                        linearLayoutManager.scrollToPositionWithOffset(i, offset);
                        return;
                    } else {
                        i++;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Call at most once: recyclerView is used to remove the scroll listener before the field is
     * cleared, so a second call would fail on null.
     */
    public void Destroy() {
        this.header = null;
        this.headerBackground = null;
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.scrollListener = null;
        this.recyclerView = null;
        this.actionButton = null;
        this.quartersSpiner = null;
        this.message = null;
        this.progressBar = null;
        this.recyclerViewAdapter = null;
        this.scrollListener = null;
    }
}
