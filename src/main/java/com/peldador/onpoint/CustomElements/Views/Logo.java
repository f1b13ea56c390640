/*
 * Draws a badge: a horizontal stripe across the middle in the secondary color, with text in the
 * primary color sized to span the width and centered on the view. Colors and text come from
 * setters or a Team and are shown on the next draw.
 */
package com.peldador.onpoint.CustomElements.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.peldador.onpoint.Data.Team.Team;

public class Logo extends View {
    private final Context m_context;

    private int m_primaryColor;
    private int m_secondaryColor;
    private Paint m_paint;
    private Rect m_bounds;
    private String m_text;

    public Logo(Context context) {
        super(context);
        m_context = context;
        init();
    }

    public Logo(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        init();
    }

    public Logo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        m_context = context;
        init();
    }

    private void init() {
        m_paint = new Paint();
        m_paint.setColor(Color.BLACK);
        m_paint.setStyle(Paint.Style.FILL);
        m_paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        m_bounds = new Rect();
        m_text = "";
        m_primaryColor = Color.BLACK;
        m_secondaryColor = Color.WHITE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The stripe is a tenth of the canvas height, half above and half below the middle; a
        // 200-pixel canvas gives a band from 90 to 110.
        float stripeWidth = canvas.getHeight() / 20;

        m_paint.setColor(m_secondaryColor);
        canvas.drawRect(0, (canvas.getHeight() / 2) - stripeWidth,
                canvas.getWidth(), (canvas.getHeight() / 2.0F) + stripeWidth, m_paint);

        m_paint.setColor(m_primaryColor);

        m_paint.setTextSize(determineMaxTextSize(m_paint, m_text, canvas.getWidth()));
        float x = canvas.getWidth() / 2;
        float y = canvas.getHeight() / 2;
        m_paint.getTextBounds(m_text, 0, m_text.length(), m_bounds);

        // Subtracting the bounds' center puts the text's visual center, not its baseline, on the
        // canvas center.
        x = x - m_bounds.exactCenterX();
        y = y - m_bounds.exactCenterY();

        canvas.drawText(m_text, x, y, m_paint);
    }

    /**
     * Takes a color resource id and stores the resolved color.
     */
    public void setPrimaryColor(@ColorRes int primaryColor) {
        m_primaryColor = ContextCompat.getColor(m_context, primaryColor);
    }

    public void setSecondaryColor(@ColorRes int secondaryColor) {
        m_secondaryColor = ContextCompat.getColor(m_context, secondaryColor);
    }

    /**
     * Uses the team id as text and resolves its two color resources.
     */
    public void setTeam(Team team) {
        m_text = team.id;
        m_primaryColor = ContextCompat.getColor(m_context, team.primaryColor);
        m_secondaryColor = ContextCompat.getColor(m_context, team.secondaryColor);
    }

    public void setText(String text) {
        m_text = text;
    }

    /**
     * Grows the size one step at a time until the measured text width reaches the available width,
     * returning that first size, so the text may meet or slightly pass the width. Empty text
     * returns 1.
     */
    public static int determineMaxTextSize(Paint paint, String text, float availableWidth) {
        int size = 0;

        // empty text never reaches the width, so stop after the first size
        do {
            paint.setTextSize(++size);
        } while(!text.isEmpty() && paint.measureText(text) < availableWidth);

        return size;
    }
}
