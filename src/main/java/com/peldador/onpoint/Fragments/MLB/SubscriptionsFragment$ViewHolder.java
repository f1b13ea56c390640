/*
 * Binds the subscriptions screen's list and message, attaches a game adapter, and keeps a
 * scroll-driven alpha value clamped between 80 and 255. The fragment passes itself and its
 * inflated root view to the constructor.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.MLB.GamesRecyclerViewAdapter;
import com.peldador.onpoint.R;

public class SubscriptionsFragment$ViewHolder {
   @InjectView(R.id.recyclerView_6) RecyclerView recyclerView;
   @InjectView(R.id.message) TextView message;

   GamesRecyclerViewAdapter recyclerViewAdapter;

   final SubscriptionsFragment fragment;

   public SubscriptionsFragment$ViewHolder(final SubscriptionsFragment fragment, View view) {
      this.fragment = fragment;
      // Starts at 255, the opaque end of the range.
      alphaOffset = 255;
      ButterKnife.inject(this, view);
      recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
      int[] DEFAULT_ATTRS = {R.attr.actionBarSize};
      TypedArray typedArray = fragment.getActivity().obtainStyledAttributes(DEFAULT_ATTRS);
      typedArray.getDimensionPixelOffset(0, 0);
      typedArray.recycle();
      recyclerViewAdapter = new GamesRecyclerViewAdapter(fragment.getActivity(), 0, 1, false);
      recyclerView.setAdapter(this.recyclerViewAdapter);
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (fragment.getActivity() != null) {
               // Scrolling down lowers the value and scrolling up raises it. For example, 255 with
               // dy=100 gives 155; another 100 gives 55, which is clamped to 80; then dy=-300
               // gives 380, which is clamped to 255.
               if (dy > 0) //check for scroll down
               {
                  alphaOffset -= Math.abs(dy);
                  if (alphaOffset < 80)
                     alphaOffset = 80;
               } else if (dy < 0) {
                  alphaOffset += Math.abs(dy);
                  if (alphaOffset > 255)
                     alphaOffset = 255;
               }
            }
         }
      });
   }

   /**
    * Written only by the constructor and the scroll listener, and kept within 80 to 255.
    */
   int alphaOffset;
}
