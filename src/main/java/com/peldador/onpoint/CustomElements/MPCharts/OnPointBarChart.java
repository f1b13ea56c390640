/*
 * Vertical bar chart that installs the icon-drawing OnPointBarChartRenderer at init and rebuilds
 * it on draw whenever destroyDrawingCache has dropped it.
 */
package com.peldador.onpoint.CustomElements.MPCharts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

public class OnPointBarChart extends BarChart
{
    public OnPointBarChart(Context context)
    {
        super(context);
    }

    public OnPointBarChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OnPointBarChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void destroyDrawingCache()
    {
        // Dropping the renderer here is paired with onDraw, which builds a fresh one before the
        // next draw.
        mRenderer = null;

        super.destroyDrawingCache();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (mRenderer == null)
        {
            OnPointBarChartRenderer renderer = new OnPointBarChartRenderer(this, mAnimator, mViewPortHandler);

            // initBuffers sizes the per-data-set bar buffers from mData, so it is skipped when no
            // data is set; drawDataSet reads those buffers by index.
            if (mData != null)
                renderer.initBuffers();
            mRenderer = renderer;
        }

        super.onDraw(canvas);
    }

    @Override
    protected void init()
    {
        super.init();

        mRenderer = new OnPointBarChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
