/*
 * Throws the standard exception type for each kind of failed check and leaves successful calls
 * with no effect. Because checkNotNull returns its argument, it can wrap a value inline.
 */
package com.pridatro.common.utils;

import android.support.annotation.Nullable;

/**
 * Argument and state checks; the message is passed through String.valueOf.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference unchanged, so a check fits inside an assignment such as this.x =
     * checkNotNull(x, "x").
     */
    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // A null message becomes the text "null" rather than a second NullPointerException.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Bad input from the caller gives IllegalArgumentException, while an object in the wrong state
     * for the call gives IllegalStateException (checkState).
     */
    public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
