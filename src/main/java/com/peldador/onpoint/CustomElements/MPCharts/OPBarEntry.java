package com.peldador.onpoint.CustomElements.MPCharts;

import android.support.annotation.DrawableRes;

import com.github.mikephil.charting.data.BarEntry;

public class OPBarEntry extends BarEntry
{
    @DrawableRes
    private int iconId;

    public OPBarEntry(float val, int xIndex)
    {
        super(val, xIndex);
        iconId = 2130837836;
    }

    public OPBarEntry(float[] vals, int xIndex)
    {
        super(vals, xIndex);
        iconId = 2130837836;
    }

    public OPBarEntry(float[] vals, int xIndex, String label)
    {
        super(vals, xIndex, label);
        iconId = 2130837836;
    }

    public OPBarEntry(float val, int xIndex, Object data)
    {
        super(val, xIndex, data);
        iconId = 2130903052;
    }

    public int getIconId()
    {
        return iconId;
    }

    public void setIconId(int iconId)
    {
        this.iconId = iconId;
    }
}
