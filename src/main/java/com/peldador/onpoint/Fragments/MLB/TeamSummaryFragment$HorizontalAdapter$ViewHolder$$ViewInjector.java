/*
 * Binds the value and name text fields of TeamSummaryFragment.HorizontalAdapter.ViewHolder to the
 * record views in source; reset sets both back to null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class TeamSummaryFragment$HorizontalAdapter$ViewHolder$$ViewInjector<T extends TeamSummaryFragment.HorizontalAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.horizontal_list_item_record, "field 'value'");
        // castView's type argument is inferred from the target field, so no explicit cast is
        // written.
        target.value = finder.castView(view, R.id.horizontal_list_item_record, "field 'value'");
        view = finder.findRequiredView(source, R.id.horizontal_list_item_record_name, "field 'name'");
        target.name = finder.castView(view, R.id.horizontal_list_item_record_name, "field 'name'");
    }

    @Override public void reset(T target) {
        target.value = null;
        target.name = null;
    }
}
