/*
 * Mutable row model for the tag picker, ordered by label alone.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

/**
 * One row of the set-tag list: a tag label for the location, or the row that removes its current
 * tag. The list is sorted by label.
 */
public class FavLocTagItem implements Comparable<FavLocTagItem> {
    public FavLocation location;
    public String label;
    public boolean removeTag;

    @Override
    public int compareTo(@NonNull FavLocTagItem other) {
        // The label must be non-null on both sides or this throws. String.compareTo orders by
        // character code, so case matters.
        return label.compareTo(other.label);
    }
}
