/*
 * Builds the partner statement view model from ten providers and hands the results to
 * providePartnerStatementViewModel in the module above. Three of the inputs are the screen's
 * toast, progress dialog and alert dialog, which that module also knows how to build. The factory
 * caches nothing: each get() resolves every provider again, and each module call constructs a new
 * view model with new. The null check follows the same rule as the other factories, although the
 * module method shown always returns a newly constructed object.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerStatementComponent_PartnerStatementScreenModule_ProvidePartnerStatementViewModelFactory implements Factory<PartnerStatementViewModel> {
  private final Provider<PartnerStatementScreen> screenProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The toast and both dialogs arrive as providers rather than being built here, so the view model
   * uses whichever instances those bindings supply. Whether it shares them with other objects
   * depends on the bindings' scope.
   */
  private final Provider<ScreenToast> screenToastProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  /**
   * The constructor is private, so create() is the only way to obtain the factory. create() passes
   * its ten providers through unchanged, and each is stored in a final field.
   */
  private PartnerStatementComponent_PartnerStatementScreenModule_ProvidePartnerStatementViewModelFactory(
      Provider<PartnerStatementScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<GrabServiceManager> serviceManagerProvider) {
    this.screenProvider = screenProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenToastProvider = screenToastProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PartnerStatementViewModel get() {
    // Arguments are evaluated left to right in the module's parameter order: screen, socket
    // sender, currency formatter, vibration helper, analytics, toast, progress dialog, alert
    // dialog, calendar helper and service manager. If any provider throws, the later ones are not
    // asked and no view model is built.
    return Preconditions.checkNotNull(PartnerStatementComponent$PartnerStatementScreenModule.providePartnerStatementViewModel(screenProvider.get(), socketMessageSenderProvider.get(), currencyFormatterProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get(), screenToastProvider.get(), screenProgressDialogProvider.get(), screenAlertDialogProvider.get(), calendarUtilsProvider.get(), serviceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerStatementViewModel> create(
      Provider<PartnerStatementScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<GrabServiceManager> serviceManagerProvider) {
    return new PartnerStatementComponent_PartnerStatementScreenModule_ProvidePartnerStatementViewModelFactory(screenProvider, socketMessageSenderProvider, currencyFormatterProvider, vibrateUtilsProvider, analyticsManagerProvider, screenToastProvider, screenProgressDialogProvider, screenAlertDialogProvider, calendarUtilsProvider, serviceManagerProvider);
  }
}
