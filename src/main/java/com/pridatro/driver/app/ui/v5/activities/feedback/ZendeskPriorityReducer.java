/*
 * Reducer that picks which of two items to keep for a help article. The accumulated item survives
 * only when both items carry Zendesk metadata and its priority number is strictly lower; otherwise
 * the newer item wins.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Metadata;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Zendesk;

import rx.functions.Func2;

public class ZendeskPriorityReducer implements Func2 {
    final BookingFeedbackViewModel viewModel;

    public ZendeskPriorityReducer(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    @NonNull
    public final Object call(@NonNull Object lhs, @NonNull Object rhs) {
        FeedbackCategoryAdapter$Item fellback = (FeedbackCategoryAdapter$Item) lhs;
        FeedbackCategoryAdapter$Item current = (FeedbackCategoryAdapter$Item) rhs;
        GetDailyHistoryEvent$Metadata fallbackMetadata = fellback.category.getMetadata();
        GetDailyHistoryEvent$Metadata currentMetadata = current.category.getMetadata();
        if (fallbackMetadata != null && fallbackMetadata.getZendesk() != null && currentMetadata != null && currentMetadata.getZendesk() != null) {
            GetDailyHistoryEvent$Zendesk fallbackZendeskMetadata = fallbackMetadata.getZendesk();
            GetDailyHistoryEvent$Zendesk currentZendeskMetadata = currentMetadata.getZendesk();
            // Example: over priorities 2, 5, 1 the result is 2 after the first step and 1 after
            // the second; equal priorities keep the newer item.
            if (fallbackZendeskMetadata.getPriority() < currentZendeskMetadata.getPriority()) {
                return fellback;
            }
        }
        return current;
    }
}
