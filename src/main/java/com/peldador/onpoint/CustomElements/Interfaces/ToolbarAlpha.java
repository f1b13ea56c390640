package com.peldador.onpoint.CustomElements.Interfaces;

public interface ToolbarAlpha
{
    void notifyScrollChange(int scrollY);

    void notifyAlphaChange(int scrollY);
}
