// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.BarDataProvider;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars that grow from the left, with the values at their ends. */
public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected BarBuffer createBuffer(int size, BarData data) {
        return new HorizontalBarBuffer(size, data.getGroupSpace(), data.getDataSetCount(), false);
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        float[] b = feed(mBarBuffers[index], dataSet, index).buffer;
        for (int j = 0; j + 3 < b.length; j += 4) {
            if (!mViewPortHandler.isInBoundsTop(b[j + 3])) {
                break;
            }
            if (!mViewPortHandler.isInBoundsBottom(b[j + 1])) {
                continue;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(mViewPortHandler.contentLeft(), b[j + 1], mViewPortHandler.contentRight(), b[j + 3], mShadowPaint);
            }
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
        }
    }

    @Override
    protected void drawValue(Canvas c, String text, float[] b, int j, float val) {
        float y = (b[j + 1] + b[j + 3]) / 2f + mValuePaint.getTextSize() / 3f;
        if (!mViewPortHandler.isInBoundsTop(y) || !mViewPortHandler.isInBoundsBottom(y)) {
            return;
        }
        float offset = Utils.convertDpToPixel(5f);
        float left = Math.min(b[j], b[j + 2]);
        float right = Math.max(b[j], b[j + 2]);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        boolean positive = val >= 0;
        if (positive == above) {
            mValuePaint.setTextAlign(positive ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
            mValuePaint.setTextAlign(positive ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        float x = positive ? (above ? right + offset : right - offset) : (above ? left - offset : left + offset);
        c.drawText(text, x, y, mValuePaint);
    }
}
