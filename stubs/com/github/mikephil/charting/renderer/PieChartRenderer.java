// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the slices (a ring when the hole is transparent), the hole, the center text and the values. */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected TextPaint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    private float innerRadius() {
        return mChart.isDrawHoleEnabled() && mChart.isHoleTransparent()
                ? mChart.getRadius() * mChart.getHoleRadius() / 100f : 0f;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (PieDataSet set : data.getDataSets()) {
            drawDataSet(c, set, data.getYValueSum());
        }
    }

    protected void drawDataSet(Canvas c, PieDataSet set, float total) {
        if (total <= 0f) {
            return;
        }
        PointF center = mChart.getCenterCircleBox();
        float r = mChart.getRadius();
        float inner = innerRadius();
        RectF outerRect = new RectF(center.x - r, center.y - r, center.x + r, center.y + r);
        RectF innerRect = new RectF(center.x - inner, center.y - inner, center.x + inner, center.y + inner);
        float angle = mChart.getRotationAngle();
        for (int k = 0; k < set.getEntryCount(); k++) {
            float sweep = Math.abs(set.getYVals().get(k).getVal()) / total * 360f * mAnimator.getPhaseY();
            float drawn = sweep - set.getSliceSpace();
            if (drawn > 0f) {
                float start = angle + set.getSliceSpace() / 2f;
                Path path = new Path();
                if (inner > 0f) {
                    path.arcTo(outerRect, start, drawn);
                    path.arcTo(innerRect, start + drawn, -drawn);
                } else {
                    path.moveTo(center.x, center.y);
                    path.arcTo(outerRect, start, drawn);
                }
                path.close();
                mRenderPaint.setColor(set.getColor(k));
                c.drawPath(path, mRenderPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        applyValueTextStyle(data);
        float total = data.getYValueSum();
        if (total <= 0f) {
            return;
        }
        PointF center = mChart.getCenterCircleBox();
        float r = mChart.getRadius();
        float hole = mChart.isDrawHoleEnabled() ? r * mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = hole > 0f ? (r + hole) / 2f : r * 0.7f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            PieDataSet set = data.getDataSetByIndex(i);
            ValueFormatter formatter = set.getValueFormatter();
            float angle = mChart.getRotationAngle();
            for (Entry e : set.getYVals()) {
                float sweep = Math.abs(e.getVal()) / total * 360f * mAnimator.getPhaseY();
                double mid = Math.toRadians(angle + sweep / 2f);
                float value = mChart.isUsePercentValuesEnabled() ? Math.abs(e.getVal()) / total * 100f : e.getVal();
                // Only the value is drawn at each slice. MPAndroidChart's pie renderer also draws
                // the slice's x-value label when slice text is enabled.
                c.drawText(formatter.getFormattedValue(value, e, i, mViewPortHandler),
                        center.x + labelRadius * (float) Math.cos(mid),
                        center.y + labelRadius * (float) Math.sin(mid) + mValuePaint.getTextSize() / 3f, mValuePaint);
                angle += sweep;
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawHole(c);
        drawCenterText(c);
    }

    /**
     * Only the opaque hole is drawn. MPAndroidChart also draws a translucent circle just outside
     * it, at 55% of the radius by default.
     */
    protected void drawHole(Canvas c) {
        if (mChart.isDrawHoleEnabled() && !mChart.isHoleTransparent()) {
            PointF center = mChart.getCenterCircleBox();
            c.drawCircle(center.x, center.y, mChart.getRadius() * mChart.getHoleRadius() / 100f, mHolePaint);
        }
    }

    protected void drawCenterText(Canvas c) {
        SpannableString text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null) {
            return;
        }
        PointF center = mChart.getCenterCircleBox();
        float radius = mChart.isDrawHoleEnabled() ? mChart.getRadius() * mChart.getHoleRadius() / 100f : mChart.getRadius();
        int width = (int) Math.max(1f, 2f * radius * mChart.getCenterTextRadiusPercent());
        StaticLayout layout = new StaticLayout(text, mCenterTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        c.save();
        c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
        layout.draw(c);
        c.restore();
    }
}
