/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served here): the chart's legend. The stand-in draws no legend.
 */
public class Legend extends ComponentBase {
}
