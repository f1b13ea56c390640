// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;

import java.util.List;

/** A pie (a ring when it has a transparent hole); each entry of the data set is a slice. */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mHoleTransparent = false;
    private boolean mDrawCenterText = true;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private float mHoleRadiusPercent = 50f;
    private float mCenterTextRadiusPercent = 1f;
    private SpannableString mCenterText;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * This stub computes nothing here, unlike MPAndroidChart, whose PieChart works out the value
     * range and each slice's drawing angle at this point. Instead, getMarkerPosition and the
     * renderer derive the angles from the data on every call.
     */
    @Override
    protected void calcMinMax() {
    }

    /**
     * Unlike MPAndroidChart's PieChart, this onDraw draws no highlight for selected slices, and it
     * also returns early when no renderer is set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas) || mRenderer == null) {
            return;
        }
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (PieDataSet set : mData.getDataSets()) {
            for (int k = 0; k < set.getEntryCount() && set.getYVals().get(k).getXIndex() < mData.getXValCount(); k++) {
                labels.add(mData.getXVals().get(set.getYVals().get(k).getXIndex()));
                colors.add(set.getColor(k));
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        PieDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        float total = mData.getYValueSum();
        float angle = mRotationAngle;
        for (Entry other : set.getYVals()) {
            float sweep = total > 0f ? Math.abs(other.getVal()) / total * 360f : 0f;
            if (other == e) {
                angle += sweep / 2f;
                break;
            }
            angle += sweep;
        }
        PointF c = getCenterCircleBox();
        double rad = Math.toRadians(angle);
        float r = getRadius() * 0.75f;
        return new float[]{c.x + r * (float) Math.cos(rad), c.y + r * (float) Math.sin(rad)};
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColorTransparent(boolean enabled) {
        mHoleTransparent = enabled;
    }

    public boolean isHoleTransparent() {
        return mHoleTransparent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public float getRadius() {
        RectF r = mViewPortHandler.getContentRect();
        return Math.max(0f, Math.min(r.width(), r.height()) / 2f);
    }

    public PointF getCenterCircleBox() {
        RectF r = mViewPortHandler.getContentRect();
        return new PointF(r.centerX(), r.centerY());
    }

    public SpannableString getCenterText() {
        return mCenterText;
    }

    public float getCenterTextRadiusPercent() {
        return mCenterTextRadiusPercent;
    }
}
