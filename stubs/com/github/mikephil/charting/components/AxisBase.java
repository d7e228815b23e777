/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart (not served here): an axis: its grid lines, axis line, labels and their formatter, and its minimum.
 */
public abstract class AxisBase extends ComponentBase {
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    int labelCount = 6;
    IAxisValueFormatter valueFormatter;
    Float axisMinimum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** At most this many labels are drawn. */
    public void setLabelCount(int count) {
        // No range check here; MPAndroidChart clamps the count to 2 through 25.
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of a value: the formatter's text, or the value itself without one. */
    public String getFormattedLabel(float value) {
        // Takes the value itself; MPAndroidChart's getFormattedLabel takes an index into the
        // axis's computed label values.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The set minimum, or null for one taken from the data. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
