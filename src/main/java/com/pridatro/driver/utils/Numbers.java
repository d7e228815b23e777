/*
 * Rounds floats, doubles and float arrays to two decimals by scaling by 100, rounding half up, and
 * scaling back.
 */
package com.pridatro.driver.utils;

/**
 * Rounds the values of location updates to what the server keeps: two decimal places.
 */
public final class Numbers {

    private Numbers() {
    }

    public static float round(float value) {
        return Math.round(value * 100f) / 100f;
    }

    public static double round(double value) {
        // Example: 3.14159 becomes 314.159, rounds to 314 and gives 3.14. -0.125 becomes -12.5,
        // which Math.round takes up to -12, giving -0.12.
        return Math.round(value * 100d) / 100d;
    }

    /** Each value rounded, in a new array; null stays null. */
    public static float[] round(float[] values) {
        if (values == null) {
            return null;
        }
        float[] rounded = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            rounded[i] = round(values[i]);
        }
        return rounded;
    }
}
