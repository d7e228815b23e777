/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served here): a y axis and its headroom above the highest bar.
 */
public class YAxis extends AxisBase {
    float spaceTop = 10f;

    /** Headroom above the highest value, in percent of the axis range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
