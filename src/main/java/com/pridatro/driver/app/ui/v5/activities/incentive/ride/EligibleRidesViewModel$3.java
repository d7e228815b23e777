/*
 * Updates the view model's paging state from each scorecard bookings response. It sets isLastPage,
 * then moves the stored request to the response's offset and timestamp, which the next
 * scroll-triggered fetch sends.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class EligibleRidesViewModel$3 extends LazySafeAction1
{

    final EligibleRidesViewModel viewModel;

    EligibleRidesViewModel$3(EligibleRidesViewModel viewmodel)
    {
        super();
        viewModel = viewmodel;
    }

    // Remembers the next page's offset; an empty offset marks the last page
    @Override
    public final void safeCall(Object obj)
        throws Exception
    {
        ScorecardBookingsEvent event = (ScorecardBookingsEvent)obj;
        String nextOffset = event.getNextOffset();
        // For example, an offset of "20" keeps paging on, while an empty offset stops it.
        viewModel.isLastPage = StringUtils.isEmpty((CharSequence) nextOffset);
        viewModel.request = viewModel.request.setOffset(nextOffset).setTimestamp(event.getTimestamp());
    }
}
