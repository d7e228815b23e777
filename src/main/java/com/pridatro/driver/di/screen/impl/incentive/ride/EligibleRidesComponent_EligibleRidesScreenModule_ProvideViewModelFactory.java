/*
 * Supplies the eligible-rides screen view model by collecting the screen, vibrate helper, adapter
 * and socket sender from four providers and passing them to provideViewModel. It sits at the end
 * of the chain. When the adapter provider is backed by the adapter factory, it asks for an item
 * view model, which in turn needs a progress dialog, so one get here can build that whole chain.
 * Nothing is cached between calls.
 */
package com.pridatro.driver.di.screen.impl.incentive.ride;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesViewModel;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EligibleRidesComponent_EligibleRidesScreenModule_ProvideViewModelFactory implements Factory<EligibleRidesViewModel> {
  private final Provider<EligibleRidesScreen> screenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<EligibleRidesAdapter> adapterProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private EligibleRidesComponent_EligibleRidesScreenModule_ProvideViewModelFactory(Provider<EligibleRidesScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<EligibleRidesAdapter> adapterProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {  

    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
  }

  @Override
  public EligibleRidesViewModel get() {
    // Arguments resolve left to right, so the adapter, and whatever it pulls in, is built after
    // the screen and vibrate helper and before the socket sender. A null result throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(EligibleRidesComponent$EligibleRidesScreenModule.provideViewModel(screenProvider.get(), vibrateUtilsProvider.get(), adapterProvider.get(), socketMessageSenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EligibleRidesViewModel> create(Provider<EligibleRidesScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<EligibleRidesAdapter> adapterProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    return new EligibleRidesComponent_EligibleRidesScreenModule_ProvideViewModelFactory(screenProvider, vibrateUtilsProvider, adapterProvider, socketMessageSenderProvider);
  }
}
