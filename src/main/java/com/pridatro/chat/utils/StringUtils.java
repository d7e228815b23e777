/*
 * Small null-tolerant string helpers; format turns a missing-argument error into a marked string
 * instead of throwing.
 */
package com.pridatro.chat.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Locale;
import java.util.MissingFormatArgumentException;

public class StringUtils {

    public static boolean isNullOrBlank(@Nullable CharSequence s) {
        // The short-circuit keeps null away from toString; the literal text null also counts, e.g.
        // " NULL " gives true.
        return isBlank(s) || "null".equalsIgnoreCase(s.toString().trim());
    }

    public static boolean isBlank(@Nullable CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static void deleteLastChar(@NonNull StringBuilder builder) {
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
    }

    public static String format(@NonNull String format, @Nullable Object... args) {
        String result;

        try {
            // Locale.ENGLISH keeps number formatting fixed whatever the device locale; only
            // missing arguments are caught, e.g. format("%d ms") yields "[MALFORMED FORMAT] %d
            // ms", while other format errors still throw.
            result = String.format(Locale.ENGLISH, format, args);
        } catch (MissingFormatArgumentException e) {
            result = "[MALFORMED FORMAT] " + format;
        }

        return result;
    }
}
