package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class ProjectionsMetricsFragment$ViewHolder$$ViewInjector<T extends ProjectionsMetricsFragment.ViewHolder> implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        target.recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler'"), R.id.recycler_view, "field 'recycler'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_message, "field 'message'"), R.id.bottom_message, "field 'message'");
        target.swipeToRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'");
    }

    @Override
    public void reset(T target)
    {
        target.recycler = null;
        target.message = null;
        target.swipeToRefreshLayout = null;
    }
}
