/*
 * Passes only selected items whose category carries Zendesk metadata, which are the ones that can
 * open a help article.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Metadata;

import rx.functions.Func1;

public class SelectedArticleFilter implements Func1 {
    final BookingFeedbackViewModel viewModel;

    public SelectedArticleFilter(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    @NonNull
    public final Object call(@NonNull Object obj) {
        FeedbackCategoryAdapter$Item item = (FeedbackCategoryAdapter$Item) obj;
        GetDailyHistoryEvent$Metadata metadata = item.category.getMetadata();
        // Missing metadata or a missing Zendesk entry rejects the item rather than failing.
        return Boolean.valueOf(item.selected && metadata != null && metadata.getZendesk() != null);
    }
}
