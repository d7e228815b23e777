/*
 * Logs one SUBMIT_NEGATIVE_RATING event under TRIP_RATING_DETAILS from a collected (issue names,
 * group names) pair, tagged with the booking code, so the view model's bookingDetail must be set.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.util.Pair;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class NegativeRatingAnalyticsAction extends LazySafeAction1 {
    final BookingFeedbackViewModel viewModel;

    public NegativeRatingAnalyticsAction(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    public final void safeCall(Object obj) throws Exception {
        Pair<List<String>, Set<String>> results = (Pair) obj;
        AnalyticsManager analyticsManager = this.viewModel.analyticsManager;
        AnalyticsParamBuilder builder = new AnalyticsParamBuilder().withBookingCode(this.viewModel.bookingDetail.getBookingCode());
        // The counts are the list and set sizes, so ([a1, a2], {A}) logs 2 issues in 1 category.
        builder.params.putString("ISSUE", StringUtils.join((Collection) results.first));
        builder.params.putString("ISSUE_CATEGORY", StringUtils.join((Collection) results.second));
        builder.params.putNumber("NUMBER_OF_ISSUES", Integer.valueOf(((List) results.first).size()));
        builder.params.putNumber("NUMBER_OF_ISSUE_CATEGORIES", Integer.valueOf(((Set) results.second).size()));
        analyticsManager.logStateEventWithParams("TRIP_RATING_DETAILS", "SUBMIT_NEGATIVE_RATING", builder.params);
    }
}
