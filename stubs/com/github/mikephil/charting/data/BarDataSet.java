/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart (not served here): a set of bars with their colours and border. Bars are drawn solid in the set's colour,
 * a highlighted bar in the highlight colour at the highlight alpha. Values are never written on
 * the bars in this stand-in, so {@link #setDrawValues} has nothing to turn on.
 */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private int color = Color.rgb(140, 234, 255);
    private int highLightColor = Color.BLACK;
    private int highLightAlpha = 120;
    private boolean highlightEnabled = true;
    private float barBorderWidth;
    private int barBorderColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        // The label is dropped here; MPAndroidChart keeps it for the legend.
        this.entries = entries;
    }

    @Override public List<BarEntry> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override public int getColor() {
        return color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    @Override public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    @Override public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    @Override public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderColor(int color) {
        barBorderColor = color;
    }

    @Override public int getBarBorderColor() {
        return barBorderColor;
    }

    public void setDrawValues(boolean enabled) {
    }
}
