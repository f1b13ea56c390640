/*
 * Callback told which edit text saw a back-key release before the input method handled it.
 */
package com.peldador.onpoint.CustomElements.Views;

// Interface for Listener
public interface BackAwareEditText$OnBackPressedListener {
    void onImeBack(BackAwareEditText editText);

}
