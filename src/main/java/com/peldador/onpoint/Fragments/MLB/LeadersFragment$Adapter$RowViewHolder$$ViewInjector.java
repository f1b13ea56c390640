/*
 * Binds the six views of a leader row (ripple container, rank, name, position, abbreviation and
 * value) from the row layout onto a RowViewHolder, and clears them again on reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.R;

/**
 * Typed over RowViewHolder and its subclasses, so one field mapping serves any holder of that
 * family.
 */
public class LeadersFragment$Adapter$RowViewHolder$$ViewInjector<T extends LeadersFragment.Adapter.RowViewHolder>
        implements ButterKnife.Injector<T>
{
    /**
     * findRequiredView fails at bind time if the layout lacks an id, and names the field in its
     * message; castView fails the same way if the found view has a different type.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // The ripple view is cast to OnPointRippleView because row holders attach their completion
        // listener to it.
        target.rippleView = ((OnPointRippleView) finder.castView(finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'"), R.id.rippleView, "field 'rippleView'"));
        target.rank = ((TextView) finder.castView(finder.findRequiredView(source, R.id.rank, "field 'rank'"), R.id.rank, "field 'rank'"));
        target.name = ((TextView) finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'"));
        target.position = ((TextView) finder.castView(finder.findRequiredView(source, R.id.position, "field 'position'"), R.id.position, "field 'position'"));
        target.abr = ((TextView) finder.castView(finder.findRequiredView(source, R.id.abr, "field 'abr'"), R.id.abr, "field 'abr'"));
        target.value = ((TextView) finder.castView(finder.findRequiredView(source, R.id.value, "field 'value'"), R.id.value, "field 'value'"));
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views.
     */
    @Override
    public void reset(T target)
    {
        target.rippleView = null;
        target.rank = null;
        target.name = null;
        target.position = null;
        target.abr = null;
        target.value = null;
    }
}
