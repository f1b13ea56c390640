/*
 * Renders chart values for ChartingActivity through one shared DecimalFormat; only the float value
 * is used, and the entry, data set index and view port handler arguments are ignored.
 */
package com.peldador.onpoint.Activities;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class ChartingActivity$Formatter
    implements ValueFormatter
{
	
	final ChartingActivity activity;
    protected final DecimalFormat m_format;

    public ChartingActivity$Formatter(ChartingActivity chartingActivity)
    {
        activity = chartingActivity;
        // Groups integer digits in threes and keeps at most three fraction digits, so 1234.5f
        // prints as "1,234.5" with the default locale's separators.
        m_format = new DecimalFormat("###,###,###.###");
    }
 //覆盖的是f_2中的，图表上的值
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler)
    {
        return m_format.format(value);
    }
}
