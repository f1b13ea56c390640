/*
 * Swipe-to-refresh layout with app spinner colors, a widened progress-indicator range and refresh
 * state changes deferred to the view's message queue.
 */
package com.peldador.onpoint.CustomElements.Views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class OnPointSwipeToRefreshLayout extends SwipeRefreshLayout {

    public OnPointSwipeToRefreshLayout(Context context) {
        super(context);

        setColorSchemeResources(R.color.accentColor, R.color.buttonPrimary);
    }

    public OnPointSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setColorSchemeResources(R.color.accentColor, R.color.buttonPrimary);
    }

    private void setSuperRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
    }

    /**
     * Start moves up by the triple-word dimension and end down by the word dimension, both read
     * through the application context.
     */
    @Override
    public void setProgressViewOffset(boolean scale, int start, int end) {
        super.setProgressViewOffset(
                scale,
                start - StyleHelper.getDimensionSize(new int[] {R.dimen.size_triple_word}, MyApplication.getAppContext()),
                end + StyleHelper.getDimensionSize(new int[]{R.dimen.size_word}, MyApplication.getAppContext())
        );
    }

    /**
     * Posting runs the change on the UI thread after current work. The helper calls the parent
     * directly, since calling this override again would only post another time.
     */
    @Override
    public void setRefreshing(final boolean refreshing) {
        this.post(() -> setSuperRefreshing(refreshing));
    }
}
