/*
 * Chart value formatter that renders each plotted number with thousands grouping and at most three
 * decimals, ignoring the entry and viewport arguments; for example 1234.5 becomes "1,234.5" with
 * default locale symbols.
 */
package com.peldador.onpoint.Activities;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class ProgressionalChartingActivity$Formatter implements ValueFormatter {

protected final DecimalFormat m_format;

public ProgressionalChartingActivity$Formatter() {
	super();
	m_format = new DecimalFormat("###,###,###.###");
}


@Override
public String getFormattedValue(float value, Entry entry, int dataSetIndex,
		ViewPortHandler viewPortHandler) {
		return m_format.format(value);
}	
		
}
