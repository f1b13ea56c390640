/*
 * Binds the subsection header's item container, title and chevron onto a SubsectionViewHolder,
 * using the same ids as the section header, and nulls them on reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class LeadersFragment$Adapter$SubsectionViewHolder$$ViewInjector<T extends LeadersFragment.Adapter.SubsectionViewHolder>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // item is used only for its background, so it is not cast beyond View.
        target.item = ((View) finder.findRequiredView(source, R.id.item, "field 'item'"));
        target.title = ((TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
        target.chevron = ((ImageView) finder.castView(finder.findRequiredView(source, R.id.chevron, "field 'chevron'"), R.id.chevron, "field 'chevron'"));
    }

    /**
     * Clears the three fields that inject set.
     */
    @Override
    public void reset(T target)
    {
        target.item = null;
        target.title = null;
        target.chevron = null;
    }
}
