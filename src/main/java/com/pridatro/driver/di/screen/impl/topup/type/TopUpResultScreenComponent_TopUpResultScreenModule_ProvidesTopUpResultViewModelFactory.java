/*
 * Builds a TopUpResultViewModel from seven dependencies, each held as a Provider and resolved only
 * when get() runs. get() calls every provider once, in the order the module's static
 * provideTopUpResultViewModel expects: screen, socket sender, currency formatter, vibration
 * helper, calendar helper, progress dialog, lifecycle transformer. It passes the results straight
 * through.
 */
package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpResultScreenComponent_TopUpResultScreenModule_ProvidesTopUpResultViewModelFactory implements Factory<TopUpResultViewModel> {
  /**
   * Resolved on every get(); whether that yields the same screen each time depends on the Provider
   * passed to create().
   */
  private final Provider<TopUpResultScreen> screenProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  /**
   * Private, so construction goes through create(). It only stores the providers and calls none of
   * them, so building the factory triggers no dependency creation.
   */
  private TopUpResultScreenComponent_TopUpResultScreenModule_ProvidesTopUpResultViewModelFactory(
      Provider<TopUpResultScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<CalendarUtils> calendarUtilsProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider) {
    this.screenProvider = screenProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
  }

  @Override
  public TopUpResultViewModel get() {
    // Arguments are evaluated left to right, so the providers run in this order, and a provider
    // that throws stops the ones after it. A null view model from the module method is turned into
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        TopUpResultScreenComponent$TopUpResultScreenModule.provideTopUpResultViewModel(
            screenProvider.get(), 
            socketMessageSenderProvider.get(), 
            currencyFormatterProvider.get(), 
            vibrateUtilsProvider.get(), 
            calendarUtilsProvider.get(), 
            screenProgressDialogProvider.get(), 
            lifecycleTransformerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the seven providers in the same order as the constructor and hands them over unchanged;
   * no provider is called here.
   */
  public static Factory<TopUpResultViewModel> create(
      Provider<TopUpResultScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<CalendarUtils> calendarUtilsProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider) {
    return new TopUpResultScreenComponent_TopUpResultScreenModule_ProvidesTopUpResultViewModelFactory(
        screenProvider, 
        socketMessageSenderProvider, 
        currencyFormatterProvider, 
        vibrateUtilsProvider, 
        calendarUtilsProvider, 
        screenProgressDialogProvider, 
        lifecycleTransformerProvider);
  }
}
