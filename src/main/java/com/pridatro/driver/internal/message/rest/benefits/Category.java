/*
 * Plain holder pairing a category name with the mutable list of benefits under it; both fields are
 * public, final and meant to be non-null.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * The benefits of one category, grouped on the device from the catalogue.
 */
public final class Category {

    @NonNull
    public final ArrayList<Benefit> benefits;

    @NonNull
    public final String name;

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through benefits.
     */
    public Category(@NonNull ArrayList<Benefit> benefits, @NonNull String name) {
        this.benefits = benefits;
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
