// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Base of all charts: holds the data, the renderer, the legend, the description and the marker. */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    protected Legend mLegend;
    protected MarkerView mMarkerView;
    protected Highlight[] mIndicesToHighlight;
    protected String mDescription = "Description";
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected Paint mLegendPaint;
    protected Paint mLegendFormPaint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mViewPortHandler = new ViewPortHandler();
        mLegend = new Legend();
        mDescPaint = textPaint(Color.BLACK, 9f);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mInfoPaint = textPaint(Color.rgb(247, 189, 51), 12f);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mLegendPaint = textPaint(Color.BLACK, 9f);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    protected static Paint textPaint(int color, float sizeDp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(Utils.convertDpToPixel(sizeDp));
        return p;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
        calculateOffsets();
        invalidate();
    }

    protected abstract void calcMinMax();

    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(pad, pad, pad, pad + legendHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }

    /**
     * Empty in this stub, so child views are never laid out. MPAndroidChart lays each child out
     * over the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Draws the "no data" text when there is no data; returns whether it did. */
    protected boolean drawNoData(Canvas canvas) {
        if (mData != null) {
            return false;
        }
        canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        return true;
    }

    protected static float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        float h = fm.descent - fm.ascent;
        return h > 0 ? h : p.getTextSize();
    }

    /** The legend's labels and colours: one per data set. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        // This stub takes a single colour per data set from getColor() and skips sets with no
        // label. MPAndroidChart's legend can show several colours for a data set that has more
        // than one.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }

    /** The legend's entries laid out in rows (word wrap) or one row; each row lists entry indices. */
    private List<List<Integer>> legendRows(List<String> labels) {
        List<List<Integer>> rows = new ArrayList<>();
        float form = Utils.convertDpToPixel(8f);
        float space = Utils.convertDpToPixel(6f);
        float maxWidth = Math.max(1f, getWidth() - Utils.convertDpToPixel(20f));
        float x = 0f;
        List<Integer> row = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            float w = form + space + mLegendPaint.measureText(labels.get(i)) + 2 * space;
            if (mLegend.isWordWrapEnabled() && !row.isEmpty() && x + w > maxWidth) {
                rows.add(row);
                row = new ArrayList<>();
                x = 0f;
            }
            row.add(i);
            x += w;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    protected float legendHeight() {
        if (mData == null || !mLegend.isEnabled()) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        collectLegend(labels, new ArrayList<Integer>());
        if (labels.isEmpty()) {
            return 0f;
        }
        return legendRows(labels).size() * (textHeight(mLegendPaint) + Utils.convertDpToPixel(4f));
    }

    protected void drawLegend(Canvas canvas) {
        if (mData == null || !mLegend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        float form = Utils.convertDpToPixel(8f);
        float space = Utils.convertDpToPixel(6f);
        float lineHeight = textHeight(mLegendPaint) + Utils.convertDpToPixel(4f);
        List<List<Integer>> rows = legendRows(labels);
        float y = getHeight() - Utils.convertDpToPixel(4f) - (rows.size() - 1) * lineHeight;
        for (List<Integer> row : rows) {
            float width = 0f;
            for (int i : row) {
                width += form + space + mLegendPaint.measureText(labels.get(i)) + 2 * space;
            }
            float x = mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_CENTER
                    ? (getWidth() - width) / 2f : Utils.convertDpToPixel(10f);
            for (int i : row) {
                mLegendFormPaint.setColor(colors.get(i));
                canvas.drawRect(x, y - form, x + form, y, mLegendFormPaint);
                x += form + space;
                canvas.drawText(labels.get(i), x, y, mLegendPaint);
                x += mLegendPaint.measureText(labels.get(i)) + 2 * space;
            }
            y += lineHeight;
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription != null && !mDescription.isEmpty()) {
            float pad = Utils.convertDpToPixel(10f);
            canvas.drawText(mDescription, getWidth() - pad, getHeight() - pad - legendHeight(), mDescPaint);
        }
    }

    /** Pixel position of a highlighted entry, where the marker is drawn. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight highlight);

    protected void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || mIndicesToHighlight == null || mData == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            // This stub draws the marker wherever the entry falls. MPAndroidChart skips a marker
            // whose position lies outside the chart's content area.
            float[] pos = getMarkerPosition(e, h);
            mMarkerView.refreshContent(e, h);
            mMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }
}
