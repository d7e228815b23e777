/*
 * Maps a GetDailyHistoryEvent to the Observable that findBookingDetail builds for the captured
 * booking code. That Observable emits exactly one item: the matching detail or null. Any argument
 * that is not an event fails the cast.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;

import rx.functions.Func1;

public class EligibleRidesItemViewModel$3
    implements Func1
{

    final EligibleRidesItemViewModel viewModel;
    final String bookingCode;

    public EligibleRidesItemViewModel$3(EligibleRidesItemViewModel viewmodel, String s)
    {
        viewModel = viewmodel;
        bookingCode = s;
    }

    @Override
    public Object call(Object obj)
    {
        return EligibleRidesItemViewModel.findBookingDetail((GetDailyHistoryEvent)obj, bookingCode);
    }
}
