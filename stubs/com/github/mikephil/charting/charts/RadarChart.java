// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/** A web: an axis per x value from the center, each data set a polygon whose corners lie at its values. */
public class RadarChart extends Chart<RadarData> {
    private float mYMax;

    /**
     * Only the Context constructor: the library's RadarChart also takes an AttributeSet, so this
     * stub can't be inflated from layout XML.
     */
    public RadarChart(Context context) {
        super(context);
    }

    @Override
    protected void calcMinMax() {
        mYMax = Math.max(mData.getYMax(), 0f);
    }

    private float[] corner(int index, float value) {
        RectF r = mViewPortHandler.getContentRect();
        float radius = Math.min(r.width(), r.height()) / 2f;
        double angle = Math.toRadians(270f + 360f * index / Math.max(1, mData.getXValCount()));
        float length = mYMax > 0f ? radius * value / mYMax : 0f;
        return new float[]{r.centerX() + length * (float) Math.cos(angle), r.centerY() + length * (float) Math.sin(angle)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawNoData(canvas)) {
            return;
        }
        Paint web = new Paint(Paint.ANTI_ALIAS_FLAG);
        web.setColor(Color.LTGRAY);
        web.setStyle(Paint.Style.STROKE);
        // Only the spokes and x labels are drawn; the library's radar also draws inner web rings
        // and y-axis labels.
        for (int i = 0; i < mData.getXValCount(); i++) {
            float[] center = corner(i, 0f);
            float[] end = corner(i, mYMax);
            canvas.drawLine(center[0], center[1], end[0], end[1], web);
            canvas.drawText(mData.getXVals().get(i), end[0], end[1], mLegendPaint);
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.STROKE);
        fill.setStrokeWidth(3f);
        for (RadarDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getYVals()) {
                float[] p = corner(e.getXIndex(), e.getVal() * mAnimator.getPhaseY());
                if (path.isEmpty()) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            fill.setColor(set.getColor());
            canvas.drawPath(path, fill);
        }
        drawLegend(canvas);
        drawDescription(canvas);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return corner(e.getXIndex(), e.getVal());
    }
}
