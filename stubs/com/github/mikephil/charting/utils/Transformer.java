// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Turns data values (x, y pairs) into pixels of the content rectangle and back. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mMinX = 0f;
    private float mDeltaX = 1f;
    private float mMinY = 0f;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mMinX = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mMinY = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - mMinX) / mDeltaX * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - mMinY) / mDeltaY * r.height();
        }
    }

    public void pixelsToValue(float[] pixels) {
        RectF r = mViewPortHandler.getContentRect();
        float w = r.width() == 0f ? 1f : r.width();
        float h = r.height() == 0f ? 1f : r.height();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mMinX + (pixels[i] - r.left) / w * mDeltaX;
            pixels[i + 1] = mMinY + (r.bottom - pixels[i + 1]) / h * mDeltaY;
        }
    }
}
