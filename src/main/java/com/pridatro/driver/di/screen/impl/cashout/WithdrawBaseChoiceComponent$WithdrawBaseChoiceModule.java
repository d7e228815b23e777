/*
 * Holds the static construction methods for the withdraw base choice screen: its presenter,
 * progress dialog, toast and alert dialog. Each method builds a new object with new on every call
 * and keeps no fields, so sharing an instance is left to whatever calls them. The methods have no
 * access modifier, which lets the factory classes in this same package call them directly. The
 * presenter method takes the other three UI helpers as parameters, so those helpers are built
 * first and then handed in.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoicePresenter;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

public class WithdrawBaseChoiceComponent$WithdrawBaseChoiceModule {

    /**
     * The parameters list the progress dialog before the toast. The WithdrawBaseChoicePresenter
     * constructor below receives the toast before the progress dialog, so changing either list
     * means re-checking that each argument still lands in the matching constructor position.
     */
    static WithdrawBaseChoicePresenter providePresenter(WithdrawBaseChoiceScreen screen,
                                                        VibrateUtils vibrateUtils,
                                                        AnalyticsManager analyticsManager,
                                                        PaysiService paysiService,
                                                        ConfigSharedPreferences preferences,
                                                        CalendarUtils calendarUtils,
                                                        CurrencyFormatter currencyFormatter,
                                                        ScreenProgressDialog screenProgressDialog,
                                                        ScreenToast screenToast,
                                                        ScreenAlertDialog alertDialogBuilder,
                                                        InputMethodHelper inputMethodHelper) {
        // Passes all eleven dependencies straight through without checks, so a null argument
        // reaches the presenter unchanged.
        return new WithdrawBaseChoicePresenter(screen,
                vibrateUtils,
                analyticsManager,
                paysiService,
                preferences,
                calendarUtils,
                currencyFormatter,
                screenToast,
                screenProgressDialog,
                alertDialogBuilder,
                inputMethodHelper);
    }

    /**
     * Creates a new progress dialog bound to the given screen on every call.
     */
    static ScreenProgressDialog provideScreenProgressDialog(WithdrawBaseChoiceScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * Creates a new toast bound to the given screen on every call.
     */
    static ScreenToast provideScreenToast(WithdrawBaseChoiceScreen screen) {
        return new ScreenToast(screen);
    }

    /**
     * Forwards the screen, application, service manager and vibrator to the ScreenAlertDialog
     * constructor in that same order, returning a new dialog each call.
     */
    static ScreenAlertDialog provideScreenAlertDialog(WithdrawBaseChoiceScreen screen,
                                                      Application application,
                                                      GrabServiceManager serviceManager,
                                                      VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
    }

}
