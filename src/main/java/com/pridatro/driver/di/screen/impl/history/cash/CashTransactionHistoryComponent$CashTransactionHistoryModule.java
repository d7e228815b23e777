/*
 * Holds the construction recipes for the cash transaction history screen, each a static method
 * that builds a fresh object from its arguments. The objects form a chain. The screen feeds the
 * dialogs, toast, lifecycle transformer and sign-in delegate. The alert dialog and sign-in
 * delegate feed the auth checker delegate. The item view model feeds the adapter. The presenter
 * takes all of these except the alert dialog and the sign-in delegate, which it reaches only
 * through the auth checker delegate. The factory classes call these methods and check that none
 * returns null.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.AuthCheckerDelegateImpl;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryPresenter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.utils.google.GoogleSignInDelegateHelper;

public class CashTransactionHistoryComponent$CashTransactionHistoryModule {

    /**
     * Each call creates a new dialog bound to the given screen, and nothing here caches it.
     */
    static ScreenProgressDialog progressDialog(CashTransactionHistoryScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * Needs the application, the service manager and the vibration helper as well as the screen.
     */
    static ScreenAlertDialog alertDialog(CashTransactionHistoryScreen screen, Application application,
            GrabServiceManager grabServiceManager, VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
    }

    static LifecycleTransformer lifecycleTransformer(CashTransactionHistoryScreen screen) {
        return new LifecycleTransformer(screen);
    }

    static ScreenToast toast(CashTransactionHistoryScreen screen) {
        return new ScreenToast(screen);
    }

    /**
     * Returns the AuthCheckerDelegateImpl as the interface type, so callers depend only on
     * IAuthCheckerDelegate. It needs an alert dialog and a sign-in delegate that are built by the
     * methods in this module.
     */
    static IAuthCheckerDelegate authCheckerDelegate(
            CashTransactionHistoryScreen screen, OAuthService oAuthService,
            AppTokenStorage appTokenStorage, GoogleSignInDelegate googleSignInDelegate,
            ScreenAlertDialog alertDialog) {
        return new AuthCheckerDelegateImpl(screen, oAuthService, appTokenStorage, googleSignInDelegate,
                alertDialog);
    }

    /**
     * Creation is handed to GoogleSignInDelegateHelper rather than done with a constructor.
     */
    static GoogleSignInDelegate googleSignInDelegate(
            CashTransactionHistoryScreen screen) {
        return GoogleSignInDelegateHelper.create(screen);
    }

    /**
     * The adapter gets its item view model through its argument, so that model must be built
     * first, by itemViewModel below.
     */
    static CashTransactionAdapter adapter(CashTransactionItemViewModel viewModel) {
        return new CashTransactionAdapter(viewModel);
    }

    static CashTransactionItemViewModel itemViewModel(VibrateUtils vibrateUtils,
            CurrencyFormatter currencyFormatter, CalendarUtils calendarUtils) {
        return new CashTransactionItemViewModel(vibrateUtils, currencyFormatter, calendarUtils);
    }

    /**
     * The parameter order matches the presenter constructor one to one. Adding a dependency means
     * changing this method, the constructor and the presenter factory's provider list together.
     */
    static CashTransactionHistoryPresenter presenter(CashTransactionHistoryScreen screen,
            RxCashTransactionHistoryDAO rxCashTransactionHistoryDAO,
            GrabMoneyService grabMoneyService, CurrencyFormatter currencyFormatter,
            CalendarUtils calendarUtils, AnalyticsManager analyticsManager,
            ConnectionStatusHolder connectionStatusHolder,
            ScreenProgressDialog progressDialog,
            LifecycleTransformer lifecycleTransformer,
            ScreenToast screenToast,
            IAuthCheckerDelegate authCheckerDelegate,
            CashTransactionAdapter adapter) {
        return new CashTransactionHistoryPresenter(screen, rxCashTransactionHistoryDAO,
                grabMoneyService, currencyFormatter, calendarUtils,
                analyticsManager, connectionStatusHolder, progressDialog, lifecycleTransformer,
                screenToast, authCheckerDelegate, adapter);
    }
}
