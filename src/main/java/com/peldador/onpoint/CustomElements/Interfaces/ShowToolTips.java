/*
 * Callback contract for an owner that can be told to display its tooltips.
 */
package com.peldador.onpoint.CustomElements.Interfaces;

public interface ShowToolTips
{
    void ShowToolTips();
}
