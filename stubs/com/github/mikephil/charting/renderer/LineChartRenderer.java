// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set as a polyline with a circle at each value. */
public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;
    protected Paint mCirclePaint;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    private float[] points(LineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getYVals().get(k);
            pts[2 * k] = e.getXIndex();
            // Only the y phase animates here. MPAndroidChart also uses the x phase to reveal
            // entries from left to right.
            pts[2 * k + 1] = e.getVal() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            // This stub always draws straight segments with plain filled circles and ignores the
            // set's cubic, fill and circle options, which MPAndroidChart honours.
            float[] pts = points(set);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int k = 2; k + 1 < pts.length; k += 2) {
                path.lineTo(pts[k], pts[k + 1]);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mCirclePaint.setColor(set.getCircleColor());
            for (int k = 0; k + 1 < pts.length; k += 2) {
                c.drawCircle(pts[k], pts[k + 1], set.getCircleSize(), mCirclePaint);
            }
        }
    }

    /**
     * As in the bar renderer, the value checks MPAndroidChart makes (per-set value drawing and the
     * max visible count) are missing here.
     */
    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) {
            return;
        }
        applyValueTextStyle(data);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            float[] pts = points(set);
            ValueFormatter formatter = set.getValueFormatter();
            for (int k = 0; k < set.getEntryCount(); k++) {
                float x = pts[2 * k];
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) {
                    continue;
                }
                Entry e = set.getYVals().get(k);
                c.drawText(formatter.getFormattedValue(e.getVal(), e, i, mViewPortHandler),
                        x, pts[2 * k + 1] - set.getCircleSize() - 4f, mValuePaint);
            }
        }
    }
}
