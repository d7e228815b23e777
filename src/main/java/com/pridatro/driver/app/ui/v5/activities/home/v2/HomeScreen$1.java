/*
 * Handles each booking detail that HomeScreen's pending-feedback subscription delivers on the main
 * thread. It opens the feedback screen for that booking from HomeScreen, passing false, and then
 * calls reset on the repository.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import rx.functions.Action1;

class HomeScreen$1 implements Action1 {

    final HomeScreen screen;

    HomeScreen$1(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void call(Object obj) {
        GetDailyHistoryEvent$BookingDetail bookingDetail = (GetDailyHistoryEvent$BookingDetail) obj;
        screen.startActivity(BookingFeedbackScreen.createIntent(screen, bookingDetail, false));
        screen.pendingFeedbackRepo.reset();
    }
}
