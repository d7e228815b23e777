package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

/** One row of the set-tag list: a tag label for the location, or the row that removes its current tag. */
public class FavLocTagItem {
    public FavLocation location;
    public String label;
    public boolean removeTag;
}
