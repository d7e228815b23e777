/*
 * The predicate for CategoryFilterFunc's firstOrDefault: it is true when a configuration's taxi
 * type id equals the filter's taxiTypeId, so the first matching entry wins.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse$Configuration;

import rx.functions.Func1;

class TaxiTypeMatchFunc implements Func1 {
    final CategoryFilterFunc categoryFilter;

    TaxiTypeMatchFunc(CategoryFilterFunc categoryFilter) {
        this.categoryFilter = categoryFilter;
    }

    @Override
    public Object call(Object object) {
        FeedbackCategoryResponse$Configuration fromSharePref = (FeedbackCategoryResponse$Configuration) object;
        return fromSharePref.getTaxiTypeId() == categoryFilter.taxiTypeId;
    }
}
