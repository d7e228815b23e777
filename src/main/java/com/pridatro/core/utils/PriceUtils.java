/*
 * Turns a job's fare into display text using the given currency formatter.
 */
package com.pridatro.core.utils;

import android.support.annotation.NonNull;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.internal.model.job.AbsJob;

public final class PriceUtils {

    private PriceUtils() {
    }

    /**
     * The job's fare with the currency, or "" when the job has no fare (a negative value).
     */
    @NonNull
    public static String formatPrice(@NonNull AbsJob job, @NonNull CurrencyFormatter currencyFormatter) {
        double fare = job.getFare();
        // Only negative values are blank. A fare of 0 is still formatted, while -1 gives "".
        return fare < 0 ? "" : currencyFormatter.formatDouble(fare, true);
    }
}
