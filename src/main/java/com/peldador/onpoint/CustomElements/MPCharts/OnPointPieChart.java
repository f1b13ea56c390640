/*
 * Pie chart that can draw a bitmap in its center through OnPointPieChartRenderer. The image comes
 * from a resource id, resolved through the shared bitmap cache, or from a caller's bitmap; onDraw
 * hands it to the renderer before the pie itself is drawn, and rebuilds the renderer whenever
 * destroyDrawingCache has dropped it.
 */
package com.peldador.onpoint.CustomElements.MPCharts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.peldador.onpoint.Storage.InternalStorageSingleton;

public class OnPointPieChart extends PieChart
{
    @NonNull
    private final LruCache<Integer, Bitmap> m_bitmapCache = InternalStorageSingleton.getInstance().getBitmapCache();
    private Bitmap m_centerImage;

    public OnPointPieChart(Context context)
    {
        super(context);
    }

    public OnPointPieChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OnPointPieChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void destroyDrawingCache()
    {
        mRenderer = null;

        super.destroyDrawingCache();
    }

    @Override
    protected void init()
    {
        super.init();

        mRenderer = new OnPointPieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // A null renderer means destroyDrawingCache ran; a new one is built before drawing.
        if (mRenderer == null)
        {
            mRenderer = new OnPointPieChartRenderer(this, mAnimator, mViewPortHandler);
        }
        // The image goes down before super.onDraw, so anything the chart paints in its center
        // lands on top, and the renderer keeps the scaled image for placing the center text.
        if (m_centerImage != null)
        {

            ((OnPointPieChartRenderer) mRenderer).drawCenterImage(canvas, m_centerImage);
        }
        super.onDraw(canvas);
    }

    public void setCenterImage(@DrawableRes int resId)
    {
        // Bitmaps loaded by resource id are shared through the cache rather than owned by this
        // view.
        m_centerImage = m_bitmapCache.get(resId);
        if (m_centerImage == null)
        {
            m_centerImage = BitmapFactory.decodeResource(getContext().getResources(), resId);
            m_bitmapCache.put(resId, m_centerImage);
        }
    }

    public void setCenterImage(Bitmap centerImage)
    {
        {
            // The current image is recycled before being replaced, so no holder may draw it
            // afterwards.
            if (m_centerImage != null)
            {
                m_centerImage.recycle();
            }
            m_centerImage = centerImage;
        }

    }
}
