/*
 * Holds the static construction rules for the partner statement screen's objects. The toast,
 * progress dialog and alert dialog are each built with new from the screen; the alert dialog also
 * takes the application, service manager and vibration helper. providePartnerStatementViewModel
 * combines those three objects with seven more dependencies into the view model. The methods are
 * package-private and static, so the factories in this package call them without an instance of
 * the module.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Module for {@link PartnerStatementScreen}
 */
public class PartnerStatementComponent$PartnerStatementScreenModule {

    static ScreenToast provideScreenToast(PartnerStatementScreen screen) {
        return new ScreenToast(screen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(PartnerStatementScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * The alert dialog receives the application alongside the screen. The arguments go to the
     * constructor in the order received.
     */
    static ScreenAlertDialog provideScreenAlertDialog(PartnerStatementScreen screen,
                                                      Application application, GrabServiceManager serviceManager, VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
    }

    /**
     * Each call returns a new view model. The toast and dialogs it receives are whatever the
     * caller passes, not objects made by the methods above.
     */
    static PartnerStatementViewModel providePartnerStatementViewModel(PartnerStatementScreen screen, SocketMessageSenderImpl socketMessageSender, CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager, ScreenToast screenToast,
                                                                     ScreenProgressDialog progressDialog, ScreenAlertDialog dialog, CalendarUtils calendarUtils, GrabServiceManager serviceManager) {
        return new PartnerStatementViewModel(screen, socketMessageSender, currencyFormatter, vibrateUtils, analyticsManager, screenToast, progressDialog, dialog, calendarUtils, serviceManager);
    }
}
