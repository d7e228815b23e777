/*
 * A Dagger Factory that builds TransitItemWrapperFactoryImpl from eleven Providers, one per
 * constructor parameter. The private constructor only stores the providers, and the static create
 * method is how instances are made. Each get call asks every provider for a value and constructs a
 * new TransitItemWrapperFactoryImpl. The result is not cached here, so whether instances are
 * shared depends on the providers handed to create.
 */
package com.pridatro.transitdetails.wrapper;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.transitdetails.command.CallCommand;
import com.pridatro.transitdetails.command.DropoffCommand;
import com.pridatro.transitdetails.command.ShowCancelDialogCommand;
import com.pridatro.transitdetails.command.ShowChatCommand;
import com.pridatro.transitdetails.command.SmsCommand;
import com.pridatro.transitdetails.vm.TransitDetailsErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitItemWrapperFactoryImpl_Factory implements Factory<TransitItemWrapperFactoryImpl> {
  private final Provider<ControlCenter> controlCenterProvider;

  private final Provider<CallCommand> callCommandProvider;

  private final Provider<SmsCommand> smsCommandProvider;

  private final Provider<ShowChatCommand> showChatCommandProvider;

  private final Provider<ShowCancelDialogCommand> showCancelDialogCommandProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  /**
   * Supplies the TransitDetailsErrorHandler, which the built factory stores as the
   * Action1<Throwable> error handler shared by all its wrappers.
   */
  private final Provider<TransitDetailsErrorHandler> errorHandlerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<GrabChatService> chatServiceProvider;

  private final Provider<JobElementsVisibility> visibilityProvider;

  private final Provider<DropoffCommand> dropoffCommandProvider;

  /**
   * Private, so instances come only from create.
   */
  private TransitItemWrapperFactoryImpl_Factory(Provider<ControlCenter> controlCenterProvider,
      Provider<CallCommand> callCommandProvider, Provider<SmsCommand> smsCommandProvider,
      Provider<ShowChatCommand> showChatCommandProvider,
      Provider<ShowCancelDialogCommand> showCancelDialogCommandProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<TransitDetailsErrorHandler> errorHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<GrabChatService> chatServiceProvider,
      Provider<JobElementsVisibility> visibilityProvider,
      Provider<DropoffCommand> dropoffCommandProvider) {
    this.controlCenterProvider = controlCenterProvider;
    this.callCommandProvider = callCommandProvider;
    this.smsCommandProvider = smsCommandProvider;
    this.showChatCommandProvider = showChatCommandProvider;
    this.showCancelDialogCommandProvider = showCancelDialogCommandProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.visibilityProvider = visibilityProvider;
    this.dropoffCommandProvider = dropoffCommandProvider;
  }

  @Override
  public TransitItemWrapperFactoryImpl get() {
    // Reads each provider once per get, in the order the constructor expects, with dropoffCommand
    // last. A provider that returns fresh instances therefore gives each built factory its own
    // copy of that dependency.
    return new TransitItemWrapperFactoryImpl(
        controlCenterProvider.get(),
        callCommandProvider.get(),
        smsCommandProvider.get(),
        showChatCommandProvider.get(),
        showCancelDialogCommandProvider.get(),
        resourcesProviderProvider.get(),
        errorHandlerProvider.get(),
        currencyFormatterProvider.get(),
        chatServiceProvider.get(),
        visibilityProvider.get(),
        dropoffCommandProvider.get());
  }

  /**
   * The static entry point. It only stores the given providers and does not call them, so no
   * dependency is resolved until get runs.
   */
  public static Factory<TransitItemWrapperFactoryImpl> create(
      Provider<ControlCenter> controlCenterProvider,
      Provider<CallCommand> callCommandProvider,
      Provider<SmsCommand> smsCommandProvider,
      Provider<ShowChatCommand> showChatCommandProvider,
      Provider<ShowCancelDialogCommand> showCancelDialogCommandProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<TransitDetailsErrorHandler> errorHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<GrabChatService> chatServiceProvider,
      Provider<JobElementsVisibility> visibilityProvider,
      Provider<DropoffCommand> dropoffCommandProvider) {
    return new TransitItemWrapperFactoryImpl_Factory(controlCenterProvider, callCommandProvider, smsCommandProvider, showChatCommandProvider, showCancelDialogCommandProvider, resourcesProviderProvider, errorHandlerProvider, currencyFormatterProvider, chatServiceProvider, visibilityProvider, dropoffCommandProvider);
  }
}
