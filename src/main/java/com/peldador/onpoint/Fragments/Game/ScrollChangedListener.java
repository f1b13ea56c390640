/*
 * Computes, for each scroll event, how far the holder's scroll view moved since the previous
 * event, and hands that change to the activity if it implements ToolbarAlpha.
 */
package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    private final GameSummaryFragmentNFL$ViewHolder holder;
    private final Activity activity;

    ScrollChangedListener(GameSummaryFragmentNFL$ViewHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {

        // Destroy nulls scrollView, so events after teardown stop here.
        if (this.holder.scrollView == null) {
            return;
        }

        // Below API level 19 nothing else runs, not even the lastScrollY update.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }


        // With lastScrollY at 120 and a new offset of 200, the change is 80; a later offset of 150
        // gives -50.
        int scrollChange = holder.scrollView.getScrollY() - holder.lastScrollY;
        holder.lastScrollY = holder.scrollView.getScrollY();

        if (activity != null && activity instanceof ToolbarAlpha) {
            ((ToolbarAlpha)activity).notifyScrollChange(scrollChange);
        }
    }

}
