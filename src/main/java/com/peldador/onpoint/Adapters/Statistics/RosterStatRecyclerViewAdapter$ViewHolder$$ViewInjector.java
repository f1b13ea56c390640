/*
 * Binds the five view fields of a roster-stat row holder to views found in a source object, and
 * clears them again. inject looks up each view as required and casts it to the field's type, and
 * reset nulls the same fields so the holder stops referencing those views.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RosterStatRecyclerViewAdapter$ViewHolder$$ViewInjector<T extends RosterStatRecyclerViewAdapter.ViewHolder>
        implements ButterKnife.Injector<T>
{

    /**
     * Each lookup passes the field name as a description, which ButterKnife uses in its error when
     * the required view is missing or has the wrong type. The same numeric id is given twice, once
     * to find the view and once to cast it.
     */
    public void inject(ButterKnife.Finder finder, final T target,
                       Object source)
    {
        target.statValue = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131689948, "field 'statValue'"),
                2131689948, "field 'statValue'"));
        target.playerNameNumber = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131689677, "field 'playerNameNumber'"),
                2131689677, "field 'playerNameNumber'"));
        target.statName = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131689858, "field 'statName'"),
                2131689858, "field 'statName'"));
        target.teamIcon = ((ImageView) finder.castView((View) finder.findRequiredView(source, 2131689678, "field 'teamIcon'"),
                2131689678, "field 'teamIcon'"));
        target.playerPosition = ((TextView) finder.castView((View) finder.findRequiredView(source, 2131689686, "field 'playerPosition'"),
                2131689686, "field 'playerPosition'"));
    }

    /**
     * Clears exactly the fields that inject set, so a later inject call starts from an empty
     * holder.
     */
    public void reset(T target)
    {
        target.statValue = null;
        target.playerNameNumber = null;
        target.statName = null;
        target.teamIcon = null;
        target.playerPosition = null;
    }
}
