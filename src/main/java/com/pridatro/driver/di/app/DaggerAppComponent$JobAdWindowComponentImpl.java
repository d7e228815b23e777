/*
 * Builds the object graph that injects a JobAdWindow. Unlike the screen graph, it is driven by a
 * JobAdWindowModule instance and the parent's application provider rather than by an activity or
 * lifecycle source. The module's factories make the data binding, tracker, resources, view model,
 * handler and validator, and each one is cached on first use. The tracker, view model, handler and
 * validator providers are then passed to one factory that yields a list of lifecycle delegates.
 * inject sets that list and the binding on the window.
 */
package com.pridatro.driver.di.app;

import android.databinding.ViewDataBinding;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow_MembersInjector;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl_Factory;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

final class DaggerAppComponent$JobAdWindowComponentImpl implements JobAdWindowComponent {
    final DaggerAppComponent component;
    /**
     * Every factory in this class except JobElementsVisibilityImpl_Factory takes this instance as
     * its first argument.
     */
    private final JobAdWindowComponent$JobAdWindowModule jobAdWindowModule;
    private Provider<ViewDataBinding> viewDataBindingProvider;
    private Provider<JobAdTracker> jobAdTrackerProvider;
    private Provider<ResourcesProvider> resourcesProviderProvider;
    private Provider<JobElementsVisibilityImpl> jobElementsVisibilityImplProvider;
    private Provider<JobElementsVisibility> jobElementsVisibilityProvider;
    private Provider<JobAdViewModel> jobAdViewModelProvider;
    private Provider<JobAdHandler> jobAdHandlerProvider;
    private Provider<JobAdValidator> jobAdValidatorProvider;
    private Provider<List<LifecycleDelegate>> lifecycleDelegatesProvider;

    /**
     * Entry point for callers in this package; the byte argument is ignored and only separates
     * this signature from the private constructor.
     */
    DaggerAppComponent$JobAdWindowComponentImpl(final DaggerAppComponent component,
            final JobAdWindowComponent$JobAdWindowModule jobAdWindowModuleParam, byte b) {
        this(component, jobAdWindowModuleParam);
    }

    private DaggerAppComponent$JobAdWindowComponentImpl(final DaggerAppComponent component,
            final JobAdWindowComponent$JobAdWindowModule jobAdWindowModuleParam) {
        this.component = component;
        // A null module fails here with NullPointerException, before any factory can capture it.
        this.jobAdWindowModule = Preconditions.checkNotNull(jobAdWindowModuleParam);
        this.viewDataBindingProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideViewDataBindingFactory.create(this.jobAdWindowModule, this.component.androidApplicationProvider));
        this.jobAdTrackerProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideJobAdTrackerFactory.create(this.jobAdWindowModule, this.component.socketMessageSenderImplProvider, this.component.analyticsManagerProvider, this.component.currencyFormatterProvider));
        // Resources are built from the parent's application provider here, not from an activity as
        // in the screen graph.
        this.resourcesProviderProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideResourceProviderFactory.create(this.jobAdWindowModule, this.component.androidApplicationProvider));
        this.jobElementsVisibilityImplProvider = JobElementsVisibilityImpl_Factory.create(this.component.configSharedPreferencesProvider, this.component.variablesManagerProvider);
        this.jobElementsVisibilityProvider = DoubleCheck.provider((Provider) this.jobElementsVisibilityImplProvider);
        this.jobAdViewModelProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideJobAdViewModelFactory.create(this.jobAdWindowModule, this.resourcesProviderProvider, this.component.configSharedPreferencesProvider, this.component.calendarUtilsProvider, this.component.currencyFormatterProvider, this.jobElementsVisibilityProvider));
        this.jobAdHandlerProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideJobAdHandlerFactory.create(this.jobAdWindowModule, this.resourcesProviderProvider, this.component.grabServiceManagerProvider, this.component.socketMessageSenderImplProvider, this.component.settingsSharedPrefsProvider, this.component.vibrateUtilsProvider, this.component.appAlertDialogProvider, this.jobAdTrackerProvider, this.jobAdViewModelProvider));
        this.jobAdValidatorProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideJobAdValidatorFactory.create(this.jobAdWindowModule, this.component.grabServiceManagerProvider, this.component.socketMessageSenderImplProvider, this.component.androidApplicationProvider, this.component.vibrateUtilsProvider, this.component.appAlertDialogProvider, this.component.soundsProvider, this.component.variablesManagerProvider, this.jobAdViewModelProvider, this.jobAdHandlerProvider, this.jobAdTrackerProvider, this.resourcesProviderProvider));
        // Assigned last since it takes all four cached providers. The list factory therefore
        // receives the same tracker, view model, handler and validator providers that the handler
        // and validator were built from.
        this.lifecycleDelegatesProvider = DoubleCheck.provider(JobAdWindowComponent_JobAdWindowModule_ProvideLifecycleDelegatesFactory.create(this.jobAdWindowModule, this.jobAdTrackerProvider, this.jobAdViewModelProvider, this.jobAdHandlerProvider, this.jobAdValidatorProvider));
    }

    @Override
    public void inject(final JobAdWindow instance) {
        injectJobAdWindow(instance);
    }

    /**
     * Both values are cached, so injecting a second window through the same component hands it the
     * same binding and the same delegate list.
     */
    private JobAdWindow injectJobAdWindow(final JobAdWindow instance) {
        JobAdWindow_MembersInjector.injectBinding(instance, this.viewDataBindingProvider.get());
        JobAdWindow_MembersInjector.injectDelegates(instance, this.lifecycleDelegatesProvider.get());
        return instance;
    }
}
