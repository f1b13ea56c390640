// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** Bars grouped by x-index, one bar per data set in each group. */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mDrawBarShadow = false;
    protected boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    private float groupWidth() {
        return mData.getDataSetCount() + mData.getGroupSpace();
    }

    @Override
    protected void calcXRange() {
        mXChartMin = -0.5f;
        mDeltaX = Math.max(1f, mData.getXValCount() * groupWidth());
    }

    @Override
    protected float xPositionOf(int xIndex) {
        return xIndex * groupWidth() + mData.getGroupSpace() / 2f + (mData.getDataSetCount() - 1) / 2f;
    }

    private float barSlot(int xIndex, int dataSetIndex) {
        return xIndex * groupWidth() + dataSetIndex + mData.getGroupSpace() / 2f;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return toPixel(barSlot(e.getXIndex(), highlight.getDataSetIndex()), e.getVal() * mAnimator.getPhaseY());
    }

    @Override
    protected Highlight highlightForSlot(float slot, float valuePixel) {
        float rel = slot + 0.5f - mData.getGroupSpace() / 2f;
        int xIndex = (int) Math.floor(rel / groupWidth());
        int set = (int) Math.floor(rel - xIndex * groupWidth());
        if (xIndex < 0 || xIndex >= mData.getXValCount() || set < 0 || set >= mData.getDataSetCount()) {
            return null;
        }
        Entry e = mData.getDataSetByIndex(set).getEntryForXIndex(xIndex);
        return e == null || e.getXIndex() != xIndex ? null : new Highlight(xIndex, set);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }
}
