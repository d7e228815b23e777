/*
 * Appends each page's bookings to the view model's running list and emits that same list object,
 * so every emission holds all pages fetched so far. A page with null data adds nothing.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent;

import rx.functions.Func1;

class EligibleRidesViewModel$2
    implements Func1
{

    final EligibleRidesViewModel viewModel;

    EligibleRidesViewModel$2(EligibleRidesViewModel viewmodel)
    {
        viewModel = viewmodel;
    }

    @Override
    public Object call(Object obj)
    {
        ScorecardBookingsEvent event = (ScorecardBookingsEvent)obj;
        if (event.getData() != null)
        {
            viewModel.bookings.addAll(event.getData());
        }
        return viewModel.bookings;
    }
}
