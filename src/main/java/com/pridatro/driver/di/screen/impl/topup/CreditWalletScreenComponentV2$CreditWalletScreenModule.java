/*
 * Builds the credit wallet screen's view model and the screen-bound helpers it depends on. The
 * progress dialog, lifecycle transformer and auth checker made here are also parameter types of
 * provideViewModel. The auth checker method in turn takes the Google sign-in delegate and alert
 * dialog types this module provides. Every helper is made from the CreditWalletScreenV2 passed in.
 * Every method except the sign-in one calls a constructor directly, so each such call yields a new
 * object.
 */
package com.pridatro.driver.di.screen.impl.topup;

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
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletViewModelV2;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.google.GoogleSignInDelegateHelper;

public class CreditWalletScreenComponentV2$CreditWalletScreenModule {

    /**
     * Takes twelve dependencies and passes them to the CreditWalletViewModelV2 constructor in
     * exactly the order received. Some names differ from the view model's (configPreference,
     * socketSender, loadingDialog, oAuthCheckerDelegate), but positions match, so a reorder must
     * be made in both lists.
     */
    static CreditWalletViewModelV2 provideViewModel(
            CreditWalletScreenV2 screen,
            CurrencyFormatter currencyFormatter,
            PaysiService paysiService,
            ConfigSharedPreferences configPreference,
            AnalyticsManager analyticsManager,
            VibrateUtils vibrateUtils,
            SocketMessageSenderImpl socketSender,
            NetworkConnectivityManager networkConnectivityManager,
            ScreenProgressDialog loadingDialog,
            LifecycleTransformer lifecycleTransformer,
            IAuthCheckerDelegate oAuthCheckerDelegate,
            MainSharedPrefs mainSharedPrefs
    ) {
        return new CreditWalletViewModelV2(
                screen,
                currencyFormatter,
                paysiService,
                configPreference,
                analyticsManager,
                vibrateUtils,
                socketSender,
                networkConnectivityManager,
                loadingDialog,
                lifecycleTransformer,
                oAuthCheckerDelegate,
                mainSharedPrefs
        );
    }

    static ScreenProgressDialog provideScreenProgressDialog(CreditWalletScreenV2 screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * Hands creation to GoogleSignInDelegateHelper.create, so whether a new delegate is built on
     * each call depends on that helper rather than on this module.
     */
    static GoogleSignInDelegate provideGoogleSignInDelegate(CreditWalletScreenV2 screen) {
        return GoogleSignInDelegateHelper.create(screen);
    }

    /**
     * Needs the sign-in delegate and alert dialog, types this module also provides, as well as the
     * OAuth service and token storage; all five go to the constructor in parameter order.
     */
    static IAuthCheckerDelegate provideOAuthCheckerDelegate(CreditWalletScreenV2 screen,
                                                            OAuthService oAuthService,
                                                            AppTokenStorage tokenStorage,
                                                            GoogleSignInDelegate googleSignInDelegate,
                                                            ScreenAlertDialog screenAlertDialog) {
        return new AuthCheckerDelegateImpl(
                screen,
                oAuthService,
                tokenStorage,
                googleSignInDelegate,
                screenAlertDialog);
    }

    static LifecycleTransformer provideLifecycleTransformer(CreditWalletScreenV2 screen) {
        return new LifecycleTransformer(screen);
    }

    /**
     * Parameter order differs from constructor order: the screen comes third here but first in the
     * ScreenAlertDialog constructor, followed by application, service manager and vibrate utils.
     */
    static ScreenAlertDialog provideScreenAlertDialog(Application application,
                                                      GrabServiceManager serviceManager,
                                                      CreditWalletScreenV2 screen,
                                                      VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
    }
}
