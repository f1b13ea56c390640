package com.peldador.onpoint.CustomElements.Views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class OnPointSwipeToRefreshLayout extends SwipeRefreshLayout {

    public OnPointSwipeToRefreshLayout(Context context) {
        super(context);

        setColorSchemeResources(2131623941, 2131623997);
    }

    public OnPointSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setColorSchemeResources(2131623941, 2131623997);
    }

    private void setSuperRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
    }

    @Override
    public void setProgressViewOffset(boolean scale, int start, int end) {
        super.setProgressViewOffset(
                scale,
                start - StyleHelper.getDimensionSize(new int[] {2131427550}, MyApplication.getAppContext()),
                end + StyleHelper.getDimensionSize(new int[]{2131427551}, MyApplication.getAppContext())
        );
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        this.post(() -> setSuperRefreshing(refreshing));
    }
}
