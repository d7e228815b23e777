/*
 * Predicate that keeps only the items whose selected flag is set, whatever their view type, so a
 * header passes too if flagged.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.support.annotation.NonNull;

import rx.functions.Func1;

public class SelectedItemFilter implements Func1 {
    final BookingFeedbackViewModel viewModel;

    public SelectedItemFilter(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    @NonNull
    public final Object call(@NonNull Object obj) {
        FeedbackCategoryAdapter$Item category = (FeedbackCategoryAdapter$Item) obj;
        return Boolean.valueOf(category.selected);
    }
}
