/*
 * Builds the profile screen's objects as static provider methods that an injection graph calls in
 * dependency order: provideLogoutCleaner feeds provideLogoutHandler, and that handler feeds
 * provideViewModel together with the progress dialog, toast and alert dialog made here. The
 * dialogs and the toast are bound to the same ProfileScreen parameter type that the view model
 * receives. Every method constructs a new object on each call and holds no state of its own, so
 * any sharing across calls depends on how the graph scopes them.
 */
package com.pridatro.driver.di.screen.impl.profile;

import android.app.Application;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.logout.GrabIdLogoutHandlerImpl;
import com.pridatro.driver.internal.service.logout.ImeiLogoutHandlerImpl;
import com.pridatro.driver.internal.service.logout.LogoutHandler;
import com.pridatro.driver.internal.service.logout.SessionCleaner;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.schedulers.Schedulers;

public class ProfileScreenComponent$ProfileScreenModule {
    /**
     * Passes its nine arguments straight to the ProfileViewModel constructor in the same order.
     * The logout handler argument is whichever implementation provideLogoutHandler picked.
     */
    static ProfileViewModel provideViewModel(ProfileScreen screen,
                                             MainSharedPrefs pref,
                                             SocketMessageSenderImpl socketMessageSender,
                                             VibrateUtils vibrateUtils,
                                             ScreenProgressDialog screenProgressDialog,
                                             ScreenToast screenToast,
                                             ScreenAlertDialog screenAlertDialog,
                                             AnalyticsManager analyticsManager,
                                             LogoutHandler logoutHandler) {

        return new ProfileViewModel(screen,
                pref,
                socketMessageSender,
                vibrateUtils,
                screenProgressDialog,
                screenToast,
                screenAlertDialog,
                analyticsManager,
                logoutHandler
        );
    }

    static ScreenProgressDialog provideScreenProgressDialog(ProfileScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    static ScreenToast provideScreenToast(ProfileScreen screen) {
        return new ScreenToast(screen);
    }

    /**
     * The parameter order differs from the constructor's, which takes the screen first. Reordering
     * these arguments therefore means checking ScreenAlertDialog's constructor rather than this
     * signature.
     */
    static ScreenAlertDialog provideScreenAlertDialog(Application application, GrabServiceManager serviceManager, ProfileScreen screen, VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
    }

    static SessionCleaner provideLogoutCleaner(RxTransactionHistoryDAO transactionHistoryDAO,
                                               RxCashTransactionHistoryDAO cashTransactionHistoryDAO,
                                               FavLocSharedPrefs favLocSharedPrefs,
                                               MainSharedPrefs mainSharedPrefs,
                                               AppTokenStorage appTokenStorage,
                                               GrabServiceManager grabServiceManager) {
        // Schedulers.io() is RxJava's shared scheduler for blocking I/O work. It sits between
        // token storage and the service manager to match the SessionCleaner constructor's
        // positional order, not this method's parameter list.
        return new SessionCleaner(transactionHistoryDAO,
                cashTransactionHistoryDAO,
                favLocSharedPrefs,
                mainSharedPrefs,
                appTokenStorage,
                Schedulers.io(),
                grabServiceManager
        );
    }

    // Without a stored client id the IMEI-based logout is used, otherwise the GrabID one.
    static LogoutHandler provideLogoutHandler(AppTokenStorage appTokenStorage,
                                              VibrateUtils vibrateUtils,
                                              SessionCleaner logoutCleaner,
                                              SocketMessageSenderImpl socketMessageSenderImpl) {
        // The client id's value is read once, when the handler is provided. The IMEI or GrabID
        // branch therefore stays fixed for that handler even if a client id is stored or cleared
        // later. Only the GrabID handler receives the socket sender and token storage.
        return StringUtils.isEmpty(appTokenStorage.getCurrentClientId().getValue())
                ? new ImeiLogoutHandlerImpl(vibrateUtils, logoutCleaner)
                : new GrabIdLogoutHandlerImpl(socketMessageSenderImpl, vibrateUtils, appTokenStorage, logoutCleaner);
    }
}
