// Stand-in for MPAndroidChart 2.1.x (not served by any reachable registry): only the members OnPoint calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Four floats per bar (left, top, right, bottom) in value space: x is the bar's slot
 * (x-index spread out by the data set count and group space), y the value.
 */
public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected float mBarSpace = 0f;
    protected final float mGroupSpace;
    protected final int mDataSetCount;
    protected int mDataSetIndex = 0;
    protected boolean mInverted = false;

    public BarBuffer(int size, float groupspace, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mGroupSpace = groupspace;
        mDataSetCount = Math.max(1, dataSetCount);
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setBarSpace(float barspace) {
        mBarSpace = barspace;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public int size() {
        return buffer.length;
    }

    public void reset() {
        index = 0;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        if (index + 3 >= buffer.length) {
            return;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** The slot (x position in value space) of the bar of this data set at the given x-index. */
    protected float slot(int xIndex) {
        return xIndex * (mDataSetCount + mGroupSpace) + mDataSetIndex + mGroupSpace / 2f;
    }

    public void feed(List<BarEntry> entries) {
        int count = (int) Math.ceil(entries.size() * phaseX);
        float half = 0.5f - mBarSpace / 2f;
        for (int i = 0; i < count && i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float x = slot(e.getXIndex());
            float y = e.getVal() * phaseY;
            float top = y >= 0 ? y : 0;
            float bottom = y <= 0 ? y : 0;
            if (mInverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            addBar(x - half, top, x + half, bottom);
        }
        reset();
    }
}
