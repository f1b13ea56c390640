/*
 * Edit text that reports back-key releases to one registered listener before the input method
 * handles the key, then passes the event on through normal key dispatch.
 */
package com.peldador.onpoint.CustomElements.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class BackAwareEditText extends EditText {
    public BackAwareEditText(Context context) {
        super(context);
    }

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAwareEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /*Listener*/
    private BackAwareEditText$OnBackPressedListener mOnImeBack;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the release fires the listener, so one press calls it once; with no listener
            // set, the key just passes through.
            if (event.getAction() == KeyEvent.ACTION_UP && mOnImeBack != null) mOnImeBack.onImeBack(this);
        }
        // The event continues through normal dispatch, and that result becomes this method's
        // return value.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setBackPressedListener(BackAwareEditText$OnBackPressedListener listener){
        mOnImeBack = listener;
    }

}
