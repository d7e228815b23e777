/*
 * Handles the booking detail looked up for a ride. A non-null detail opens BookingDetailScreen,
 * with the item view model's screen serving as both the intent's context and the activity that
 * starts it. A null detail, which findBookingDetail emits when no booking matches, shows the error
 * toast instead.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import android.support.annotation.Nullable;

import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;

import rx.functions.Action1;

public class EligibleRidesItemViewModel$1 implements Action1{

    final EligibleRidesItemViewModel viewModel;

    public EligibleRidesItemViewModel$1(EligibleRidesItemViewModel viewmodel)
    {
        viewModel = viewmodel;
    }

    @Override
    public void call(@Nullable Object obj)
    {
        GetDailyHistoryEvent$BookingDetail bookingDetail = (GetDailyHistoryEvent$BookingDetail) obj;
        if (bookingDetail != null)
        {
            viewModel.screen.startActivity(BookingDetailScreen.newIntent(viewModel.screen, bookingDetail));
        } else
        {
            viewModel.showError();
        }
    }
}
