/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart (not served here): what the bar chart reads from a set of bars to draw it.
 */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    int getColor();

    int getHighLightColor();

    int getHighLightAlpha();

    boolean isHighlightEnabled();

    float getBarBorderWidth();

    int getBarBorderColor();
}
