/*
 * Supplies the objects the cash wallet screen needs. Each static method builds or obtains one
 * object, and most of them are tied to the screen passed in. Several outputs match inputs of other
 * methods here. provideGoogleSignInDelegate and provideAlertDialog return the GoogleSignInDelegate
 * and ScreenAlertDialog types that provideOAuthCheckerDelegate takes. That method's
 * IAuthCheckerDelegate and provideScreenProgressDialog's dialog are in turn types that
 * createCashWalletViewModel takes. The view model also receives the country from Config, which is
 * read when the view model is built rather than passed in.
 */
package com.pridatro.driver.di.screen.impl.cashout;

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
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.google.GoogleSignInDelegateHelper;

public class CashWalletScreenComponentV2$CashWalletScreenModule {
  static CashWalletViewModelV2 createCashWalletViewModel(CashWalletScreenV2 screen, ScreenProgressDialog screenProgressDialog, CurrencyFormatter currencyFormatter, PaysiService paysiService, GrabMoneyService grabMoneyService, ConfigSharedPreferences configSharedPreferences, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils, IAuthCheckerDelegate authCheckerDelegate, SocketMessageSenderImpl socketMessageSender) {
    // Config.getCountry() is added as the last constructor argument at call time. The view model
    // therefore sees the country Config holds when it is created, not one supplied through
    // injection.
    return new CashWalletViewModelV2(screen, screenProgressDialog, currencyFormatter, paysiService, grabMoneyService, configSharedPreferences, analyticsManager, vibrateUtils, authCheckerDelegate, socketMessageSender, Config.getCountry());
  }

  static GoogleSignInDelegate provideGoogleSignInDelegate(CashWalletScreenV2 screen) {
    // Creation is delegated to GoogleSignInDelegateHelper.create, and its result is returned as
    // is.
    return GoogleSignInDelegateHelper.create(screen);
  }

  static IAuthCheckerDelegate provideOAuthCheckerDelegate(CashWalletScreenV2 screen, OAuthService oAuthService, AppTokenStorage appTokenStorage, GoogleSignInDelegate googleSignInDelegate, ScreenAlertDialog alertDialog) {
    return new AuthCheckerDelegateImpl(screen, oAuthService, appTokenStorage, googleSignInDelegate, alertDialog);
  }

  static LifecycleTransformer provideLifecycleTransformer(CashWalletScreenV2 screen) {
    return new LifecycleTransformer(screen);
  }

  static ScreenToast provideToast(CashWalletScreenV2 screen) {
    return new ScreenToast(screen);
  }

  static ScreenAlertDialog provideAlertDialog(Application application, GrabServiceManager serviceManager, CashWalletScreenV2 screen, VibrateUtils vibrateUtils) {
    // The parameter order differs from the constructor order: the screen moves to the front,
    // followed by the application, the service manager and the vibrate utils. Reordering either
    // list needs care.
    return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
  }

  static ScreenProgressDialog provideScreenProgressDialog(CashWalletScreenV2 screen) {
    return new ScreenProgressDialog(screen);
  }
}
