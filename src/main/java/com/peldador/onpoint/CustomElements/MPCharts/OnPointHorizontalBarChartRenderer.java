/*
 * Draws horizontal bars as filled rectangles with the entry's icon on a white circle near each
 * bar's right end. drawDataSet resolves one bitmap per entry through the shared LRU cache, feeds
 * the entries into the bar buffer, converts it to pixels and walks it four floats per bar,
 * choosing the bitmap by bar index and each bar's color by j / 4. The bitmap list is cleared after
 * each data set.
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
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.BarDataProvider;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Storage.InternalStorageSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer for the HorizontalBarChart.
 */
public class OnPointHorizontalBarChartRenderer extends HorizontalBarChartRenderer
{
    private LruCache<Integer, Bitmap> m_bitmapCache = InternalStorageSingleton.getInstance().getBitmapCache();
    @NonNull
    private final ArrayList<Bitmap> m_bitmaps = new ArrayList<>();
    private Paint m_paint = new Paint();

    public OnPointHorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler)
    {
        super(chart, animator, viewPortHandler);
        Runtime.getRuntime().gc();
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index)
    {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mShadowPaint.setColor(dataSet.getBarShadowColor());

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();
        List<BarEntry> barEntries = dataSet.getYVals();
        for (BarEntry barEntry : barEntries)
        {
            // Entries must be OPBarEntry instances; other BarEntry types throw ClassCastException.
            OPBarEntry opBarEntry = (OPBarEntry) barEntry;
            Bitmap bitmap = m_bitmapCache.get(opBarEntry.getIconId());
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

        trans.pointValuesToPixel(buffer.buffer);

        int j = 0;
        int k = 0;
        while (j < buffer.size())
        {
            // k advances before the bounds checks so the bitmap index stays equal to the bar index
            // j / 4 even for skipped bars.
            Bitmap bitmap = m_bitmaps.get(k++ % m_bitmaps.size());

            // Buffer values are left, top, right, bottom in pixels; the loop stops at the first
            // bar lying wholly above the content area and skips bars wholly below it.
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3]))
                break;

            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1]))
            {
                j = j + 4;
                continue;
            }

            // The shadow spans the full content width across the bar's thickness.
            if (mChart.isDrawBarShadowEnabled())
            {
                c.drawRect(mViewPortHandler.contentLeft(), buffer.buffer[j + 1],
                        mViewPortHandler.contentRight(), buffer.buffer[j + 3], mShadowPaint);
            }

            // Set the color for the currently drawn value.
            mRenderPaint.setColor(dataSet.getColor(j / 4));

            float left = buffer.buffer[j];
            float top = buffer.buffer[j + 1];
            // barLeft and barRight both hold the right edge, buffer[j + 2]; barWidth is the
            // vertical thickness and barHeight the horizontal length.
            float barLeft = buffer.buffer[j + 2];
            float right = buffer.buffer[j + 2];
            float barRight = buffer.buffer[j + 2];
            float bottom = buffer.buffer[j + 3];
            int barWidth = (int) Math.abs(top - bottom);
            int barHeight = (int) Math.abs(right - left);

            // The icon is shrunk to a square no taller than the bar's thickness, then no wider
            // than its length; only the scaled copy is drawn.
            if (barWidth > 0 && bitmap.getHeight() > barWidth)
                bitmap = Bitmap.createScaledBitmap(bitmap, barWidth, barWidth, false);
            if (barHeight > 0 && bitmap.getWidth() > barHeight)
                bitmap = Bitmap.createScaledBitmap(bitmap, barHeight, barHeight, false);

            //keep the image from starting before the bar's left edge
            float leftX = barLeft - bitmap.getWidth() - 20 < left ? left : barLeft - bitmap.getWidth() - 20;

            // For the icon x above, left 0 and right 200 let a 30-wide icon start at 150, 20
            // pixels in from the right end; with right 40 the result -10 is clamped to 0.
            c.drawRect(left, top, right, bottom, mRenderPaint);
            if (barWidth > 0 && barHeight > 0)
            {

                m_paint.setColor(Color.WHITE);
                m_paint.setAntiAlias(true);

                // The icon is centred on the bar's thickness: bottom 300 and thickness 40 give
                // centre 280, so a 30-high icon's top is 265.
                float leftCenter = bottom - barWidth / 2;
                int bitmapWidth = bitmap.getWidth();
                float adjustedLeft = leftCenter - bitmap.getHeight() / 2;
                int bitmapHeight = bitmap.getHeight();
                c.drawCircle(leftX + bitmapWidth / 2, adjustedLeft + bitmapHeight / 2, bitmapWidth / 2, m_paint);
                c.drawBitmap(bitmap, leftX, adjustedLeft, null);
            }
            j = j + 4;
        }
        // Clearing keeps the next data set's bitmap indexes from landing on this set's bitmaps.
        m_bitmaps.clear();
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Drops the cache, bitmap list and paint references before the superclass finalizer runs.
        m_bitmapCache = null;
        m_bitmaps.clear();
        m_paint = null;
        super.finalize();
    }
}
