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
import com.github.mikephil.charting.data.b_2;
import com.github.mikephil.charting.e.a_2;
import com.github.mikephil.charting.h.d_2;
import com.github.mikephil.charting.i.e_2;
import com.github.mikephil.charting.i.h;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Storage.InternalStorageSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer for the HorizontalBarChart.
 */
public class OnPointHorizontalBarChartRenderer extends d_2
{
    private LruCache<Integer, Bitmap> m_bitmapCache = InternalStorageSingleton.getInstance().getBitmapCache();
    @NonNull
    private final ArrayList<Bitmap> m_bitmaps = new ArrayList<>();
    private Paint m_paint = new Paint();

    public OnPointHorizontalBarChartRenderer(a_2 chart, ChartAnimator animator, h viewPortHandler)
    {
        super(chart, animator, viewPortHandler);
        Runtime.getRuntime().gc();
    }

    @Override
    protected void drawDataSet(Canvas c, b_2 dataSet, int index)
    {

        e_2 trans = mChart.getTransformer(dataSet.q());
        mShadowPaint.setColor(dataSet.d());

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();
        List<BarEntry> barEntries = dataSet.i();
        for (BarEntry barEntry : barEntries)
        {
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
        com.github.mikephil.charting.a.b_2 buffer = mBarBuffers[index];
        buffer.a(phaseX, phaseY);
        buffer.a(dataSet.c());
        buffer.c(index);
        buffer.a(mChart.isInverted(dataSet.q()));
        buffer.a(barEntries);

        trans.a(buffer.b);

        int j = 0;
        int k = 0;
        while (j < buffer.b())
        {
            Bitmap bitmap = m_bitmaps.get(k++ % m_bitmaps.size());

            if (!mViewPortHandler.h(buffer.b[j + 3]))
                break;

            if (!mViewPortHandler.i(buffer.b[j + 1]))
            {
                j = j + 4;
                continue;
            }

            if (mChart.isDrawBarShadowEnabled())
            {
                c.drawRect(mViewPortHandler.g(), buffer.b[j + 1],
                        mViewPortHandler.h(), buffer.b[j + 3], mShadowPaint);
            }

            // Set the color for the currently drawn value.
            mRenderPaint.setColor(dataSet.e(j / 4));

            float left = buffer.b[j];
            float top = buffer.b[j + 1];
            float barLeft = buffer.b[j + 2];
            float right = buffer.b[j + 2];
            float barRight = buffer.b[j + 2];
            float bottom = buffer.b[j + 3];
            int barWidth = (int) Math.abs(top - bottom);
            int barHeight = (int) Math.abs(right - left);

            if (barWidth > 0 && bitmap.getHeight() > barWidth)
                bitmap = Bitmap.createScaledBitmap(bitmap, barWidth, barWidth, false);
            if (barHeight > 0 && bitmap.getWidth() > barHeight)
                bitmap = Bitmap.createScaledBitmap(bitmap, barHeight, barHeight, false);

            //keep the image from starting before the bar's left edge
            float leftX = barLeft - bitmap.getWidth() - 20 < left ? left : barLeft - bitmap.getWidth() - 20;

            c.drawRect(left, top, right, bottom, mRenderPaint);
            if (barWidth > 0 && barHeight > 0)
            {

                m_paint.setColor(Color.WHITE);
                m_paint.setAntiAlias(true);

                float leftCenter = bottom - barWidth / 2;
                int bitmapWidth = bitmap.getWidth();
                float adjustedLeft = leftCenter - bitmap.getHeight() / 2;
                int bitmapHeight = bitmap.getHeight();
                c.drawCircle(leftX + bitmapWidth / 2, adjustedLeft + bitmapHeight / 2, bitmapWidth / 2, m_paint);
                c.drawBitmap(bitmap, leftX, adjustedLeft, null);
            }
            j = j + 4;
        }
        m_bitmaps.clear();
    }

    @Override
    protected void finalize() throws Throwable
    {
        m_bitmapCache = null;
        m_bitmaps.clear();
        m_paint = null;
        super.finalize();
    }
}
