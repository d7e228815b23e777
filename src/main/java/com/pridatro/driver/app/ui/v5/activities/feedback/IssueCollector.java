/*
 * Adds each item to the accumulator from IssueCollectionFactory, putting its category name in the
 * list and its group name in the set.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.support.annotation.NonNull;
import android.util.Pair;

import java.util.List;
import java.util.Set;

import rx.functions.Action2;

public class IssueCollector implements Action2 {
    final BookingFeedbackViewModel viewModel;

    public IssueCollector(BookingFeedbackViewModel bookingFeedbackViewModel) {
        this.viewModel = bookingFeedbackViewModel;
    }

    @Override
    public final void call(@NonNull Object obj, @NonNull Object obj2) {
        Pair<List<String>, Set<String>> results = (Pair) obj;
        FeedbackCategoryAdapter$Item category = (FeedbackCategoryAdapter$Item) obj2;
        results.first.add(category.category.getName());
        // Example: items a1 and a2 in group A give ([a1, a2], {A}).
        results.second.add(category.groupName);
    }
}
