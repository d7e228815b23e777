/*
 * Supplies the per-row view model for the eligible-rides list. It asks five providers for the
 * screen, calendar helper, socket sender, vibrate helper and progress dialog, then passes them to
 * the module's provideItemViewModel. The providers are fixed when the factory is made through
 * create, which is the only way in because the constructor is private. Each get resolves all five
 * again and caches nothing, so whether the screen or dialog is shared with other objects rests on
 * the providers given.
 */
package com.pridatro.driver.di.screen.impl.incentive.ride;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EligibleRidesComponent_EligibleRidesScreenModule_ProvideItemViewModelFactory implements Factory<EligibleRidesItemViewModel> {
  private final Provider<EligibleRidesScreen> screenProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private EligibleRidesComponent_EligibleRidesScreenModule_ProvideItemViewModelFactory(Provider<EligibleRidesScreen> screenProvider, Provider<CalendarUtils> calendarUtilsProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider) {  

    this.screenProvider = screenProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
  }

  @Override
  public EligibleRidesItemViewModel get() {
    // Java evaluates arguments left to right, so the screen provider is asked first and the
    // progress dialog provider last. A provider that throws stops the call before the module
    // method runs. A null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(EligibleRidesComponent$EligibleRidesScreenModule.provideItemViewModel(screenProvider.get(), calendarUtilsProvider.get(), socketMessageSenderProvider.get(), vibrateUtilsProvider.get(), screenProgressDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EligibleRidesItemViewModel> create(Provider<EligibleRidesScreen> screenProvider, Provider<CalendarUtils> calendarUtilsProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider) {
    return new EligibleRidesComponent_EligibleRidesScreenModule_ProvideItemViewModelFactory(screenProvider, calendarUtilsProvider, socketMessageSenderProvider, vibrateUtilsProvider, screenProgressDialogProvider);
  }
}
