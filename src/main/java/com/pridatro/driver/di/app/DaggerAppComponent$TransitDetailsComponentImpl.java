/*
 * Builds the object graph for a TransitDetailsFragment and injects it. The constructor starts from
 * the fragment held by the builder and derives the navi component, control center, a cached
 * activity and a cached tracking state name. From these it builds the call, SMS, chat,
 * cancel-dialog and dropoff commands, which feed a transit item wrapper factory. That factory, a
 * back command, an availability toggle wrapper and a chat use case then feed the view model
 * provider. inject gives the fragment a lazy handle, so the view model and everything beneath it
 * is built only when the fragment first asks for it.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.commands.CallCommandImpl;
import com.pridatro.commands.CallCommandImpl_Factory;
import com.pridatro.commands.DropoffCommandImpl;
import com.pridatro.commands.DropoffCommandImpl_Factory;
import com.pridatro.commands.ShowChatCommandImpl;
import com.pridatro.commands.ShowChatCommandImpl_Factory;
import com.pridatro.commands.ShowJobCancelDialogCommandImpl;
import com.pridatro.commands.ShowJobCancelDialogCommandImpl_Factory;
import com.pridatro.commands.SmsCommandImpl;
import com.pridatro.commands.SmsCommandImpl_Factory;
import com.pridatro.core.commands.BackCommand;
import com.pridatro.core.commands.BackCommandImpl;
import com.pridatro.core.commands.BackCommandImpl_Factory;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.fmt.BaseFragmentV3_MembersInjector;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleWrapperImpl;
import com.pridatro.driver.app.core.availability.AvailabilityToggleWrapperImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl_Factory;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.transitdetails.command.CallCommand;
import com.pridatro.transitdetails.command.DropoffCommand;
import com.pridatro.transitdetails.command.ShowCancelDialogCommand;
import com.pridatro.transitdetails.command.ShowChatCommand;
import com.pridatro.transitdetails.command.SmsCommand;
import com.pridatro.transitdetails.di.TransitDetailsComponent;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideActivityFactory;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideAvailabilityViewModelFactory;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideControlCenterFactory;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideErrorHandlerFactory;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideNaviComponentFactory;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideScreenAlertDialogFactory;
import com.pridatro.transitdetails.di.TransitDetailsComponent_TransitDetailsModule_ProvideTrackingStateNameFactory;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment_MembersInjector;
import com.pridatro.transitdetails.interractor.ChatUseCase;
import com.pridatro.transitdetails.interractor.ChatUseCaseImpl;
import com.pridatro.transitdetails.interractor.ChatUseCaseImpl_Factory;
import com.pridatro.transitdetails.vm.TransitDetailsErrorHandler;
import com.pridatro.transitdetails.vm.TransitDetailsViewModelImpl;
import com.pridatro.transitdetails.vm.TransitDetailsViewModelImpl_Factory;
import com.pridatro.transitdetails.wrapper.AvailabilityToggleWrapper;
import com.pridatro.transitdetails.wrapper.TransitItemWrapperFactory;
import com.pridatro.transitdetails.wrapper.TransitItemWrapperFactoryImpl;
import com.pridatro.transitdetails.wrapper.TransitItemWrapperFactoryImpl_Factory;
import com.trello.navi.NaviComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import com.pridatro.driver.internal.db.dao.AbsRxJobsDAO;
import javax.inject.Provider;

final class DaggerAppComponent$TransitDetailsComponentImpl
        implements TransitDetailsComponent {
    /**
     * Providers not wrapped in DoubleCheck are unscoped: each get builds a new object, so every
     * TransitItemWrapperFactoryImpl receives fresh command instances. Wrapped ones are built once
     * per component.
     */
    private Provider<TransitDetailsFragment> fragmentProvider;
    private Provider<NaviComponent> naviComponentProvider;
    private Provider<ControlCenter> controlCenterProvider;
    private Provider<Activity> activityProvider;
    private Provider<String> trackingStateNameProvider;
    private Provider<CallCommandImpl> callCommandProvider;
    private Provider<SmsCommandImpl> smsCommandProvider;
    private Provider<ChatPresetScreenAlertDialog> chatDialogProvider;
    private Provider<ShowChatCommandImpl> showChatCommandProvider;
    private Provider<ShowJobCancelDialogCommandImpl> showJobCancelDialogCommandProvider;
    private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;
    private Provider<ResourcesProvider> resourcesProviderProvider;
    private Provider<TransitDetailsErrorHandler> errorHandlerProvider;
    private Provider<JobElementsVisibilityImpl> jobElementsVisibilityProvider;
    private Provider<DropoffCommandImpl> dropoffCommandProvider;
    private Provider<TransitItemWrapperFactoryImpl> transitItemWrapperFactoryProvider;
    private Provider<BackCommandImpl> backCommandProvider;
    private Provider<AvailabilityToggleViewModel> availabilityToggleViewModelProvider;
    private Provider<AvailabilityToggleWrapperImpl> availabilityToggleWrapperProvider;
    private Provider<ChatUseCaseImpl> chatUseCaseProvider;
    private Provider<TransitDetailsViewModelImpl> transitDetailsViewModelProvider;
    final DaggerAppComponent appComponent;

    @Override
    public final void inject(TransitDetailsFragment obj) {
        // Fragments nested in this fragment are injected from the app-level dispatching injector.
        BaseFragmentV3_MembersInjector.injectFragmentInjector(
                obj,
                appComponent.getDispatchingAndroidInjectorOfFragment());
        // DoubleCheck.lazy defers the first get until the fragment calls get on the Lazy, then
        // keeps that instance. Because transitDetailsViewModelProvider itself is not cached, each
        // inject call yields a separate Lazy and so a separate view model.
        TransitDetailsFragment_MembersInjector.injectViewModel(
                obj,
                DoubleCheck.lazy(transitDetailsViewModelProvider));
    }

    private DaggerAppComponent$TransitDetailsComponentImpl(DaggerAppComponent component, DaggerAppComponent$TransitDetailsComponentBuilder builder) {
        super();
        appComponent = component;
        fragmentProvider = InstanceFactory.create(builder.fragment);
        // The navi component and control center are not cached here. Each get reruns the module's
        // provide methods, so the wrapper factory and the view model each ask for their own
        // control center.
        naviComponentProvider = TransitDetailsComponent_TransitDetailsModule_ProvideNaviComponentFactory.create(
                fragmentProvider);
        controlCenterProvider = TransitDetailsComponent_TransitDetailsModule_ProvideControlCenterFactory.create(
                naviComponentProvider);
        // The activity is cached, so every command, the resources provider and the error handler
        // in this graph share one activity.
        activityProvider = DoubleCheck.provider(
                TransitDetailsComponent_TransitDetailsModule_ProvideActivityFactory.create(
                        fragmentProvider));
        // The factory takes no inputs; the string is provided once and shared by the call, SMS,
        // chat, cancel-dialog and dropoff commands.
        trackingStateNameProvider = DoubleCheck.provider(
                TransitDetailsComponent_TransitDetailsModule_ProvideTrackingStateNameFactory.create());
        callCommandProvider = CallCommandImpl_Factory.create(activityProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider, component.mainThreadSchedulerProvider, trackingStateNameProvider);
        smsCommandProvider = SmsCommandImpl_Factory.create(activityProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider, component.mainThreadSchedulerProvider, trackingStateNameProvider);
        // The chat dialog is cached per component, so every ShowChatCommandImpl built here shares
        // the same dialog.
        chatDialogProvider = DoubleCheck.provider(
                TransitDetailsComponent_TransitDetailsModule_ProvideScreenAlertDialogFactory.create(
                        fragmentProvider));
        showChatCommandProvider = ShowChatCommandImpl_Factory.create(activityProvider, component.analyticsManagerProvider, chatDialogProvider, component.grabChatServiceProvider, component.mainThreadSchedulerProvider, component.vibrateUtilsProvider, trackingStateNameProvider);
        showJobCancelDialogCommandProvider = ShowJobCancelDialogCommandImpl_Factory.create(activityProvider, component.connectionStatusHolderProvider, component.analyticsManagerProvider, component.socketMessageSenderImplProvider, component.mainThreadSchedulerProvider, component.vibrateUtilsProvider, trackingStateNameProvider);
        resourcesProviderImplProvider = ResourcesProviderImpl_Factory.create(activityProvider);
        // Caches the resources provider even though resourcesProviderImplProvider is not cached;
        // the raw cast widens the impl provider to the interface type. Consumers must use
        // resourcesProviderProvider to share one instance.
        resourcesProviderProvider = DoubleCheck.provider((Provider) resourcesProviderImplProvider);
        errorHandlerProvider = TransitDetailsComponent_TransitDetailsModule_ProvideErrorHandlerFactory.create(activityProvider);
        jobElementsVisibilityProvider = JobElementsVisibilityImpl_Factory.create(component.configSharedPreferencesProvider, component.variablesManagerProvider);
        dropoffCommandProvider = DropoffCommandImpl_Factory.create(activityProvider, component.connectionStatusHolderProvider, component.analyticsManagerProvider, component.mainThreadSchedulerProvider, component.variablesManagerProvider, component.currencyFormatterProvider, component.configSharedPreferencesProvider, component.vibrateUtilsProvider, trackingStateNameProvider);
        // The double casts turn providers of concrete command and visibility classes into
        // providers of the interfaces the factory expects. Generic types are erased at runtime, so
        // the same provider objects are passed through unchanged.
        transitItemWrapperFactoryProvider = TransitItemWrapperFactoryImpl_Factory.create(controlCenterProvider, (Provider<CallCommand>) (Provider) callCommandProvider, (Provider<SmsCommand>) (Provider) smsCommandProvider, (Provider<ShowChatCommand>) (Provider) showChatCommandProvider, (Provider<ShowCancelDialogCommand>) (Provider) showJobCancelDialogCommandProvider, resourcesProviderProvider, errorHandlerProvider, component.currencyFormatterProvider, component.grabChatServiceProvider, (Provider<JobElementsVisibility>) (Provider) jobElementsVisibilityProvider, (Provider<DropoffCommand>) (Provider) dropoffCommandProvider);
        backCommandProvider = BackCommandImpl_Factory.create(activityProvider);
        // The toggle view model is cached while the wrapper around it is not, so every wrapper
        // built here shares one view model.
        availabilityToggleViewModelProvider = DoubleCheck.provider(
                TransitDetailsComponent_TransitDetailsModule_ProvideAvailabilityViewModelFactory.create(
                        fragmentProvider));
        availabilityToggleWrapperProvider = AvailabilityToggleWrapperImpl_Factory.create(availabilityToggleViewModelProvider, component.analyticsManagerProvider);
        chatUseCaseProvider = ChatUseCaseImpl_Factory.create(component.grabChatServiceProvider);
        // Built last because it takes the wrapper factory, back command, toggle wrapper and chat
        // use case providers assigned above; the DAO cast passes the app's rxJobsDAOProvider where
        // an AbsRxJobsDAO provider is expected.
        transitDetailsViewModelProvider = TransitDetailsViewModelImpl_Factory.create(controlCenterProvider, (Provider<AbsRxJobsDAO>) (Provider) component.rxJobsDAOProvider, component.driverPlanRepoProvider, component.looperSchedulerProvider, (Provider<TransitItemWrapperFactory>) (Provider) transitItemWrapperFactoryProvider, (Provider<BackCommand>) (Provider) backCommandProvider, (Provider<AvailabilityToggleWrapper>) (Provider) availabilityToggleWrapperProvider, (Provider<ChatUseCase>) (Provider) chatUseCaseProvider, component.grabChatServiceProvider);
    }

    /**
     * Ignores the byte and delegates to the private constructor.
     */
    DaggerAppComponent$TransitDetailsComponentImpl(DaggerAppComponent component, DaggerAppComponent$TransitDetailsComponentBuilder builder, byte unused) {
        this(component, builder);
    }
}
