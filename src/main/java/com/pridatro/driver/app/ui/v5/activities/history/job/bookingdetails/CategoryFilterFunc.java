/*
 * A reactive mapping step that turns a list of feedback category configurations into an observable
 * emitting the one whose taxi type id matches the id given at construction, with TaxiTypeMatchFunc
 * as the test. A fallback configuration with that id and an empty category list is emitted instead
 * when the list is null, empty or has no match.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse$Configuration;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CategoryFilterFunc implements Func1 {

    final BookingDetailViewModel viewModel;
    final int taxiTypeId;

    public CategoryFilterFunc(BookingDetailViewModel viewModel, int taxiTypeId) {
        this.viewModel = viewModel;
        this.taxiTypeId = taxiTypeId;
    }

    @Override
    public Object call(Object object) {
        List<FeedbackCategoryResponse$Configuration> categories = (List<FeedbackCategoryResponse$Configuration>) object;
        // Built before the branch so that both the no-match path and the empty-list path emit the
        // same fallback.
        FeedbackCategoryResponse$Configuration configuration = FeedbackCategoryResponse$Configuration.create(taxiTypeId, Collections.emptyList());
        if (categories != null && !categories.isEmpty()) {
            return Observable.from(categories).firstOrDefault(configuration, new TaxiTypeMatchFunc(this));
        } else {
            return Observable.just(configuration);
        }
    }
}
