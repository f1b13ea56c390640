package com.peldador.onpoint.HelperClasses;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class StyleHelper {

    // Colours of the slices and bars of the statistics charts, in order
    private static final int[] CHART_COLORS = {
            R.color.blue, R.color.red, R.color.green, R.color.orange, R.color.yellow, R.color.gold
    };

    /**
     * Sets the text's style (Typeface.NORMAL, BOLD, ...) on the typeface the view has.
     */
    public static void SetTypeFace(TextView textView, int style) {
        textView.setTypeface(Typeface.create(textView.getTypeface(), style));
    }

    /**
     * @return the colour a little darker, as a status bar behind a toolbar of that colour
     */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * @param attributes theme attributes holding dimensions (e.g. R.attr.actionBarSize)
     * @return the sum of the attributes' sizes in pixels
     */
    public static int getAttributesSize(int[] attributes, Context context) {
        int size = 0;
        for (int attribute : attributes) {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{attribute});
            size += typedArray.getDimensionPixelSize(0, 0);
            typedArray.recycle();
        }
        return size;
    }

    /**
     * @param dimensions dimension resources
     * @return the sum of the dimensions' sizes in pixels
     */
    public static int getDimensionSize(int[] dimensions, Context context) {
        Resources res = context.getResources();
        int size = 0;
        for (int dimension : dimensions) {
            size += res.getDimensionPixelSize(dimension);
        }
        return size;
    }

    public static ArrayList<Integer> getChartColors() {
        Context context = MyApplication.getAppContext();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : CHART_COLORS) {
            colors.add(ContextCompat.getColor(context, color));
        }
        return colors;
    }

    /**
     * @return whether the device is a tablet (a screen of 600dp or more on its smallest side),
     * where lists are laid out in two columns
     */
    public static boolean isTabletOrientation() {
        Configuration configuration = MyApplication.getAppResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
