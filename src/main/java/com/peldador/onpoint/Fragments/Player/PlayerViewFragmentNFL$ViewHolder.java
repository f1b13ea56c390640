/*
 * Wires up a player's detail list. The constructor binds the recycler view from the inflated
 * layout, gives it dividers and a vertical linear layout, and fills it through an adapter that
 * holds the player. A nested scroll listener passes each vertical scroll delta to the hosting
 * activity when that activity implements ToolbarAlpha. Destroy removes that listener and drops the
 * holder's references.
 */
package com.peldador.onpoint.Fragments.Player;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder;
import com.peldador.onpoint.Adapters.PlayerViewDetailAdapter;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class PlayerViewFragmentNFL$ViewHolder {
  @InjectView(R.id.recyclerView_4)
  RecyclerView recyclerView;
  RecyclerView.OnScrollListener          scrollListener;
  PlayerViewDetailAdapter                recyclerViewAdapter;

  public PlayerViewFragmentNFL$ViewHolder(View view, final Activity activity, Player player){
    // Must run first, because it assigns recyclerView, which every following line dereferences.
    ButterKnife.inject(this, view);

    // Top spacing handed to the adapter: the theme's action bar height plus the size_triple_word
    // dimension.
    int spacingWtoB =   StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) +
        StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, activity);
    recyclerView.addItemDecoration(new Builder(activity).build());
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    scrollListener = new PlayerViewToolbarScrollListener(this, activity);
    recyclerView.addOnScrollListener(scrollListener);
    // Set up the adapter
    recyclerViewAdapter = new PlayerViewDetailAdapter(activity, spacingWtoB);
    recyclerViewAdapter.setPlayer(player);
    recyclerView.setAdapter(recyclerViewAdapter);

  }

  public void Destroy(){
      // Call this at most once, since afterwards recyclerView is null and a second call would
      // dereference it.
      recyclerView.removeOnScrollListener(scrollListener);
      recyclerView = null;
      scrollListener = null;
      recyclerViewAdapter = null;
  }

  static class PlayerViewToolbarScrollListener extends RecyclerView.OnScrollListener {
    final PlayerViewFragmentNFL$ViewHolder holder;
    final Activity activity;

    PlayerViewToolbarScrollListener(PlayerViewFragmentNFL$ViewHolder holder, Activity activity)
    {
      this.holder = holder;
      this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
      super.onScrolled(recyclerView, dx, dy);
      // Activities that do not implement ToolbarAlpha receive nothing, and a null activity is
      // skipped instead of throwing.
      if ((activity != null) && ((activity instanceof ToolbarAlpha))) {
        ((ToolbarAlpha)activity).notifyScrollChange(dy);
      }
    }
  }
}
