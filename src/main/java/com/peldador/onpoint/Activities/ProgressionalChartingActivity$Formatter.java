package com.peldador.onpoint.Activities;

import com.github.mikephil.charting.c.f_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.i.h;

import java.text.DecimalFormat;

public class ProgressionalChartingActivity$Formatter implements f_2 {

protected final DecimalFormat m_format;

public ProgressionalChartingActivity$Formatter() {
	super();
	m_format = new DecimalFormat("###,###,###.###");
}


@Override
public String getFormattedValue(float value, Entry entry, int dataSetIndex,
		h viewPortHandler) {
		return m_format.format(value);
}	
		
}
