package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class GameTimeStatsFragmentNFLViewHolderClosure extends RecyclerView.OnScrollListener {

   final Activity activity;
   final GameTimeStatsFragmentNFL.ViewHolder holder;

   GameTimeStatsFragmentNFLViewHolderClosure(GameTimeStatsFragmentNFL.ViewHolder holder, Activity activity) {
      this.holder = holder;
      this.activity = activity;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);

      if (this.activity != null) {
         if (this.activity instanceof ToolbarAlpha) {
            ((ToolbarAlpha) this.activity).notifyScrollChange(dy);
         }
      }
   }
}
