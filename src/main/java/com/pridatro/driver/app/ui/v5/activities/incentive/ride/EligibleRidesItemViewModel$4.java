/*
 * Stores the received GetDailyHistoryEvent in the item view model's cache under the captured
 * booking code, but only when that code has no entry yet. The first event for a code therefore
 * stays until onScreenDestroyed clears the cache.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;

import rx.functions.Action1;

public class EligibleRidesItemViewModel$4 implements Action1{

    final EligibleRidesItemViewModel viewModel;
    final String bookingCode;

    public EligibleRidesItemViewModel$4(EligibleRidesItemViewModel viewmodel, String s)
    {
        viewModel = viewmodel;
        bookingCode = s;
    }

    @Override
    public void call(Object obj)
    {
        GetDailyHistoryEvent event = (GetDailyHistoryEvent)obj;
        if (!viewModel.cache.containsKey(bookingCode))
        {
            viewModel.cache.put(bookingCode, event);
        }
    }
}
