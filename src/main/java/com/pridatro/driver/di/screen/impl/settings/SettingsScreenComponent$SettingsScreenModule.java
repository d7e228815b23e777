/*
 * Collects the static provider methods for the settings screen. Three of them build helpers bound
 * to the screen: a lifecycle transformer, a progress dialog and an alert dialog. The fourth builds
 * the settings view model from those helpers plus the transaction history DAOs, preferences,
 * analytics and the application. Each method returns a fresh object per call, so any sharing comes
 * from how the surrounding component supplies them.
 */
package com.pridatro.driver.di.screen.impl.settings;

import android.app.Application;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class SettingsScreenComponent$SettingsScreenModule {

    static LifecycleTransformer provideLifecycleTransformer(final SettingsScreen screen) {
        return new LifecycleTransformer(screen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(final SettingsScreen context) {
        return new ScreenProgressDialog(context);
    }

    /**
     * The screen parameter comes third here but is passed first to the dialog constructor,
     * followed by the application, service manager and vibration helper.
     */
    static ScreenAlertDialog provideScreenAlertDialog(final Application application,
                                                      final GrabServiceManager serviceManager,
                                                      final SettingsScreen screen,
                                                      final VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
    }

    /**
     * Parameter order differs from the constructor's: the screen is listed first here but goes
     * sixth into the view model, after the two transaction history DAOs, the application, the
     * prefs and the vibration helper.
     */
    static SettingsViewModel provideSettingsViewModel(final SettingsScreen screen,
                                                      final RxTransactionHistoryDAO transactionHistoryDao,
                                                      final RxCashTransactionHistoryDAO cashTransactionHistoryDao,
                                                      final Application application,
                                                      final SettingsSharedPrefs prefs,
                                                      final VibrateUtils vibrateUtils,
                                                      final AnalyticsManager analyticsManager,
                                                      final EnvSharedPrefs envPrefs,
                                                      final LifecycleTransformer lifecycleTransformer,
                                                      final ScreenProgressDialog progressDialog,
                                                      final ScreenAlertDialog alertDialog) {
        return new SettingsViewModel(transactionHistoryDao, cashTransactionHistoryDao, application, prefs, vibrateUtils, screen,
                analyticsManager, envPrefs, lifecycleTransformer, progressDialog, alertDialog);
    }


}
