/*
 * Draws each vertical bar as a filled rectangle topped by its entry's icon on a white circle. For
 * every data set, drawDataSet first resolves one bitmap per entry through the shared LRU cache
 * into m_bitmaps, then feeds the entries into the library's bar buffer, converts it to pixels and
 * walks it four floats per bar, picking the bitmap by bar index. Icons are shrunk to fit the bar,
 * and m_bitmaps is emptied at the end so the next data set starts its indexing from zero.
 */
package com.peldador.onpoint.CustomElements.MPCharts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Storage.InternalStorageSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer class that is responsible for drawing the bars.
 */
public class OnPointBarChartRenderer extends BarChartRenderer
{
    private LruCache<Integer, Bitmap> m_bitmapCache = InternalStorageSingleton.getInstance().getBitmapCache();
    private final Paint m_paint = new Paint();
    private Bitmap recycledBitmap;
    /**
     * Bitmaps for the current data set's entries in entry order; filled and cleared within each
     * drawDataSet call.
     */
    @NonNull
    private final ArrayList<Bitmap> m_bitmaps = new ArrayList<>();

    public OnPointBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler)
    {
        super(chart, animator, viewPortHandler);
        // Requests a garbage collection each time a renderer is built, which for OnPointBarChart
        // happens at init and after every destroyDrawingCache.
        Runtime.getRuntime().gc();
    }

    @Override
    protected void drawDataSet(Canvas c, com.github.mikephil.charting.data.BarDataSet dataSet, int index)
    {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mShadowPaint.setColor(dataSet.getBarShadowColor());

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();
        List<BarEntry> barEntries = dataSet.getYVals();
        for (BarEntry barEntry : barEntries)
        {
            // Every entry must be an OPBarEntry; any other BarEntry type throws ClassCastException
            // here.
            OPBarEntry opBarEntry = (OPBarEntry) barEntry;
            Bitmap bitmap = m_bitmapCache.get(opBarEntry.getIconId());
            // On a cache miss the resource is decoded once and cached, so later draws of the same
            // icon id reuse it.
            if (bitmap == null)
            {
                bitmap = BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), opBarEntry.getIconId());
                m_bitmapCache.put(opBarEntry.getIconId(), bitmap);
            }
            m_bitmaps.add(bitmap);
        }
        // initialize the buffer
        com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setBarSpace(dataSet.getBarSpace());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(barEntries);

        // After feed and this conversion, buffer.buffer holds four pixel values per bar: left,
        // top, right, bottom.
        trans.pointValuesToPixel(buffer.buffer);

        // With several colors each bar takes its own color by index; otherwise one color is set
        // once before the loop.
        if (dataSet.getColors().size() > 1)
        {

            int j = 0;
            int k = 0;
            while (j < buffer.size())
            {
                if (recycledBitmap != null)
                {
                    recycledBitmap.recycle();
                }
                // k advances before the bounds checks, so skipped bars still use up their bitmap
                // and k - 1 stays equal to the bar index j / 4; the modulo wraps when the buffer
                // holds more bars than there are entries.
                Bitmap bitmap = m_bitmaps.get(k++ % m_bitmaps.size());

                // Bars whose right edge lies left of the content area are skipped; the first bar
                // starting beyond the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                {
                    j = j + 4;
                    continue;
                }

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;

                if (mChart.isDrawBarShadowEnabled())
                {
                    c.drawRect(buffer.buffer[j], mViewPortHandler.contentTop(), buffer.buffer[j + 2],
                            mViewPortHandler.contentBottom(), mShadowPaint);
                }

                float left = buffer.buffer[j];
                float top = buffer.buffer[j + 1];
                // barLeft holds buffer[j + 1], the bar's top edge, and barRight the right edge;
                // the icon position below is built from these.
                float barLeft = buffer.buffer[j + 1];
                float right = buffer.buffer[j + 2];
                float barRight = buffer.buffer[j + 2];
                float bottom = buffer.buffer[j + 3];
                int barHeight = (int) Math.abs(top - bottom);
                int barWidth = (int) Math.abs(right - left);

                // The icon is shrunk to a square no wider than the bar, then no taller than it: a
                // 96x96 icon on a bar 40 wide and 30 tall becomes 40x40, then 30x30. Only the
                // scaled copy is drawn; the cached bitmap keeps its size.
                if (barWidth > 0 && bitmap.getWidth() > barWidth)
                    bitmap = Bitmap.createScaledBitmap(bitmap, barWidth, barWidth, false);
                if (barHeight > 0 && bitmap.getHeight() > barHeight)
                    bitmap = Bitmap.createScaledBitmap(bitmap, barHeight, barHeight, false);

                // The icon's top sits 20 pixels below the bar's top but never below its bottom:
                // top 100 and bottom 300 give 120, while top 100 and bottom 110 give 110.
                float topY = barLeft + 20 > bottom ? bottom : barLeft + 20;

                mRenderPaint.setColor(dataSet.getColor(j / 4));

                c.drawRect(left, top, right, bottom, mRenderPaint);
                // Zero-size bars get their rectangle but no icon.
                if (barWidth > 0 && barHeight > 0)
                {

                    m_paint.setColor(Color.WHITE);
                    m_paint.setAntiAlias(true);

                    // Centres the icon horizontally on the bar with integer halves: right 200 and
                    // width 40 give centre 180, so a 30-wide icon starts at 165 and its white
                    // circle of radius 15 is centred at 180.
                    float leftCenter = barRight - barWidth / 2;
                    int bitmapWidth = bitmap.getWidth();
                    float adjustedLeft = leftCenter - bitmapWidth / 2;
                    int bitmapHeight = bitmap.getHeight();
                    c.drawCircle(adjustedLeft + bitmapWidth / 2, topY + bitmapHeight / 2, bitmapWidth / 2, m_paint);
                    c.drawBitmap(bitmap, adjustedLeft, topY, null);
                }
                j = j + 4;
            }
        }
        else
        {
            mRenderPaint.setColor(dataSet.getColor());

            int j = 0;
            int k = 0;
            while (j < buffer.size())
            {
                // Same per-bar steps as the multi-color branch, with the paint color fixed before
                // the loop.
                Bitmap bitmap = m_bitmaps.get(k++ % m_bitmaps.size());

                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                {
                    j = j + 4;
                    continue;
                }

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;

                if (mChart.isDrawBarShadowEnabled())
                {
                    c.drawRect(buffer.buffer[j], mViewPortHandler.contentTop(), buffer.buffer[j + 2],
                            mViewPortHandler.contentBottom(), mShadowPaint);
                }

                float left = buffer.buffer[j];
                float top = buffer.buffer[j + 1];
                float barLeft = buffer.buffer[j + 1];
                float right = buffer.buffer[j + 2];
                float barRight = buffer.buffer[j + 2];
                float bottom = buffer.buffer[j + 3];
                int barHeight = (int) Math.abs(top - bottom);
                int barWidth = (int) Math.abs(right - left);

                if (barWidth > 0 && bitmap.getWidth() > barWidth)
                    bitmap = Bitmap.createScaledBitmap(bitmap, barWidth, barWidth, false);
                if (barHeight > 0 && bitmap.getHeight() > barHeight)
                    bitmap = Bitmap.createScaledBitmap(bitmap, barHeight, barHeight, false);

                //check if the bitmaps top is above the bar, we want it on top
                float topY = barLeft + 20 > bottom ? bottom : barLeft + 20;

                c.drawRect(left, top, right, bottom, mRenderPaint);
                if (barWidth > 0 && barHeight > 0)
                {

                    m_paint.setColor(Color.WHITE);
                    m_paint.setAntiAlias(true);

                    float leftCenter = barRight - barWidth / 2;
                    int bitmapWidth = bitmap.getWidth();
                    float adjustedLeft = leftCenter - bitmapWidth / 2;
                    int bitmapHeight = bitmap.getHeight();
                    c.drawCircle(adjustedLeft + bitmapWidth / 2, topY + bitmapHeight / 2, bitmapWidth / 2, m_paint);
                    c.drawBitmap(bitmap, adjustedLeft, topY, null);
                }
                j = j + 4;
            }
        }
        // Emptying the list keeps the next data set from indexing into this set's bitmaps.
        m_bitmaps.clear();
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Drops references to the cache, buffers, paints and chart before the superclass finalizer
        // runs.
        m_bitmapCache = null;
        recycledBitmap = null;
        mShadowPaint = null;
        mChart = null;
        mAnimator = null;
        mBarBuffers = null;
        mViewPortHandler = null;
        mRenderPaint = null;

        super.finalize();
    }
}
