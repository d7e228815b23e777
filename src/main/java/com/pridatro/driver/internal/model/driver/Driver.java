package com.pridatro.driver.internal.model.driver;

import android.support.annotation.Nullable;

/**
 * The driver types and categories the login answer carries. Types are 1 to 3; any other value is
 * no known type. Category 2 is a limited account.
 */
public final class Driver {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_TAXI = 1;
    public static final int TYPE_PRIVATE = 2;
    public static final int TYPE_ASSIGNMENT = 3;

    public static final int CATEGORY_LIMITED = 2;

    private Driver() {
    }

    /**
     * The type itself when it is known, else TYPE_NONE.
     */
    public static int getType(int driverType) {
        return isValidType(driverType) ? driverType : TYPE_NONE;
    }

    public static boolean isValidType(int driverType) {
        return driverType >= TYPE_TAXI && driverType <= TYPE_ASSIGNMENT;
    }

    /**
     * Whether the stored type is the one that takes assigned jobs. An unset type is not.
     */
    public static boolean isDriverType(@Nullable Integer driverType) {
        return driverType != null && driverType == TYPE_ASSIGNMENT;
    }

    public static boolean isLimitedType(int category) {
        return category == CATEGORY_LIMITED;
    }
}
