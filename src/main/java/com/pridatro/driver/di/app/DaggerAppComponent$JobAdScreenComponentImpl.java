/*
 * Builds the object graph for one JobAdScreen and injects it. The constructor wraps the screen
 * from the builder as a provider and chains module factories from it. The lifecycle source,
 * tracker, view model, handler and validator are each created on first request and then reused for
 * the life of this component. Many of these factories also take providers held by the parent
 * DaggerAppComponent. inject pulls the tracker and validator from this graph and the window from
 * the parent, and sets them on the screen after the fragment injector fields.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl_Factory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideActivityFactory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideJobAdHandlerFactory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideJobAdTrackerFactory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideJobAdValidatorFactory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideJobAdViewModelFactory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideJobAdWindowClosableFactory;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent_JobAdScreenModule_ProvideLifecycleSourceFactory;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$JobAdScreenComponentImpl implements JobAdScreenComponent {
    /**
     * Parent graph: the factories below read its provider fields, and inject reads its window
     * provider and fragment injector.
     */
    final DaggerAppComponent component;
    /**
     * Always returns the exact screen object seeded in the builder; the lifecycle source, window
     * closer and activity bindings all start from it.
     */
    private Provider<JobAdScreen> screenProvider;
    private Provider<LifecycleSource> lifecycleSourceProvider;
    private Provider<JobAdTracker> jobAdTrackerProvider;
    private Provider<JobAdWindowClosable> jobAdWindowClosableProvider;
    private Provider<Activity> activityProvider;
    private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;
    private Provider<ResourcesProvider> resourcesProviderProvider;
    private Provider<JobElementsVisibilityImpl> jobElementsVisibilityImplProvider;
    private Provider<JobElementsVisibility> jobElementsVisibilityProvider;
    private Provider<JobAdViewModel> jobAdViewModelProvider;
    private Provider<JobAdHandler> jobAdHandlerProvider;
    private Provider<JobAdValidator> jobAdValidatorProvider;

    /**
     * Entry point for the builder; the byte argument is ignored and only makes this signature
     * differ from the private constructor.
     */
    DaggerAppComponent$JobAdScreenComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$JobAdScreenComponentBuilder builder, byte b) {
        this(component, builder);
    }

    /**
     * Providers are assigned in dependency order because each factory captures field values when
     * it is created, so an argument assigned later would be captured as null and fail on first
     * get(). Nothing is instantiated here; objects are created lazily when inject calls get().
     */
    private DaggerAppComponent$JobAdScreenComponentImpl(final DaggerAppComponent component,
            final DaggerAppComponent$JobAdScreenComponentBuilder builder) {
        this.component = component;
        this.screenProvider = InstanceFactory.create(builder.screen);
        // DoubleCheck caches the first result, so the tracker, view model, handler and validator
        // all receive one shared lifecycle source rather than one each.
        this.lifecycleSourceProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideLifecycleSourceFactory.create(this.screenProvider));
        this.jobAdTrackerProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideJobAdTrackerFactory.create(this.lifecycleSourceProvider, this.component.socketMessageSenderImplProvider, this.component.analyticsManagerProvider, this.component.currencyFormatterProvider));
        this.jobAdWindowClosableProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideJobAdWindowClosableFactory.create(this.screenProvider));
        // The activity comes from the screen and, in this class, feeds only the resources provider
        // below.
        this.activityProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideActivityFactory.create(this.screenProvider));
        this.resourcesProviderImplProvider = ResourcesProviderImpl_Factory.create(this.activityProvider);
        // The implementation factory makes a new object on each get(). Wrapping it in DoubleCheck,
        // with a raw cast from the implementation type to the interface, makes one cached
        // ResourcesProviderImpl answer every ResourcesProvider request in this graph.
        this.resourcesProviderProvider = DoubleCheck.provider((Provider) this.resourcesProviderImplProvider);
        this.jobElementsVisibilityImplProvider = JobElementsVisibilityImpl_Factory.create(this.component.configSharedPreferencesProvider, this.component.variablesManagerProvider);
        // Same pattern as resources: one JobElementsVisibilityImpl, built from the parent's config
        // preferences and variables manager, is cached and handed to the view model as
        // JobElementsVisibility.
        this.jobElementsVisibilityProvider = DoubleCheck.provider((Provider) this.jobElementsVisibilityImplProvider);
        this.jobAdViewModelProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideJobAdViewModelFactory.create(this.lifecycleSourceProvider, this.resourcesProviderProvider, this.component.configSharedPreferencesProvider, this.component.calendarUtilsProvider, this.component.currencyFormatterProvider, this.jobElementsVisibilityProvider));
        // The handler receives the cached tracker and view model providers, so it works with the
        // same tracker instance that inject places on the screen.
        this.jobAdHandlerProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideJobAdHandlerFactory.create(this.lifecycleSourceProvider, this.resourcesProviderProvider, this.jobAdWindowClosableProvider, this.component.grabServiceManagerProvider, this.component.socketMessageSenderImplProvider, this.component.settingsSharedPrefsProvider, this.component.vibrateUtilsProvider, this.component.appAlertDialogProvider, this.jobAdTrackerProvider, this.jobAdViewModelProvider));
        // Assigned last because it depends on the handler, view model and tracker providers;
        // moving it above any of them would capture a null provider.
        this.jobAdValidatorProvider = DoubleCheck.provider(JobAdScreenComponent_JobAdScreenModule_ProvideJobAdValidatorFactory.create(this.lifecycleSourceProvider, this.jobAdWindowClosableProvider, this.component.grabServiceManagerProvider, this.component.socketMessageSenderImplProvider, this.component.vibrateUtilsProvider, this.component.appAlertDialogProvider, this.component.soundsProvider, this.component.variablesManagerProvider, this.jobAdViewModelProvider, this.jobAdHandlerProvider, this.jobAdTrackerProvider, this.resourcesProviderProvider));
    }

    @Override
    public void inject(final JobAdScreen instance) {
        injectJobAdScreen(instance);
    }

    /**
     * The two fragment injector fields are set first, then the screen's own fields. Because every
     * provider read here is cached, a second injection through the same component hands out the
     * same tracker and validator.
     */
    private JobAdScreen injectJobAdScreen(final JobAdScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        JobAdScreen_MembersInjector.injectTracker(instance, this.jobAdTrackerProvider.get());
        JobAdScreen_MembersInjector.injectValidator(instance, this.jobAdValidatorProvider.get());
        // The window comes from the parent graph rather than this one, so its lifetime is set
        // there.
        JobAdScreen_MembersInjector.injectWindow(instance, this.component.jobAdWindowProvider.get());
        return instance;
    }
}
