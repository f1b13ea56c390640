// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieDataSet set : getDataSets()) {
            for (Entry e : set.getYVals()) {
                sum += Math.abs(e.getVal());
            }
        }
        return sum;
    }
}
