/*
 * Fills LeadersFragment.ViewHolder's refresh layout, list and message from a view tree by resource
 * id, and reset nulls all three.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class LeadersFragment$ViewHolder$$ViewInjector<T extends LeadersFragment.ViewHolder>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // The result of castView is also cast explicitly to the field's type.
        target.swipeToRefreshLayout = ((SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'"), R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'"));
        target.recyclerView = ((RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'"));
        // message is bound as a plain View without castView, so a view of any type with this id
        // fits.
        target.message = finder.findRequiredView(source, R.id.message, "field 'message'");
    }

    @Override
    public void reset(T target)
    {
        target.swipeToRefreshLayout = null;
        target.recyclerView = null;
        target.message = null;
    }
}
