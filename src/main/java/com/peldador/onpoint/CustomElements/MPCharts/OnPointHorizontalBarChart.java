/*
 * Horizontal bar chart whose init installs OnPointHorizontalBarChartRenderer, which draws an icon
 * inside each bar.
 */
package com.peldador.onpoint.CustomElements.MPCharts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class OnPointHorizontalBarChart extends HorizontalBarChart
{
    public OnPointHorizontalBarChart(Context context)
    {
        super(context);
    }

    public OnPointHorizontalBarChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OnPointHorizontalBarChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init()
    {
        super.init();

        // Set after super.init so it replaces whatever renderer the superclass installed.
        mRenderer = new OnPointHorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
