/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served here): the chart's description. The stand-in has no description text to draw.
 */
public class Description extends ComponentBase {
}
