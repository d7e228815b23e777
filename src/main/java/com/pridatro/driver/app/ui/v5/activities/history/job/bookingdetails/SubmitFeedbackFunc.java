/*
 * Maps a category id to a feedback submission. The detail's booking code, the rating and comment
 * captured at construction, an empty list and the id are sent through the view model's socket
 * sender, and whatever submitBookingFeedback returns becomes this step's result.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;

import java.util.Collections;

import rx.functions.Func1;

public class SubmitFeedbackFunc implements Func1 {
    final BookingDetailViewModel viewModel;
    final GetDailyHistoryEvent$BookingDetail detail;
    final GetDailyHistoryEvent$Feedback feedback;

    public SubmitFeedbackFunc(BookingDetailViewModel viewModel, GetDailyHistoryEvent$BookingDetail detail, GetDailyHistoryEvent$Feedback feedback) {
        this.viewModel = viewModel;
        this.detail = detail;
        this.feedback = feedback;
    }

    @Override
    public Object call(Object object) {
        // The input must be a non-null Integer, since unboxing it with intValue throws on null.
        Integer categoryId = (Integer) object;
        return viewModel.socketSender.submitBookingFeedback(detail.getBookingCode(),
                feedback.getRating(),
                feedback.getComment(),
                Collections.emptyList(),
                categoryId.intValue());
    }
}
