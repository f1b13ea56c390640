package com.peldador.onpoint.Activities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.Entry;
import com.peldador.onpoint.R;
import com.peldador.onpoint.CustomElements.MPCharts.OPBarEntry;

public class ProgressionalChartingActivity$MyMarkerView extends MarkerView {
	
	@InjectView(R.id.logo) ImageView logo;
	@InjectView(R.id.value) TextView value;
	
	public ProgressionalChartingActivity$MyMarkerView (Context context, int layoutResource) {
	    super(context, layoutResource);
	    ButterKnife.inject(this);
	}
	
	@Override
	public int getXOffset(float xpos) {
		return -(getWidth() / 2);
	}
	
	@Override
	public int getYOffset(float ypos) {
	    // this will cause the marker-view to be above the selected value
		return -getHeight();
	}

	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		if (e instanceof OPBarEntry) {
			logo.setImageResource(((OPBarEntry)e).getIconId());
		}
		value.setText((new ProgressionalChartingActivity$Formatter()).getFormattedValue((float)e.getVal(), null, 0, null));
	}
}
