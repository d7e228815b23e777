/*
 * Supplies a fresh collect accumulator: an empty list for issue names paired with an empty set for
 * group names, so names keep their order and duplicates while each group counts once.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.support.annotation.NonNull;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;

import rx.functions.Func0;

public class IssueCollectionFactory implements Func0 {
    final BookingFeedbackViewModel viewModel;

    public IssueCollectionFactory(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    @NonNull
    public final Object call() {
        return Pair.create(new ArrayList(), new HashSet());
    }
}
