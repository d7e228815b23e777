/*
 * Pairs a list row with its optional item and its distance, and answers which actions that row
 * supports.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import android.support.annotation.Nullable;

/**
 * One row of the emergency list: its view type (0 nearest, 1 section header, 2 other), the item
 * (none for the header) and its distance from the current position.
 */
public class EmergencyItemWrapper {
    public final int viewType;
    @Nullable
    public final EmergencyItem item;
    public final float distance;

    public EmergencyItemWrapper(int viewType, @Nullable EmergencyItem item, float distance) {
        this.viewType = viewType;
        this.item = item;
        this.distance = distance;
    }

    public final boolean canCall() {
        // The checks run in this order so a null item or null list never reaches isEmpty.
        // dialContact relies on this before reading the first number.
        return item != null && item.getContactNumbers() != null && !item.getContactNumbers().isEmpty();
    }

    public final boolean canNavigate() {
        return item != null;
    }
}
