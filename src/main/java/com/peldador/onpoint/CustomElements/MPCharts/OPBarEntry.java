/*
 * Bar chart entry that carries a drawable resource id, which the bar renderers in this package
 * decode and draw on each bar.
 */
package com.peldador.onpoint.CustomElements.MPCharts;

import android.support.annotation.DrawableRes;

import com.github.mikephil.charting.data.BarEntry;
import com.peldador.onpoint.R;

public class OPBarEntry extends BarEntry
{
    /**
     * Resource id looked up in the shared bitmap cache when bars are drawn; the data-taking
     * constructor defaults it to the logo mipmap, the others to the icon_id drawable.
     */
    @DrawableRes
    private int iconId;

    public OPBarEntry(float val, int xIndex)
    {
        super(val, xIndex);
        iconId = R.drawable.icon_id;
    }

    public OPBarEntry(float[] vals, int xIndex)
    {
        super(vals, xIndex);
        iconId = R.drawable.icon_id;
    }

    public OPBarEntry(float[] vals, int xIndex, String label)
    {
        super(vals, xIndex, label);
        iconId = R.drawable.icon_id;
    }

    public OPBarEntry(float val, int xIndex, Object data)
    {
        super(val, xIndex, data);
        iconId = R.mipmap.logo;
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
