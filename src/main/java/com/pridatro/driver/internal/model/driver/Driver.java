/*
 * Static helpers that classify raw driver type and category numbers; the private constructor keeps
 * the class from being instantiated.
 */
package com.pridatro.driver.internal.model.driver;

import android.support.annotation.Nullable;

/**
 * The driver type and category the login answer carries. A type above 0 is a known type; 0 (also
 * what an unset stored type reads as) is none. Category 2 is a limited account.
 */
public final class Driver {

    public static final int TYPE_NONE = 0;

    public static final int CATEGORY_LIMITED = 2;

    private Driver() {
    }

    /**
     * The type itself when it is known, else TYPE_NONE.
     */
    public static int getType(int driverType) {
        // getType(3) returns 3; getType(0) and getType(-1) both return 0.
        return isValidType(driverType) ? driverType : TYPE_NONE;
    }

    public static boolean isValidType(int driverType) {
        return driverType > TYPE_NONE;
    }

    public static boolean isDriverType(@Nullable Integer driverType) {
        // The null check runs before unboxing, so a null type returns false instead of throwing.
        return driverType != null && isValidType(driverType);
    }

    public static boolean isLimitedType(int category) {
        return category == CATEGORY_LIMITED;
    }
}
