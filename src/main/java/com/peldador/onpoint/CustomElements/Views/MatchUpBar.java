/*
 * Horizontal split bar showing two sides' shares. An inflated layout holds a left and a right
 * outer frame, weighted to the two percentages, each with an inner frame whose color is set
 * separately. Raw totals are turned into percentages before the weights change, and clicks are
 * taken on the outer frames.
 */
package com.peldador.onpoint.CustomElements.Views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.peldador.onpoint.R;

public class MatchUpBar extends FrameLayout {

    private FrameLayout leftOuter;
    private FrameLayout leftInner;
    private FrameLayout rightOuter;
    private FrameLayout rightInner;

    public MatchUpBar(Context context) {
        super(context);
        init();
    }

    public MatchUpBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MatchUpBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public MatchUpBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflated without a parent and then added as the only child, so the frame lookups run on
        // the inflated tree.
        View view = inflate(getContext(), R.layout.match_up_bar, null);

        leftOuter = (FrameLayout)view.findViewById(R.id.leftOuterFrame);
        leftInner = (FrameLayout)view.findViewById(R.id.leftInnerFrame);
        rightOuter = (FrameLayout)view.findViewById(R.id.rightOuterFrame);
        rightInner = (FrameLayout)view.findViewById(R.id.rightInnerFrame);

        addView(view);
    }

    public void setLeftInnerColor(int color) {
        leftInner.setBackgroundColor(color);
        invalidate();
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftOuter.setOnClickListener(listener);
    }

    public void setLeftOuterColor(int color) {
        leftOuter.setBackgroundColor(color);
        invalidate();
    }

    /**
     * Converts to percentages with truncation and gives the rest to the right, so the pair sums to
     * 100: 3 and 1 give 75 and 25, 1 and 2 give 33 and 67. A total of zero or less splits evenly.
     */
    public void setRawValues(Number leftTeam, Number rightTeam) {
        Number total = leftTeam.doubleValue() + rightTeam.doubleValue();
        if (total.doubleValue() > 0) {
            int left = (int)((leftTeam.doubleValue() / total.doubleValue()) * 100);
            int right = 100 - left;
            setValues(left, right);
        } else {
            setValues(50, 50);
        }
    }

    public void setRightInnerColor(int color) {
        rightInner.setBackgroundColor(color);
        invalidate();
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        rightOuter.setOnClickListener(listener);
    }

    public void setRightOuterColor(int color) {
        rightOuter.setBackgroundColor(color);
        invalidate();
    }

    /**
     * Pairs not summing to 100 are ignored. The weights need both outer frames to sit in a
     * LinearLayout, since their layout params are cast to that type.
     */
    public void setValues(int left, int right) {
        if (left + right == 100) {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftOuter.getLayoutParams();
            leftParams.weight = left;
            leftOuter.setLayoutParams(leftParams);

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightOuter.getLayoutParams();
            rightParams.weight = right;
            rightOuter.setLayoutParams(rightParams);

            invalidate();
        }
    }
}
