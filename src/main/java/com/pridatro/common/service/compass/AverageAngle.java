/*
 * Ring buffer of the last ten azimuth readings and their mean.
 */
package com.pridatro.common.service.compass;

public class AverageAngle {
    final int size = 10;
    final double[] values = new double[size];
    int index = 0;
    boolean filled = false;
    double average = 0.0;
}
