/*
 * Holds the static recipes for the V2 wallet screen's objects, and every one of them takes
 * WalletScreenV2. The result of provideGoogleSignInDelegate and the result of
 * provideScreenAlertDialog both feed provideAuthCheckerDelegate. The auth checker, lifecycle
 * transformer and progress dialog in turn feed provideWalletViewModel, so those must be resolvable
 * before the view model can be built.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.AuthCheckerDelegateImpl;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.google.GoogleSignInDelegateHelper;

public class WalletScreenComponentV2$WalletScreenModule {
    /**
     * Takes the sign-in delegate from GoogleSignInDelegateHelper.create, bound to this screen;
     * provideAuthCheckerDelegate consumes it as a parameter.
     */
    static GoogleSignInDelegate provideGoogleSignInDelegate(WalletScreenV2 screen) {
        return GoogleSignInDelegateHelper.create(screen);
    }

    /**
     * Forwards its five arguments to AuthCheckerDelegateImpl in exactly the order they arrive, so
     * the caller's argument order decides which value fills each constructor slot.
     */
    static IAuthCheckerDelegate provideAuthCheckerDelegate(WalletScreenV2 screen, OAuthService service,
                                                           AppTokenStorage appTokenStorage, GoogleSignInDelegate googleSignInDelegate, ScreenAlertDialog screenAlertDialog) {
        return new AuthCheckerDelegateImpl(screen, service, appTokenStorage,
                googleSignInDelegate, screenAlertDialog);
    }

    /**
     * Config.getCountry() is read at construction time rather than injected, so the view model
     * gets whatever that singleton holds then. The auth checker is the ninth parameter here but
     * the third constructor argument; keep that mapping when adding parameters.
     */
    static WalletViewModelV2 provideWalletViewModel(WalletScreenV2 screen, LifecycleTransformer lifecycleTransformer, GrabMoneyService grabMoneyService,
                                                    SocketMessageSenderImpl socketMessageSender, MainSharedPrefs mainSharedPrefs,
                                                    AnalyticsManager analyticsManager, VibrateUtils vibrateUtils, CurrencyFormatter currencyFormatter, IAuthCheckerDelegate authCheckerDelegate,
                                                    GrabServiceManager serviceManager, ScreenProgressDialog progressDialog, NetworkConnectivityManager networkConnectivityManager) {
        // The full constructor order is: screen, lifecycle transformer, auth checker, money
        // service, socket sender, prefs, analytics, vibrate utils, currency formatter, country,
        // service manager, progress dialog, connectivity manager. Every parameter after the
        // formatter shifts one slot later.
        return new WalletViewModelV2(screen, lifecycleTransformer, authCheckerDelegate, grabMoneyService, socketMessageSender, mainSharedPrefs, analyticsManager, vibrateUtils,
                currencyFormatter, Config.getCountry(), serviceManager, progressDialog, networkConnectivityManager);
    }

    /**
     * Each call makes a new LifecycleTransformer tied to the given screen.
     */
    static LifecycleTransformer provideLifecycleTransformer(WalletScreenV2 screen) {
        return new LifecycleTransformer(screen);
    }

    /**
     * Parameters arrive as application, service manager, screen, vibrate utils, but
     * ScreenAlertDialog takes the screen first. The calling factory follows the parameter order,
     * so changing either list means checking the other.
     */
    static ScreenAlertDialog provideScreenAlertDialog(Application application, GrabServiceManager grabServiceManager, WalletScreenV2 screen, VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
    }

    /**
     * Each call builds a new ScreenProgressDialog for the given screen.
     */
    static ScreenProgressDialog provideScreenProgressDialog(WalletScreenV2 screen) {
        return new ScreenProgressDialog(screen);
    }
}
