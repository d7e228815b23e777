package com.pridatro.common.utils;

import android.support.annotation.Nullable;

/**
 * Simple utilities for working with bitwise operations such as bitflags.
 */
public class BitwiseUtils {

    /**
     * Returns true if the value is non-negative and has all flags of the other set.
     */
    public static boolean hasFlags(int other, int value) {
        // Negative values never match, even for other = 0; any non-negative value matches 0, e.g.
        // hasFlags(0, 5) is true.
        return value >= 0 && (value & other) == other;
    }

    /**
     * Returns true if the value is not null and has all flags of the other set.
     */
    public static boolean hasFlags(int other, @Nullable Integer value) {
        // A null value gives false before any unboxing.
        return value != null && hasFlags(other, (int)value);
    }

    /**
     * Returns the flags in the first int with flags set in the second int set too.
     */
    public static int addFlags(int first, int second) {
        return first | second;
    }
}
