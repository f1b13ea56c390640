/*
 * Draws a horizontal football field strip: marker lines of tapering height, a thick yard line, a
 * first-down line, an arrow and a circled yards-to-go number. Positions come from the yard line
 * and yards-to-first values read as percentages of the width. The whole drawing is mirrored when
 * the direction is not left to right. One shared Paint, Path and Rect are reused on every draw, so
 * each step sets the paint color and width it needs.
 */
package com.peldador.onpoint.CustomElements.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.peldador.onpoint.R;

public class FootballFieldView extends View {
    /**
     * Though annotated as resource ids, these four hold resolved color values read from the view's
     * attributes.
     */
    @ColorRes private int m_yardLineColor;
    @ColorRes private int m_fieldLineColor;
    @ColorRes private int m_yardsToFirstColor;
    @ColorRes private int m_arrowColor;

    private Paint m_paint;
    private Path m_path;
    private Rect m_rect;

    private Point arrowTop;
    private Point arrowBottom;
    private Point arrowTip;

    /**
     * Defaults to false, so a view whose direction was never set draws mirrored.
     */
    private boolean m_leftToRight;
    /**
     * Both values are percents of the width: 30 and 10 on a 1000-pixel view put the yard line at x
     * 300 and the first-down line at x 400.
     */
    private int m_yardLine;
    private int m_yardsToFirst;

    public FootballFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);

        m_paint = new Paint();
        m_path = new Path();
        m_rect = new Rect();
        arrowTop = new Point(0, 0);
        arrowBottom = new Point(0, 0);
        arrowTip = new Point(0, 0);

        // Attributes are read by index: 0 field lines, 1 yard line, 2 first-down line, 3 arrow.
        // Each falls back to an app color when absent, and the array is recycled even if a read
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FootballFieldView,
                0, 0);

        try {
            m_yardLineColor = a.getInteger(1,
                    ContextCompat.getColor(context, R.color.primaryColor));
            m_fieldLineColor = a.getInteger(0,
                    ContextCompat.getColor(context, android.R.color.white));
            m_yardsToFirstColor = a.getInteger(2,
                    ContextCompat.getColor(context, R.color.gold));
            m_arrowColor = a.getInteger(3,
                    ContextCompat.getColor(context, R.color.buttonPrimary));
        } finally {
            a.recycle();
        }
    }

    public FootballFieldView(Context context) {
        this(context, null);
    }

    /**
     * Draws a filled circle of radius size in the paint's current color, then the number in black;
     * LEFT puts it size pixels left of x, RIGHT size pixels right, other aligns draw nothing. The
     * paint keeps black, bold and stroke width 1 afterwards.
     */
    private static void drawAlignedText(Canvas canvas,
                                        Rect textBounds, float x, float y,
                                        String text, Paint paint,
                                        Paint.Align align, int size) {
        paint.setStrokeWidth(1);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));

        paint.getTextBounds(text, 0, text.length(), textBounds);

        if (align == Paint.Align.LEFT) {
            // With bounds top -30 and height 30, y moves down by 15: the circle center lands back
            // on the given y and the baseline 15 below it, centering the digits on the circle.
            y -= textBounds.top + textBounds.height() / 2;
            x -= size;
            canvas.drawCircle(x, y - textBounds.height()/2, size, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(text, x, y, paint);
        } else if (align == Paint.Align.RIGHT) {
            y -= textBounds.top + textBounds.height() / 2;
            x += size;
            canvas.drawCircle(x, y - textBounds.height()/2, size, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(text, x, y, paint);
        }
    }

    @ColorRes
    public int getYardLineColor() {
        return m_yardLineColor;
    }

    @ColorRes
    public int getYardsToFirstColor() {
        return m_yardsToFirstColor;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();
        final float yardLine = width * ((float)m_yardLine / 100);
        final float yardsToFirstLine = width * ((float)(m_yardLine + m_yardsToFirst) / 100);

        final float tick = width / 10;
        final float mark = height / 20 ;

        m_paint.setColor(m_fieldLineColor);
        m_paint.setStrokeWidth(5);

        // Each entry is a marker line's inset from top and bottom in marks, so larger values give
        // shorter lines: at height 200 an entry of 9 spans 90 to 110 and the middle 1 spans 10 to
        // 190. The end entries are skipped.
        final int[] marks = new int[] { 0, 9, 7, 5, 3, 1, 3, 5, 7, 9, 0 };

        for (int t=0; t < marks.length; ++t) {
            float x = tick * t;
            if (t != 0 && t != marks.length - 1) {
                canvas.drawLine(x, mark * marks[t], x, height - marks[t] * mark, m_paint);
            }
        }

        // The yard line, first-down line and arrow use a 20-pixel stroke, which also sets the
        // arrow's offset below.
        m_paint.setStrokeWidth(4 * 5);

        if (m_leftToRight) {
            m_paint.setColor(m_yardLineColor);
            canvas.drawLine(yardLine, 0, yardLine, height, m_paint);

            m_paint.setColor(m_yardsToFirstColor);
            canvas.drawLine(yardsToFirstLine, 0, yardsToFirstLine, height, m_paint);

            m_paint.setColor(m_arrowColor);
            m_paint.setStyle(Paint.Style.FILL_AND_STROKE);
            m_paint.setAntiAlias(true);

            // The arrow is a triangle 2*inc tall, with inc a tenth of the height. Its base sits
            // one stroke width right of the yard line so it clears the thick line, and its tip
            // lies inc further right.
            final int inc = height/10;
            int inc2 = (int)m_paint.getStrokeWidth();
            arrowTop.set((int) yardLine + inc2, height / 2 - inc);
            arrowBottom.set((int) yardLine + inc2, height / 2 + inc);
            arrowTip.set((int) yardLine + inc2 + inc, height / 2);


            m_path.reset();
            m_path.setFillType(Path.FillType.EVEN_ODD);
            m_path.moveTo(arrowTop.x, arrowTop.y);
            m_path.lineTo(arrowBottom.x, arrowBottom.y);
            m_path.lineTo(arrowTip.x, arrowTip.y);
            m_path.lineTo(arrowTop.x, arrowTop.y);
            m_path.close();

            canvas.drawPath(m_path, m_paint);

            drawAlignedText(canvas, m_rect, yardLine, height / 2,
                    Integer.toString(m_yardsToFirst), m_paint, Paint.Align.LEFT, inc);
        } else {
            m_paint.setColor(m_yardLineColor);
            // Subtracting from the width makes the same percentages count from the right edge, and
            // the arrow and circle flip to the left side.
            final float mirroredYardsLine = width - yardLine;
            final float mirroredYardsToFirstLine = width - yardsToFirstLine;
            canvas.drawLine(mirroredYardsLine, 0, mirroredYardsLine, height, m_paint);

            m_paint.setColor(m_yardsToFirstColor);
            canvas.drawLine(mirroredYardsToFirstLine, 0,
                    mirroredYardsToFirstLine, height, m_paint);

            m_paint.setColor(m_arrowColor);
            m_paint.setStyle(Paint.Style.FILL_AND_STROKE);
            m_paint.setAntiAlias(true);

            final int inc = height/10;
            int inc2 = (int)m_paint.getStrokeWidth();

            arrowTop.set((int) mirroredYardsLine - inc2, height / 2 - inc);
            arrowBottom.set((int) mirroredYardsLine - inc2, height / 2 + inc);
            arrowTip.set((int) mirroredYardsLine - inc - inc2, height / 2);

            m_path.reset();
            m_path.setFillType(Path.FillType.EVEN_ODD);
            m_path.moveTo(arrowTop.x, arrowTop.y);
            m_path.lineTo(arrowBottom.x, arrowBottom.y);
            m_path.lineTo(arrowTip.x, arrowTip.y);
            m_path.lineTo(arrowTop.x, arrowTop.y);
            m_path.close();

            canvas.drawPath(m_path, m_paint);

            drawAlignedText(canvas, m_rect, mirroredYardsLine, height / 2,
                    Integer.toString(m_yardsToFirst), m_paint, Paint.Align.RIGHT, inc);
        }
    }

    /**
     * Setters only store values; the view shows them on its next draw.
     */
    public void setLeftToRight(boolean l2r) {
        m_leftToRight = l2r;
    }

    public void setYardLine(int yardLine) {
        m_yardLine = yardLine;
    }

    public void setYardsToFirst(int yardsToFirst) {
        m_yardsToFirst = yardsToFirst;
    }
}
