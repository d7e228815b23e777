/*
 * Formats numbers for display with DecimalFormat, one new formatter per call, using the default
 * locale's grouping and decimal signs.
 */
package com.pridatro.driver.app.utils;

import java.text.DecimalFormat;

/** Number texts for the home and profile figures. */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** A fare or amount with grouping and up to two decimals, e.g. 1234.5 gives "1,234.5". */
    public static String format(float value) {
        // Trailing zeros are dropped and extra decimals rounded half-even: 1234.567 gives
        // "1,234.57", 2.0 gives "2".
        return new DecimalFormat("#,##0.##").format(value);
    }

    /** A rating with two decimals, e.g. 4.8 gives "4.80". */
    public static String formatDecimal(float value) {
        // Always exactly two decimals, so 5 gives "5.00".
        return new DecimalFormat("0.00").format(value);
    }

    /** A count with grouping, e.g. 12345 gives "12,345". */
    public static String formatInteger(int value) {
        return new DecimalFormat("#,##0").format(value);
    }
}
