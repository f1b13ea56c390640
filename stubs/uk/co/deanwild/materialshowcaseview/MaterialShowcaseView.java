// Stand-in for MaterialShowcaseView 1.0.x (uk.co.deanwild; not served by any reachable registry): only the
// members OnPoint calls. show() lays a dimmed overlay with a clear circle around the target, the content text
// and a dismiss button over the activity; with singleUse(id) the tip shows once per id (kept in SharedPreferences).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dims the whole activity window except a circle around the target, with the content text and a
 * dismiss button along the bottom. The Builder fills the fields, show() adds this view to the
 * window's decor view, and the dismiss button removes it. It appears at once, without the
 * library's fade-in animation.
 */
public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS_NAME = "material_showcaseview_prefs";
    static final String STATUS_PREFIX = "status_";

    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final TextView mContentTextView;
    private final TextView mDismissButton;
    private View mTarget;
    private String mSingleUseId;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        mOverlayPaint.setColor(Color.argb(0xdd, 0, 0, 0));
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        mContentTextView = new TextView(context);
        mContentTextView.setTextColor(Color.WHITE);
        mDismissButton = new TextView(context);
        mDismissButton.setTextColor(Color.WHITE);
        mDismissButton.setPadding(0, pad / 2, 0, 0);
        mDismissButton.setOnClickListener(v -> hide());
        box.addView(mContentTextView);
        box.addView(mDismissButton);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        if (mTarget != null && mTarget.getWidth() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            mTarget.getLocationInWindow(target);
            getLocationInWindow(self);
            float cx = target[0] - self[0] + mTarget.getWidth() / 2f;
            float cy = target[1] - self[1] + mTarget.getHeight() / 2f;
            mPath.addCircle(cx, cy, Math.max(mTarget.getWidth(), mTarget.getHeight()) / 2f + 20f, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mOverlayPaint);
    }

    private boolean hasFired(Activity activity) {
        return mSingleUseId != null && activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(STATUS_PREFIX + mSingleUseId, false);
    }

    /** Shows the tip over the activity, unless it is single-use and was shown before; returns whether it showed. */
    public boolean show(Activity activity) {
        if (hasFired(activity)) {
            return false;
        }
        // The id is marked as shown here, as soon as the tip appears, whereas the library marks it
        // only once the tip is dismissed, so a tip left open here still never shows again.
        if (mSingleUseId != null) {
            activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(STATUS_PREFIX + mSingleUseId, true).apply();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    /** Removes the tip. */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.mTarget = target;
            return this;
        }

        public Builder setDismissText(int resId) {
            showcaseView.mDismissButton.setText(activity.getString(resId));
            return this;
        }

        public Builder setContentText(int resId) {
            showcaseView.mContentTextView.setText(activity.getString(resId));
            return this;
        }

        public Builder singleUse(String showcaseID) {
            showcaseView.mSingleUseId = showcaseID;
            return this;
        }

        /** The target is shown through a circle (the only shape of this stand-in). */
        public Builder withCircleShape() {
            return this;
        }

        public MaterialShowcaseView show() {
            showcaseView.show(activity);
            return showcaseView;
        }
    }
}
