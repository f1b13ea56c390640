/*
 * Extends the library pie renderer with a center image and center text shifted below it.
 * drawCenterImage scales the given bitmap to the hole's radius, draws it at the chart's center and
 * keeps the scaled copy in m_bitMap; drawCenterText then uses its height to move the text down,
 * and rebuilds its text layout only when the text or its bounds change.
 */
package com.peldador.onpoint.CustomElements.MPCharts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Renderer class for the PieChart.
 */
public class OnPointPieChartRenderer extends PieChartRenderer
{
    private StaticLayout mCenterTextLayout;
    private String mCenterTextLastValue;
    /**
     * Rects reused on every draw to avoid allocating; slot 0 holds the hole and slot 1 the text
     * bounds.
     */
    private final RectF[] mRectBuffer = {
            new RectF(),
            new RectF(),
            new RectF()
    };
    private final RectF mCenterTextLastBounds = new RectF();
    /**
     * Set by drawCenterImage; while null the center text gets no offset.
     */
    private Bitmap m_bitMap;

    public OnPointPieChartRenderer(PieChart chart, ChartAnimator animator,
                                   ViewPortHandler viewPortHandler)
    {
        super(chart, animator, viewPortHandler);
        Runtime.getRuntime().gc();
    }


    public void drawCenterImage(Canvas canvas, Bitmap bitmap)
    {
        // The image side equals the hole radius: a chart radius of 200 with a 50 percent hole
        // gives r = 100 and a 100x100 bitmap, since 2 * r * 0.5 = r.
        float holeRadiusPercent = mChart.getHoleRadius() / 100;
        float r = mChart.getRadius() * holeRadiusPercent;
        float imgPercent = 0.5f;
        {
            float imgRadius = r * 2 * imgPercent;
            int scale = (int) imgRadius;
            m_bitMap = Bitmap.createScaledBitmap(bitmap, scale, scale, false);
        }

        // Get the chart's center circle box position
        PointF c = mChart.getCenterCircleBox();
        // Integer halves of the bitmap size centre it on the center-circle point.
        float left = c.x - m_bitMap.getWidth() / 2;
        float top = c.y - m_bitMap.getHeight() / 2;
        int backgroundOffset = 0;
        {
            float imgRadius = r * 2;
            backgroundOffset = (int) (imgRadius / 10);

        }
        // Draw the center image
        canvas.drawBitmap(m_bitMap, left, top, null);
    }


    @Override
    protected void drawCenterText(Canvas c)
    {
        SpannableString centerText = mChart.getCenterText();

        if (mChart.isDrawCenterTextEnabled() && centerText != null)
        {

            PointF center = mChart.getCenterCircleBox();
            int backgroundOffset = 0;
            // With an image shown, the text drops by half the image height less a tenth of the
            // hole diameter: r = 100 and a 100-high image give 50 - 20 = 30 pixels.
            if (m_bitMap != null)
            {
                float holeRadiusPercent = (mChart.getHoleRadius()) / 100;
                float r = mChart.getRadius() * holeRadiusPercent;
                {
                    float imgRadius = r * 2;
                    backgroundOffset = (m_bitMap.getHeight() / 2 - (int) (imgRadius / 10));
                }
            }

            // The text area is the hole when a transparent hole is drawn, else the whole pie.
            float innerRadius = mChart.isDrawHoleEnabled()
                    && mChart.isHoleTransparent() ? mChart.getRadius()
                    * (mChart.getHoleRadius() / 100) : mChart
                    .getRadius();

            RectF holeRect = mRectBuffer[0];
            holeRect.left = center.x - innerRadius;
            holeRect.top = center.y - innerRadius;
            holeRect.right = center.x + innerRadius;
            holeRect.bottom = center.y + innerRadius;
            RectF boundingRect = mRectBuffer[1];
            boundingRect.set(holeRect);

            float radiusPercent = mChart.getCenterTextRadiusPercent();

            // Shrinks the bounds to radiusPercent of their size about the center: a 200-wide box
            // at 0.8 is inset 20 on each side.
            if (radiusPercent > 0.0)
            {
                boundingRect.inset(
                        (boundingRect.width() - boundingRect.width() * radiusPercent) / 2.f,
                        (boundingRect.height() - boundingRect.height() * radiusPercent) / 2.f
                );
            }

            // The layout is rebuilt only when text or bounds change; mCenterTextLastValue starts
            // null, so the first call always builds it.
            if (!centerText.toString().equals(mCenterTextLastValue)
                    || !boundingRect.equals(mCenterTextLastBounds))
            {

                mCenterTextLastBounds.set(boundingRect);
                mCenterTextLastValue = centerText.toString();

                // now create static layout so we can get the required height and width of the text to fill
                mCenterTextLayout = new StaticLayout(centerText, 0, centerText.length(), getPaintCenterText(),
                        (int) Math.max(Math.ceil(mCenterTextLastBounds.width()), 1.0),
                        Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, false);
            }

            float layoutHeight = mCenterTextLayout.getHeight();

            // save and restore keep the translation from carrying into later drawing.
            c.save();

            float translateX = boundingRect.centerX();
            // Centres the layout's height in the bounds, then adds the image offset: top 100,
            // height 160 and a 40-high layout with a 30 offset give 100 + 60 + 30 = 190.
            float translateY = boundingRect.top + (boundingRect.height() - layoutHeight)
                    / 2.f + backgroundOffset;

            c.translate(translateX, translateY);
            mCenterTextLayout.draw(c);
            c.restore();
        }
    }
}
