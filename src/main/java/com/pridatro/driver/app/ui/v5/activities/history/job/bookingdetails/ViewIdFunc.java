/*
 * Unwraps a feedback category configuration into its category list, so it can follow
 * CategoryFilterFunc and turn the chosen configuration, or the fallback with its empty list, into
 * the categories themselves.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse$Configuration;

import rx.functions.Func1;

public class ViewIdFunc implements Func1 {
    final BookingDetailViewModel viewModel;

    public ViewIdFunc(BookingDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call(Object object) {
        FeedbackCategoryResponse$Configuration configuration = (FeedbackCategoryResponse$Configuration) object;
        return configuration.getCategories();
    }
}
