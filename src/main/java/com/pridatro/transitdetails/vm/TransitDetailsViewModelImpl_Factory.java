/*
 * Builds TransitDetailsViewModelImpl from nine Providers, one per constructor argument. create
 * stores the providers because the constructor is private. Each get() then asks every provider for
 * a value, in constructor order, and passes them to a new view model, so no view model is cached
 * here. Whether the dependencies are shared between view models depends on the providers.
 */
package com.pridatro.transitdetails.vm;

import com.pridatro.chat.GrabChatService;
import com.pridatro.core.commands.BackCommand;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.driver.internal.db.dao.AbsRxJobsDAO;
import com.pridatro.transitdetails.interractor.ChatUseCase;
import com.pridatro.transitdetails.repo.DriverPlanRepo;
import com.pridatro.transitdetails.wrapper.AvailabilityToggleWrapper;
import com.pridatro.transitdetails.wrapper.TransitItemWrapperFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TransitDetailsViewModelImpl_Factory implements Factory<TransitDetailsViewModelImpl> {
  /**
   * The providers are kept rather than their values, so no lookup happens until get() runs.
   */
  private final Provider<ControlCenter> controlCenterProvider;

  private final Provider<AbsRxJobsDAO> jobsDaoProvider;

  private final Provider<DriverPlanRepo> driverPlanRepoProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TransitItemWrapperFactory> itemWrapperFactoryProvider;

  private final Provider<BackCommand> backCommandProvider;

  private final Provider<AvailabilityToggleWrapper> availabilityToggleProvider;

  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<GrabChatService> chatServiceProvider;

  /**
   * Private, so instances come only from create, which passes its arguments straight through.
   */
  private TransitDetailsViewModelImpl_Factory(
      Provider<ControlCenter> controlCenterProvider,
      Provider<AbsRxJobsDAO> jobsDaoProvider,
      Provider<DriverPlanRepo> driverPlanRepoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TransitItemWrapperFactory> itemWrapperFactoryProvider,
      Provider<BackCommand> backCommandProvider,
      Provider<AvailabilityToggleWrapper> availabilityToggleProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<GrabChatService> chatServiceProvider) {  
    this.controlCenterProvider = controlCenterProvider;
    this.jobsDaoProvider = jobsDaoProvider;
    this.driverPlanRepoProvider = driverPlanRepoProvider;
    this.schedulerProvider = schedulerProvider;
    this.itemWrapperFactoryProvider = itemWrapperFactoryProvider;
    this.backCommandProvider = backCommandProvider;
    this.availabilityToggleProvider = availabilityToggleProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  /**
   * Each call builds a fresh view model, and that view model at once hands its plan pipeline to
   * the ControlCenter it receives.
   */
  @Override
  public TransitDetailsViewModelImpl get() {  
    // The order follows the view model's constructor parameters. A new constructor parameter needs
    // a matching field, constructor argument, create parameter and provider call here.
    return new TransitDetailsViewModelImpl(
        controlCenterProvider.get(), 
        jobsDaoProvider.get(), 
        driverPlanRepoProvider.get(), 
        schedulerProvider.get(), 
        itemWrapperFactoryProvider.get(), 
        backCommandProvider.get(), 
        availabilityToggleProvider.get(), 
        chatUseCaseProvider.get(), 
        chatServiceProvider.get());
  }

  /**
   * Calls no provider, so nothing is resolved until get() is invoked.
   */
  public static Factory<TransitDetailsViewModelImpl> create(
      Provider<ControlCenter> controlCenterProvider,
      Provider<AbsRxJobsDAO> jobsDaoProvider,
      Provider<DriverPlanRepo> driverPlanRepoProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TransitItemWrapperFactory> itemWrapperFactoryProvider,
      Provider<BackCommand> backCommandProvider,
      Provider<AvailabilityToggleWrapper> availabilityToggleProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<GrabChatService> chatServiceProvider) {  
    return new TransitDetailsViewModelImpl_Factory(
        controlCenterProvider, 
        jobsDaoProvider, 
        driverPlanRepoProvider, 
        schedulerProvider, 
        itemWrapperFactoryProvider, 
        backCommandProvider, 
        availabilityToggleProvider, 
        chatUseCaseProvider, 
        chatServiceProvider);
  }
}
