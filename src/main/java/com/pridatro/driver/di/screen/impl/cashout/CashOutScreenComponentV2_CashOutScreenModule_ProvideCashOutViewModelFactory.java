/*
 * Builds CashOutViewModelV2 on demand by calling the module's provideCashOutViewModel. create and
 * the private constructor store sixteen providers, one for each parameter of that method, in the
 * same order. get asks each provider for a value and hands all of them over in one call, so every
 * get yields a new view model. The alert dialog, toast, progress dialog and image downloader
 * arrive here through their providers like any other service.
 */
package com.pridatro.driver.di.screen.impl.cashout;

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
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutScreenComponentV2_CashOutScreenModule_ProvideCashOutViewModelFactory implements Factory<CashOutViewModelV2> {
  private final Provider<CashOutScreenV2> screenProvider;

  private final Provider<GrabMoneyService> grabMoneyServiceProvider;

  private final Provider<PaysiService> paysiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private final Provider<ScreenToast> screenToastProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  /**
   * In this factory and in the module method, configSharedPreferences comes before
   * mainSharedPrefs. The view model constructor reverses that, so any reorder must be checked
   * across all three places.
   */
  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<InputMethodHelper> inputMethodHelperProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider;

  /**
   * Private, so create is the only entry. The sixteen provider types all differ, and Provider's
   * type argument must match exactly, so swapping two arguments here or in create fails to compile
   * rather than miswiring.
   */
  private CashOutScreenComponentV2_CashOutScreenModule_ProvideCashOutViewModelFactory(
      Provider<CashOutScreenV2> screenProvider,
      Provider<GrabMoneyService> grabMoneyServiceProvider, Provider<PaysiService> paysiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider, Provider<CalendarUtils> calendarUtilsProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider, Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<InputMethodHelper> inputMethodHelperProvider, Provider<ImageDownloader> imageDownloaderProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider) {
    // Providers are stored without being called, so building the factory resolves nothing; each
    // dependency is fetched only when get runs.
    this.screenProvider = screenProvider;
    this.grabMoneyServiceProvider = grabMoneyServiceProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
    this.screenToastProvider = screenToastProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.inputMethodHelperProvider = inputMethodHelperProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.socketMessageSenderImplProvider = socketMessageSenderImplProvider;
  }

  @Override
  public CashOutViewModelV2 get() {
    // Arguments are evaluated left to right, so screen is fetched first and
    // socketMessageSenderImpl sixteenth. An exception from any provider stops the rest, and no
    // view model is built. Each get calls every provider once, so the view model gets a fresh
    // toast, progress dialog and alert dialog unless those providers return a shared instance.
    // Trace: configSharedPreferencesProvider.get() is the twelfth argument here, and
    // provideCashOutViewModel moves it to sixteenth in the constructor.
    return Preconditions.checkNotNull(CashOutScreenComponentV2$CashOutScreenModule.provideCashOutViewModel(screenProvider.get(), grabMoneyServiceProvider.get(), paysiServiceProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), currencyFormatterProvider.get(), settingsSharedPrefsProvider.get(), calendarUtilsProvider.get(), screenAlertDialogProvider.get(), screenToastProvider.get(), screenProgressDialogProvider.get(), configSharedPreferencesProvider.get(), mainSharedPrefsProvider.get(), inputMethodHelperProvider.get(), imageDownloaderProvider.get(), socketMessageSenderImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same sixteen providers in the same order as the constructor
   * and the module method.
   */
  public static Factory<CashOutViewModelV2> create(Provider<CashOutScreenV2> screenProvider,
      Provider<GrabMoneyService> grabMoneyServiceProvider, Provider<PaysiService> paysiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider, Provider<CalendarUtils> calendarUtilsProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider, Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<InputMethodHelper> inputMethodHelperProvider, Provider<ImageDownloader> imageDownloaderProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider) {
    return new CashOutScreenComponentV2_CashOutScreenModule_ProvideCashOutViewModelFactory(screenProvider, grabMoneyServiceProvider, paysiServiceProvider, analyticsManagerProvider, vibrateUtilsProvider, currencyFormatterProvider, settingsSharedPrefsProvider, calendarUtilsProvider, screenAlertDialogProvider, screenToastProvider, screenProgressDialogProvider, configSharedPreferencesProvider, mainSharedPrefsProvider, inputMethodHelperProvider, imageDownloaderProvider, socketMessageSenderImplProvider);
  }
}
