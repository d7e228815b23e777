/*
 * Immutable row model for the feedback category list; selection state lives in the row itself.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Category;

/**
 * One row of the feedback categories: a header (type 1) or a selectable category (type 2) of the
 * group named groupName.
 */
public class FeedbackCategoryAdapter$Item {

    public final int viewType;
    public final GetDailyHistoryEvent$Category category;
    public final String groupName;
    public final boolean selected;

    public FeedbackCategoryAdapter$Item(int viewType, GetDailyHistoryEvent$Category category, String groupName) {
        // New rows start unselected. Marking one as selected means building a new Item with the
        // four-argument constructor, since the fields are final.
        this(viewType, category, groupName, false);
    }

    public FeedbackCategoryAdapter$Item(int viewType, GetDailyHistoryEvent$Category category, String groupName,
                                        boolean selected) {
        this.viewType = viewType;
        this.category = category;
        this.groupName = groupName;
        this.selected = selected;
    }
}
