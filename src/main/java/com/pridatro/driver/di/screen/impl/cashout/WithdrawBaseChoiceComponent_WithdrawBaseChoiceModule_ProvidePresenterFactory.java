/*
 * Produces a WithdrawBaseChoicePresenter by resolving eleven dependencies from injected providers
 * and passing them to the module's static providePresenter. The screen, vibrator, analytics,
 * PaysiService, config preferences, calendar and currency helpers come first, followed by the
 * progress dialog, toast, alert dialog and input method helper. The constructor only stores
 * providers and is private, so create is the way to obtain a factory. Nothing is resolved until
 * get(), and each get() looks up every dependency again and builds a new presenter.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoicePresenter;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

public final class WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvidePresenterFactory implements dagger.internal.Factory<WithdrawBaseChoicePresenter> {
  /**
   * Fields follow the same order as the constructor, the create parameters and the arguments of
   * providePresenter.
   */
  private final javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider;

  private final javax.inject.Provider<VibrateUtils> vibrateUtilsProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  private final javax.inject.Provider<PaysiService> paysiServiceProvider;

  private final javax.inject.Provider<ConfigSharedPreferences> preferencesProvider;

  private final javax.inject.Provider<CalendarUtils> calendarUtilsProvider;

  private final javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider;

  private final javax.inject.Provider<ScreenProgressDialog> progressDialogProvider;

  private final javax.inject.Provider<ScreenToast> toastProvider;

  private final javax.inject.Provider<ScreenAlertDialog> alertDialogProvider;

  private final javax.inject.Provider<InputMethodHelper> inputMethodHelperProvider;

  /**
   * Stores the providers without calling any, so a missing or failing dependency is reported only
   * when get() runs.
   */
  private WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvidePresenterFactory(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<PaysiService> paysiServiceProvider,
      javax.inject.Provider<ConfigSharedPreferences> preferencesProvider,
      javax.inject.Provider<CalendarUtils> calendarUtilsProvider,
      javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider,
      javax.inject.Provider<ScreenProgressDialog> progressDialogProvider,
      javax.inject.Provider<ScreenToast> toastProvider,
      javax.inject.Provider<ScreenAlertDialog> alertDialogProvider,
      javax.inject.Provider<InputMethodHelper> inputMethodHelperProvider) {
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.toastProvider = toastProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.inputMethodHelperProvider = inputMethodHelperProvider;
  }

  @Override 
  public WithdrawBaseChoicePresenter get() {
    // Providers are called left to right in the parameter order of providePresenter, so the
    // progress dialog is resolved before the toast, and both before the alert dialog. If the
    // module returns null, checkNotNull throws a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent$WithdrawBaseChoiceModule.providePresenter(screenProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get(), paysiServiceProvider.get(), preferencesProvider.get(), calendarUtilsProvider.get(), currencyFormatterProvider.get(), progressDialogProvider.get(), toastProvider.get(), alertDialogProvider.get(), inputMethodHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Hands the eleven providers positionally to the private constructor. Its parameter order must
   * match the constructor's exactly.
   */
  public static dagger.internal.Factory<WithdrawBaseChoicePresenter> create(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<PaysiService> paysiServiceProvider,
      javax.inject.Provider<ConfigSharedPreferences> preferencesProvider,
      javax.inject.Provider<CalendarUtils> calendarUtilsProvider,
      javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider,
      javax.inject.Provider<ScreenProgressDialog> progressDialogProvider,
      javax.inject.Provider<ScreenToast> toastProvider,
      javax.inject.Provider<ScreenAlertDialog> alertDialogProvider,
      javax.inject.Provider<InputMethodHelper> inputMethodHelperProvider) {
    return new WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvidePresenterFactory(screenProvider, vibrateUtilsProvider, analyticsManagerProvider, paysiServiceProvider, preferencesProvider, calendarUtilsProvider, currencyFormatterProvider, progressDialogProvider, toastProvider, alertDialogProvider, inputMethodHelperProvider);
  }
}
