/*
 * Immutable row of the saved-locations list, built only through create.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

/**
 * One row of the saved-locations list: the location, the tag it is listed under, and whether the
 * row shows that tag as the title of its group.
 */
public class FavLocationAdapter$FavLocModel {
    public final FavLocation location;
    public final String tag;
    public final String title;
    public final boolean titleVisible;

    private FavLocationAdapter$FavLocModel(FavLocation location, String tag, boolean titleVisible) {
        this.location = location;
        this.tag = tag;
        // title is always the same string as tag, so callers may read either.
        this.title = tag;
        this.titleVisible = titleVisible;
    }

    /**
     * The caller decides titleVisible; nothing here compares tags with neighbouring rows.
     */
    public static FavLocationAdapter$FavLocModel create(FavLocation location, String tag, boolean titleVisible) {
        return new FavLocationAdapter$FavLocModel(location, tag, titleVisible);
    }
}
