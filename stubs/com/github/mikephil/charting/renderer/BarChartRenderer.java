// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set's bars as filled rectangles, with the values above them. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint();
        mShadowPaint.setStyle(Paint.Style.FILL);
    }

    protected BarBuffer createBuffer(int size, BarData data) {
        return new BarBuffer(size, data.getGroupSpace(), data.getDataSetCount(), false);
    }

    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = createBuffer(data.getDataSetByIndex(i).getEntryCount() * 4, data);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Fills the buffer of the data set with its bars and turns them into pixels. */
    protected BarBuffer feed(BarBuffer buffer, BarDataSet dataSet, int index) {
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setBarSpace(dataSet.getBarSpace());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet.getYVals());
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(buffer.buffer);
        return buffer;
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        float[] b = feed(mBarBuffers[index], dataSet, index).buffer;
        for (int j = 0; j + 3 < b.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(b[j])) {
                break;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(b[j], mViewPortHandler.contentTop(), b[j + 2], mViewPortHandler.contentBottom(), mShadowPaint);
            }
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
        }
    }

    /**
     * Every data set's values are drawn unconditionally here. MPAndroidChart instead skips a set
     * whose values are turned off, and draws no values once the entry count exceeds the chart's
     * max visible count.
     */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        applyValueTextStyle(data);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            float[] b = feed(createBuffer(set.getEntryCount() * 4, data), set, i).buffer;
            ValueFormatter formatter = set.getValueFormatter();
            for (int k = 0; k < set.getEntryCount() && 4 * k + 3 < b.length; k++) {
                BarEntry e = set.getYVals().get(k);
                String text = formatter.getFormattedValue(e.getVal(), e, i, mViewPortHandler);
                drawValue(c, text, b, 4 * k, e.getVal());
            }
        }
    }

    protected void drawValue(Canvas c, String text, float[] b, int j, float val) {
        float x = (b[j] + b[j + 2]) / 2f;
        if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) {
            return;
        }
        float offset = Utils.convertDpToPixel(4.5f);
        float textHeight = mValuePaint.getTextSize();
        float top = Math.min(b[j + 1], b[j + 3]);
        float bottom = Math.max(b[j + 1], b[j + 3]);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        float y = val >= 0 ? (above ? top - offset : top + textHeight + offset)
                : (above ? bottom + textHeight + offset : bottom - offset);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(text, x, y, mValuePaint);
    }
}
