package com.peldador.onpoint.CustomElements.Interfaces;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

/**
 * Implementers receive the vertical scroll offset so they can adjust the toolbar as content
 * scrolls.
 */
public interface ToolbarAlpha
{
    void notifyScrollChange(int scrollY);

    void notifyAlphaChange(int scrollY);

    /** The height of the toolbar the owner's pages scroll under: the action bar's */
    default int getToolbarHeight()
    {
        // Resolved from the application context's theme on every call; the value is not cached.
        return StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, MyApplication.getAppContext());
    }
}
