// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** Bars lying down: four floats per bar (left, top, right, bottom) with x the value and y the slot. */
public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size, float groupspace, int dataSetCount, boolean containsStacks) {
        super(size, groupspace, dataSetCount, containsStacks);
    }

    @Override
    public void feed(List<BarEntry> entries) {
        int count = (int) Math.ceil(entries.size() * phaseX);
        float half = 0.5f - mBarSpace / 2f;
        for (int i = 0; i < count && i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float x = slot(e.getXIndex());
            // Stacks come out as one bar here; the library draws each segment.
            float y = e.getVal() * phaseY;
            float left = y >= 0 ? 0 : y;
            float right = y >= 0 ? y : 0;
            if (mInverted) {
                float t = left;
                left = right;
                right = t;
            }
            addBar(left, x + half, right, x - half);
        }
        reset();
    }
}
