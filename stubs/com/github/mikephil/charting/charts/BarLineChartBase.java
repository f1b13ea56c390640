// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Base of the charts with axes. Values are placed by x-index ("slot") along the x-axis and by value
 * along the y-axis (the other way round for a horizontal chart).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private static final DecimalFormat AXIS_FORMAT = new DecimalFormat("###,###,##0.##");

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected Paint mGridBackgroundPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected float mXChartMin;
    protected float mDeltaX;
    protected float mYChartMin;
    protected float mYChartMax;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mDrawGridBackground = true;
    protected boolean mHighlightPerDragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mAxisLabelPaint = textPaint(Color.BLACK, 10f);
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /**
     * Always false in this stub, while MPAndroidChart returns whether the given y-axis has been
     * set to inverted, so an inverted axis is never drawn inverted here.
     */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    /** Whether the value axis runs horizontally (HorizontalBarChart). */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        // This stub takes one range from all data sets and only the left axis's start-at-zero
        // setting, with a fixed 10% margin, and gives it to both transformers. MPAndroidChart
        // instead works out each y-axis's range from the data sets bound to that axis, using that
        // axis's own settings.
        float min = mData.getYMin();
        float max = mData.getYMax();
        boolean zero = mAxisLeft.isStartAtZeroEnabled();
        if (zero) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = max - min;
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        mYChartMin = zero && min >= 0f ? min : min - range * 0.1f;
        mYChartMax = max + range * 0.1f;
        calcXRange();
        float deltaY = mYChartMax - mYChartMin;
        for (Transformer t : new Transformer[]{mLeftAxisTransformer, mRightAxisTransformer}) {
            if (isHorizontal()) {
                t.prepareMatrixValuePx(mYChartMin, deltaY, mDeltaX, mXChartMin);
            } else {
                t.prepareMatrixValuePx(mXChartMin, mDeltaX, deltaY, mYChartMin);
            }
        }
    }

    /** The range of slots along the x-axis. */
    protected void calcXRange() {
        mXChartMin = 0f;
        mDeltaX = Math.max(1f, mData.getXValCount() - 1);
    }

    /** The slot where the label of an x-index goes. */
    protected float xPositionOf(int xIndex) {
        return xIndex;
    }

    protected float[] toPixel(float slot, float value) {
        float[] p = isHorizontal() ? new float[]{value, slot} : new float[]{slot, value};
        mLeftAxisTransformer.pointValuesToPixel(p);
        return p;
    }

    private float maxXLabelWidth() {
        float w = 0f;
        for (String label : mData.getXVals()) {
            w = Math.max(w, mAxisLabelPaint.measureText(label == null ? "" : label));
        }
        return w;
    }

    private float yLabelWidth() {
        return Math.max(mAxisLabelPaint.measureText(AXIS_FORMAT.format(mYChartMax)),
                mAxisLabelPaint.measureText(AXIS_FORMAT.format(mYChartMin))) + Utils.convertDpToPixel(6f);
    }

    @Override
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(10f);
        float labelHeight = textHeight(mAxisLabelPaint) + Utils.convertDpToPixel(4f);
        float left = pad;
        float top = pad;
        float right = pad;
        float bottom = pad + legendHeight();
        if (mData != null) {
            if (mXAxis.isEnabled()) {
                if (isHorizontal()) {
                    left += maxXLabelWidth() + Utils.convertDpToPixel(4f);
                } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                    bottom += labelHeight;
                } else {
                    top += labelHeight;
                }
            }
            if (mAxisLeft.isEnabled()) {
                if (isHorizontal()) {
                    top += labelHeight;
                } else {
                    left += yLabelWidth();
                }
            }
            if (mAxisRight.isEnabled()) {
                if (isHorizontal()) {
                    bottom += labelHeight;
                } else {
                    right += yLabelWidth();
                }
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas) || mRenderer == null) {
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawAxes(canvas);
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Grid lines and labels of the x-axis (the chart's x values) and of the value axes. */
    protected void drawAxes(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        float textHeight = textHeight(mAxisLabelPaint);
        float gap = Utils.convertDpToPixel(4f);
        List<String> labels = mData.getXVals();
        int count = labels.size();
        if (count > 0) {
            float spacing = count > 1 ? Math.abs(isHorizontal()
                    ? toPixel(xPositionOf(1), 0f)[1] - toPixel(xPositionOf(0), 0f)[1]
                    : toPixel(xPositionOf(1), 0f)[0] - toPixel(xPositionOf(0), 0f)[0]) : 1f;
            float needed = (isHorizontal() ? textHeight : maxXLabelWidth()) + gap;
            int step = Math.max(1, (int) Math.ceil(needed / Math.max(1f, spacing)));
            for (int i = 0; i < count; i += step) {
                float[] p = toPixel(xPositionOf(i), mYChartMin);
                String label = labels.get(i) == null ? "" : labels.get(i);
                if (isHorizontal()) {
                    if (mXAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) {
                        canvas.drawLine(r.left, p[1], r.right, p[1], mGridPaint);
                    }
                    if (mXAxis.isEnabled()) {
                        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(label, r.left - gap, p[1] + textHeight / 3f, mAxisLabelPaint);
                    }
                } else {
                    if (mXAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) {
                        canvas.drawLine(p[0], r.top, p[0], r.bottom, mGridPaint);
                    }
                    if (mXAxis.isEnabled()) {
                        float x = p[0];
                        if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                            float half = mAxisLabelPaint.measureText(label) / 2f;
                            x = Math.max(half, Math.min(getWidth() - half, x));
                        }
                        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom + textHeight : r.top - gap;
                        canvas.drawText(label, x, y, mAxisLabelPaint);
                    }
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            // This stub always draws five evenly spaced value labels per enabled axis, from the
            // chart minimum to the maximum. MPAndroidChart chooses the labels from the axis's
            // label count setting.
            for (int k = 0; k <= 4; k++) {
                float v = mYChartMin + (mYChartMax - mYChartMin) * k / 4f;
                float[] p = toPixel(mXChartMin, v);
                String text = AXIS_FORMAT.format(v);
                if (isHorizontal()) {
                    if (axis.isDrawGridLinesEnabled() && left) {
                        canvas.drawLine(p[0], r.top, p[0], r.bottom, mGridPaint);
                    }
                    mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, p[0], left ? r.top - gap : r.bottom + textHeight, mAxisLabelPaint);
                } else {
                    if (axis.isDrawGridLinesEnabled() && left) {
                        canvas.drawLine(r.left, p[1], r.right, p[1], mGridPaint);
                    }
                    mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(text, left ? r.left - gap : r.right + gap, p[1] + textHeight / 3f, mAxisLabelPaint);
                }
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return toPixel(e.getXIndex(), e.getVal() * mAnimator.getPhaseY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // The stub only highlights on move and on lift, and clicks on lift. The pinch-zoom,
        // double-tap, scale and drag flags are stored but never read here, so it never pans or
        // zooms as MPAndroidChart's touch handling does.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mHighlightPerDragEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    highlightValues(h == null ? null : new Highlight[]{h});
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mHighlightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    boolean same = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
                    highlightValues(h == null || same ? null : new Highlight[]{h});
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The value nearest to a touch point: the x-index under it and the data set closest to it. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float[] v = {x, y};
        mLeftAxisTransformer.pixelsToValue(v);
        return highlightForSlot(isHorizontal() ? v[1] : v[0], isHorizontal() ? x : y);
    }

    protected Highlight highlightForSlot(float slot, float valuePixel) {
        int xIndex = Math.round(slot);
        if (xIndex < 0 || xIndex >= mData.getXValCount()) {
            return null;
        }
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }
            float[] p = toPixel(xIndex, e.getVal());
            float distance = Math.abs((isHorizontal() ? p[0] : p[1]) - valuePixel);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }
}
