/*
 * Supplies CashOutScreenV2's view model and the helpers bound to that screen.
 * provideScreenProgressDialog, provideScreenToast and provideImageDownloader each wrap the screen
 * in a new object. provideScreenAlertDialog also takes the Application, GrabServiceManager and
 * VibrateUtils. provideCashOutViewModel gathers these helpers with the shared services and
 * Config.getCountry() into one constructor call.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutViewModelV2;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.Config;

/**
 * Module for {@link CashOutScreenV2}
 */
public class CashOutScreenComponentV2$CashOutScreenModule {

    /**
     * The sixteen injected values plus Config.getCountry() make up the seventeen constructor arguments.
     * The constructor places mainSharedPrefs before Config.getCountry() and configSharedPreferences last,
     * unlike this parameter list. Keep the two orders in step by name, not by position.
     */
    static CashOutViewModelV2 provideCashOutViewModel(CashOutScreenV2 screen, GrabMoneyService grabMoneyService, PaysiService paysiService, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils, CurrencyFormatter currencyFormatter,
                                               SettingsSharedPrefs settingsSharedPrefs, CalendarUtils calendarUtils, ScreenAlertDialog screenAlertDialog, ScreenToast screenToast,
                                               ScreenProgressDialog screenProgressDialog, ConfigSharedPreferences configSharedPreferences, MainSharedPrefs mainSharedPrefs,
                                               InputMethodHelper inputMethodHelper, ImageDownloader imageDownloader, SocketMessageSenderImpl socketMessageSender) {
        // Config.getCountry() is read on every call, not once, and sits fifteenth: after
        // imageDownloader and before configSharedPreferences, with socketMessageSender
        // seventeenth.
        return new CashOutViewModelV2(screen, grabMoneyService, paysiService, analyticsManager, vibrateUtils, currencyFormatter,
                                        settingsSharedPrefs, calendarUtils, screenAlertDialog, screenToast, screenProgressDialog,
                                        mainSharedPrefs, inputMethodHelper, imageDownloader, Config.getCountry(), configSharedPreferences,
                                        socketMessageSender);
    }

    /**
     * Each call makes a new progress dialog for the given screen, and the module keeps no
     * reference to it.
     */
    static ScreenProgressDialog provideScreenProgressDialog(CashOutScreenV2 screen) {
        return new ScreenProgressDialog(screen);
    }

    static ScreenToast provideScreenToast(CashOutScreenV2 screen) {
        return new ScreenToast(screen);
    }

    /**
     * Of the helpers here, only the alert dialog takes more than the screen: it also gets the
     * Application, GrabServiceManager and VibrateUtils. The view model receives the VibrateUtils
     * value separately, through its own parameter.
     */
    static ScreenAlertDialog provideScreenAlertDialog(CashOutScreenV2 screen, Application application,
                                               GrabServiceManager grabServiceManager, VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
    }

    static ImageDownloader provideImageDownloader(CashOutScreenV2 screen) {
        return new ImageDownloader(screen);
    }
}
