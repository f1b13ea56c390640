/*
 * Binds the six views of one ProjectionsRosterFragment.Adapter.ViewHolder row and clears them on
 * reset. Every view is required, so a layout without one of these ids fails during inject.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.R;

public class ProjectionsRosterFragment$Adapter$ViewHolder$$ViewInjector<T extends ProjectionsRosterFragment.Adapter.ViewHolder> implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        // The ids carry a projections_depth_chart prefix that the field names drop, for example
        // rank comes from projections_depth_chart_rank.
        target.rank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.projections_depth_chart_rank, "field 'rank'"), R.id.projections_depth_chart_rank, "field 'rank'");
        target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.projections_depth_chart_name, "field 'name'"), R.id.projections_depth_chart_name, "field 'name'");
        target.position = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.projections_depth_chart_position, "field 'position'"), R.id.projections_depth_chart_position, "field 'position'");
        // The names do not map one to one: projectedValue reads the top_projected id, and
        // expectedValue reads expected_average.
        target.projectedValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.projections_depth_chart_top_projected, "field 'projectedValue'"), R.id.projections_depth_chart_top_projected, "field 'projectedValue'");
        target.expectedValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.projections_depth_chart_expected_average, "field 'expectedValue'"), R.id.projections_depth_chart_expected_average, "field 'expectedValue'");
        // rippleView is the view with id over_flow_button, cast to OnPointRippleView.
        target.rippleView = (OnPointRippleView) finder.castView((View) finder.findRequiredView(source, R.id.over_flow_button, "field 'rippleView'"), R.id.over_flow_button, "field 'rippleView'");
    }

    @Override
    public void reset(T target)
    {
        // Clears all six fields in the order inject assigned them.
        target.rank = null;
        target.name = null;
        target.position = null;
        target.projectedValue = null;
        target.expectedValue = null;
        target.rippleView = null;
    }
}
