/*
 * Builds the eligible-rides screen's objects by plain construction, each static method passing its
 * arguments straight to a constructor. The methods chain together. The screen feeds the progress
 * dialog. The dialog joins the calendar, socket sender and vibrate helpers in the item view model.
 * That item view model backs the adapter. The adapter goes with the screen, vibrate helper and
 * socket sender into the screen view model. No state is kept, so each call makes a new instance.
 */
package com.pridatro.driver.di.screen.impl.incentive.ride;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class EligibleRidesComponent$EligibleRidesScreenModule {

    static ScreenProgressDialog provideScreenProgressDialog(@NonNull EligibleRidesScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * The NonNull marks are lint hints, not runtime checks, so a null argument reaches the
     * constructor unchanged.
     */
    static EligibleRidesItemViewModel provideItemViewModel(
            @NonNull EligibleRidesScreen screen, @NonNull CalendarUtils calendarUtils,
            @NonNull SocketMessageSenderImpl socketMessageSender,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull ScreenProgressDialog screenProgressDialog) {
        return new EligibleRidesItemViewModel(screen, calendarUtils, socketMessageSender,
                vibrateUtils, screenProgressDialog);
    }

    static EligibleRidesAdapter provideAdapter(@NonNull EligibleRidesItemViewModel itemViewModel) {
        return new EligibleRidesAdapter(itemViewModel);
    }

    static EligibleRidesViewModel provideViewModel(
            @NonNull EligibleRidesScreen screen, @NonNull VibrateUtils vibrateUtils,
            @NonNull EligibleRidesAdapter adapter,
            @NonNull SocketMessageSenderImpl socketMessageSender) {
        return new EligibleRidesViewModel(screen, vibrateUtils, adapter, socketMessageSender);
    }
}
