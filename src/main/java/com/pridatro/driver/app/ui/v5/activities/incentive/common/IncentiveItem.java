/*
 * Base row of the incentive lists. Its public constructors build footer and section header rows;
 * the package-private one lets subclasses set a section and their own type.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.common;

import android.support.annotation.Nullable;

/**
 * One row of an incentive list. The type picks the row layout: 1 footer, 2 section header,
 * 3 in-progress scorecard, 4 ended scorecard, 5 campaign.
 */
public class IncentiveItem {

    public int type;
    /** Section header: number of cards in the section and its title. */
    public int count;
    @Nullable
    public String title;
    /** ACTIVE_NOW, UPCOMING or EVERYTHING_ELSE; null where the list has no sections. */
    @Nullable
    public String section;

    /** The footer row. */
    public IncentiveItem() {
        this.type = 1;
    }

    /** A section header. */
    public IncentiveItem(int count, @Nullable String title) {
        this.type = 2;
        this.count = count;
        this.title = title;
    }

    /**
     * Used by subclasses, which pass 3, 4 or 5.
     */
    IncentiveItem(@Nullable String section, int type) {
        this.type = type;
        this.section = section;
    }
}
