/*
 * Wires the home screen's object graph. The constructor builds one provider per home binding, each
 * fed the seed screen, providers from the parent app component, and providers built earlier in
 * this class. Every provider except the screen one and the dashboard-builder one is wrapped in
 * DoubleCheck. The first get() builds the object and later gets on the same component return it,
 * which is how the repository, dialogs, toast and lifecycle transformer are shared among the
 * presenters and view models that take them. inject() then pulls each object and sets it on the
 * HomeScreen, along with a few objects read straight from the parent. The fragment injector it
 * installs maps six fragment classes to component builders: five held by the parent and the
 * dashboard one held here.
 */
package com.pridatro.driver.di.app;

import android.support.v4.app.Fragment;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomePresenter;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardFragment;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HomeGrabNowViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.spots.SpotsViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax.HomeTopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials.HomeTutorialPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.home.HomeDashboardScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideAvailabilityLockViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideAvailabilityViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideFavBannerViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeBottomSheetViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeHeatMapViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeNavigationDrawerViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomePresenterFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeStreetHailingViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeTopUpPaxViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeTutorialPresenterFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideHomeViewModelFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideMapConfigFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideMapPresenterFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideRepositoryFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent_HomeScreenModule_ProvideSpotsViewModelFactory;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * An instance is bound to the single HomeScreen passed as the builder's seed, so every cached
 * object it hands out was built for that one screen.
 */
final class DaggerAppComponent$HomeScreenComponentImpl implements HomeScreenComponent {
    /**
     * Not cached: each get() runs the lambda and returns a new dashboard builder constructed with
     * this component.
     */
    private Provider<HomeDashboardScreenComponent$Builder> dashboardComponentBuilderProvider;
    /**
     * Passed as the first argument to every module factory below except the map config one, which
     * takes no inputs.
     */
    private Provider<HomeScreen> screenProvider;
    /**
     * Package-visible, unlike the other providers, so other classes in this package can read it
     * directly. It holds the one repository shared by the presenter, the view models and the
     * tutorial presenter.
     */
    Provider<HomeRepository> repositoryProvider;
    private Provider<HomeBottomSheetViewModel> bottomSheetViewModelProvider;
    private Provider<ScreenAlertDialog> screenAlertDialogProvider;
    private Provider<ScreenProgressDialog> screenProgressDialogProvider;
    private Provider<HomePresenter> presenterProvider;
    private Provider<HomeNavigationDrawerViewModel> navigationDrawerViewModelProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<HomeToolbarViewModel> toolbarViewModelProvider;
    private Provider<MapConfig> mapConfigProvider;
    private Provider<MapPresenter> mapPresenterProvider;
    private Provider<HomeHeatMapViewModel> heatMapViewModelProvider;
    private Provider<HomeGrabNowViewModel> grabNowViewModelProvider;
    private Provider<HomeTopUpPaxViewModel> topUpPaxViewModelProvider;
    private Provider<HomeTutorialPresenter> tutorialPresenterProvider;
    private Provider<ScreenToast> screenToastProvider;
    private Provider<AvailabilityToggleViewModel> availabilityToggleViewModelProvider;
    private Provider<AvailabilityLockViewModel> availabilityLockViewModelProvider;
    private Provider<FavBannerViewModel> favBannerViewModelProvider;
    /**
     * Parent component whose providers supply the app-wide dependencies, both during construction
     * and in inject().
     */
    final DaggerAppComponent appComponent;
    private Provider<SpotsViewModel> spotsViewModelProvider;

    // Access constructor used by the enclosing app component.
    DaggerAppComponent$HomeScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$HomeScreenComponentBuilder builder, byte unused) {
        // The byte only gives this constructor a distinct signature and is ignored; all wiring
        // happens in the private constructor.
        this(component, builder);
    }

    private DaggerAppComponent$HomeScreenComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$HomeScreenComponentBuilder builder) {
        // Must be assigned first, because every later statement reads the parent's providers
        // through this field.
        this.appComponent = component;
        // The (byte) 0 selects the builder's access constructor, and the lambda captures this so
        // each new builder is linked to this home component.
        this.dashboardComponentBuilderProvider = () -> new DaggerAppComponent$HomeScreenComponentImpl$HomeDashboardScreenComponentBuilder(this, (byte) 0);
        // InstanceFactory returns the same seed object on every get(). Nothing is created, so no
        // DoubleCheck wrapper is needed.
        this.screenProvider = InstanceFactory.create(builder.seedInstance);
        // Each factory stores the provider objects it is given at create() time, so the repository
        // must be assigned before anything that takes it. A consumer moved above this statement
        // would receive the still-null field.
        this.repositoryProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideRepositoryFactory.create(
                this.screenProvider, appComponent.rxJobsDAOProvider, appComponent.mainSharedPrefsProvider,
                appComponent.grabServiceManagerProvider, appComponent.configSharedPreferencesProvider, appComponent.favLocSharedPrefsProvider,
                appComponent.inboxManagerProvider, appComponent.variablesManagerProvider, appComponent.availabilitySharedPrefsProvider));
        // Uses the repository assigned just above. The heat map view model later takes this same
        // provider, so it shares the bottom sheet instance that the screen receives.
        this.bottomSheetViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeBottomSheetViewModelFactory.create(
                this.screenProvider, appComponent.socketMessageSenderImplProvider, appComponent.mainSharedPrefsProvider,
                appComponent.configSharedPreferencesProvider, appComponent.looperSchedulerProvider,
                appComponent.currencyFormatterProvider, appComponent.vibrateUtilsProvider, appComponent.performanceRatingSharedPrefsProvider,
                appComponent.analyticsManagerProvider, this.repositoryProvider));
        // The alert dialog, progress dialog and toast are each one instance per component, shared
        // by the presenter and several view models. They are therefore built before those
        // consumers.
        this.screenAlertDialogProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideScreenAlertDialogFactory.create(
                this.screenProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider,
                appComponent.vibrateUtilsProvider));
        // Needs only the screen. The presenter, the street-hailing view model and both
        // availability view models receive this same progress dialog.
        this.screenProgressDialogProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideScreenProgressDialogFactory.create(
                this.screenProvider));
        // Takes the repository and both dialogs built above, so those assignments have to stay
        // ahead of this one.
        this.presenterProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomePresenterFactory.create(
                this.screenProvider, this.repositoryProvider, appComponent.grabServiceManagerProvider,
                appComponent.positionManagerProvider, appComponent.socketMessageSenderImplProvider, appComponent.androidApplicationProvider,
                appComponent.configSharedPreferencesProvider, appComponent.favLocServiceProvider, appComponent.analyticsManagerProvider,
                appComponent.mainSharedPrefsProvider, appComponent.soundsProvider,
                appComponent.vibrateUtilsProvider, this.screenAlertDialogProvider, appComponent.availabilitySharedPrefsProvider,
                appComponent.grabChatServiceProvider, this.screenProgressDialogProvider));
        // Nothing else in this component takes the drawer view model, so inject() is its only
        // consumer.
        this.navigationDrawerViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeNavigationDrawerViewModelFactory.create(
                this.screenProvider, this.repositoryProvider, appComponent.grabServiceManagerProvider,
                appComponent.configSharedPreferencesProvider, appComponent.settingsSharedPrefsProvider, appComponent.analyticsManagerProvider,
                appComponent.vibrateUtilsProvider, appComponent.mainSharedPrefsProvider, appComponent.variablesManagerProvider));
        // One transformer is shared by the toolbar, street-hailing and fav banner view models, and
        // the same one is injected into the screen itself.
        this.lifecycleTransformerProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideLifecycleTransformerFactory.create(
                this.screenProvider));
        // The toolbar view model comes from the module's ProvideHomeViewModel factory and needs
        // the lifecycle transformer assigned just before.
        this.toolbarViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeViewModelFactory.create(
                this.screenProvider, this.repositoryProvider, appComponent.vibrateUtilsProvider,
                appComponent.mainSharedPrefsProvider, appComponent.favLocServiceProvider,
                this.lifecycleTransformerProvider, appComponent.analyticsManagerProvider, appComponent.grabServiceManagerProvider));
        // Has no inputs. DoubleCheck keeps a single config for this component, and that config is
        // what the map presenter receives.
        this.mapConfigProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideMapConfigFactory.create());
        // Must come before the heat map view model, which takes this map presenter as an input.
        this.mapPresenterProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideMapPresenterFactory.create(
                this.screenProvider, appComponent.androidApplicationProvider, appComponent.positionManagerProvider,
                appComponent.vibrateUtilsProvider, this.mapConfigProvider));
        // Needs both the map presenter and the bottom sheet view model, and is itself an input to
        // the tutorial presenter. Its place between them must be kept.
        this.heatMapViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeHeatMapViewModelFactory.create(
                this.screenProvider, appComponent.vibrateUtilsProvider, appComponent.grabServiceManagerProvider,
                this.mapPresenterProvider, appComponent.socketMessageSenderImplProvider, this.bottomSheetViewModelProvider));
        // The street-hailing factory supplies the grab-now view model, which reuses the
        // repository, both dialogs and the lifecycle transformer already built here.
        this.grabNowViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeStreetHailingViewModelFactory.create(
                this.screenProvider, appComponent.positionManagerProvider, appComponent.socketMessageSenderImplProvider,
                this.repositoryProvider, appComponent.configSharedPreferencesProvider, appComponent.vibrateUtilsProvider,
                this.screenAlertDialogProvider, appComponent.soundsProvider,
                this.lifecycleTransformerProvider, this.screenProgressDialogProvider, appComponent.analyticsManagerProvider));
        this.topUpPaxViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeTopUpPaxViewModelFactory.create(
                this.screenProvider, appComponent.grabServiceManagerProvider, appComponent.configSharedPreferencesProvider,
                appComponent.topUpPaxSharedPrefsProvider, appComponent.vibrateUtilsProvider, appComponent.analyticsManagerProvider));
        // Receives the heat map view model, so its first get() either builds that view model or
        // reuses the cached one.
        this.tutorialPresenterProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideHomeTutorialPresenterFactory.create(
                this.screenProvider, this.repositoryProvider, appComponent.grabServiceManagerProvider,
                appComponent.mainSharedPrefsProvider, appComponent.configSharedPreferencesProvider,
                appComponent.settingsSharedPrefsProvider, this.heatMapViewModelProvider));
        // Built here because both availability view models below take it.
        this.screenToastProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideScreenToastFactory.create(
                this.screenProvider));
        // Takes all three screen feedback objects (progress dialog, toast, alert dialog) as well
        // as many parent providers.
        this.availabilityToggleViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideAvailabilityViewModelFactory.create(
                this.screenProvider, appComponent.configSharedPreferencesProvider, appComponent.favLocServiceProvider,
                appComponent.socketMessageSenderImplProvider, appComponent.looperSchedulerProvider,
                appComponent.availabilitySharedPrefsProvider, appComponent.mainSharedPrefsProvider,
                appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider, this.screenProgressDialogProvider,
                this.screenToastProvider, this.screenAlertDialogProvider, appComponent.positionManagerProvider,
                appComponent.analyticsManagerProvider));
        // Shares the progress dialog, toast and alert dialog instances with the toggle view model
        // above.
        this.availabilityLockViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideAvailabilityLockViewModelFactory.create(
                this.screenProvider, appComponent.socketMessageSenderImplProvider, appComponent.looperSchedulerProvider,
                appComponent.availabilitySharedPrefsProvider, appComponent.mainSharedPrefsProvider,
                appComponent.vibrateUtilsProvider, appComponent.analyticsManagerProvider, this.screenProgressDialogProvider,
                this.screenToastProvider, appComponent.configSharedPreferencesProvider, this.screenAlertDialogProvider));
        // Reuses the lifecycle transformer and alert dialog created above, so the banner acts on
        // the same objects as the screen.
        this.favBannerViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideFavBannerViewModelFactory.create(
                this.screenProvider, appComponent.grabServiceManagerProvider, this.lifecycleTransformerProvider,
                appComponent.configSharedPreferencesProvider, appComponent.favLocServiceProvider,
                appComponent.favLocSharedPrefsProvider, appComponent.availabilitySharedPrefsProvider,
                appComponent.settingsSharedPrefsProvider, appComponent.analyticsManagerProvider, this.screenAlertDialogProvider,
                appComponent.vibrateUtilsProvider));
        // Needs only the screen and the shared repository.
        this.spotsViewModelProvider = DoubleCheck.provider(HomeScreenComponent_HomeScreenModule_ProvideSpotsViewModelFactory.create(
                this.screenProvider, this.repositoryProvider));
    }

    /**
     * The fragment injectors are set first, then each field. Each DoubleCheck get() builds its
     * object on first use, so the bottom sheet get() also builds the repository, and later gets
     * return cached instances. Calling inject() again on this component hands out the same
     * objects, all built for the seed screen.
     */
    @Override
    public final void inject(HomeScreen homeScreen) {
        // Uses this component's own fragment injector rather than the parent's, so
        // HomeDashboardFragment can be resolved from this screen.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(homeScreen, this.dispatchingAndroidInjectorOfFragment());
        // The framework fragment injector comes from a static lookup on the parent component.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(homeScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        HomeScreen_MembersInjector.injectBottomSheetViewModel(homeScreen, this.bottomSheetViewModelProvider.get());
        // App-level bindings are read directly from the parent component.
        HomeScreen_MembersInjector.injectVibrateUtils(homeScreen, this.appComponent.vibrateUtilsProvider.get());
        HomeScreen_MembersInjector.injectAnalyticsManager(homeScreen, this.appComponent.analyticsManagerProvider.get());
        // Reuses the repository already built for the bottom sheet, and builds both dialogs on
        // this first request.
        HomeScreen_MembersInjector.injectPresenter(homeScreen, this.presenterProvider.get());
        HomeScreen_MembersInjector.injectNavigationDrawerViewModel(homeScreen, this.navigationDrawerViewModelProvider.get());
        HomeScreen_MembersInjector.injectToolbarViewModel(homeScreen, this.toolbarViewModelProvider.get());
        HomeScreen_MembersInjector.injectMapPresenter(homeScreen, this.mapPresenterProvider.get());
        // Reuses the map presenter just built for the screen and the bottom sheet view model from
        // the first injection.
        HomeScreen_MembersInjector.injectHeatMapViewModel(homeScreen, this.heatMapViewModelProvider.get());
        HomeScreen_MembersInjector.injectGrabNowViewModel(homeScreen, this.grabNowViewModelProvider.get());
        HomeScreen_MembersInjector.injectTopUpPaxViewModel(homeScreen, this.topUpPaxViewModelProvider.get());
        // The presenter already created this dialog, so the screen receives that same instance.
        HomeScreen_MembersInjector.injectAlertDialog(homeScreen, this.screenAlertDialogProvider.get());
        // Its heat map input is the instance already injected into the screen.
        HomeScreen_MembersInjector.injectTutorialPresenter(homeScreen, this.tutorialPresenterProvider.get());
        HomeScreen_MembersInjector.injectLifecycleTransformer(homeScreen, this.lifecycleTransformerProvider.get());
        // The sharedPrefs field receives the parent's settings preferences binding.
        HomeScreen_MembersInjector.injectSharedPrefs(homeScreen, this.appComponent.settingsSharedPrefsProvider.get());
        HomeScreen_MembersInjector.injectAvailabilityToggleViewModel(homeScreen, this.availabilityToggleViewModelProvider.get());
        HomeScreen_MembersInjector.injectAvailabilityLockViewModel(homeScreen, this.availabilityLockViewModelProvider.get());
        HomeScreen_MembersInjector.injectPendingFeedbackRepo(homeScreen, this.appComponent.pendingFeedbackRepoProvider.get());
        HomeScreen_MembersInjector.injectFavBannerViewModel(homeScreen, this.favBannerViewModelProvider.get());
        HomeScreen_MembersInjector.injectSpotsViewModel(homeScreen, this.spotsViewModelProvider.get());
    }

    /**
     * Builds a new map and injector on each call. MapBuilder is sized for exactly the six entries
     * put into it. The raw Map cast lets the parent's builder providers and this component's
     * dashboard provider sit in one map. A fragment class missing from the map has no builder to
     * be injected through this injector.
     */
    final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(6).put(ScheduledJobDetailScreen.class, this.appComponent.scheduledJobDetailScreenComponentBuilderProvider).put(TransitDetailsFragment.class, this.appComponent.transitDetailsComponentBuilderProvider).put(FareInputDialog.class, this.appComponent.fareInputComponentBuilderProvider).put(EnhancedReceiptDialogFragment.class, this.appComponent.receiptScreenComponentBuilderProvider).put(JobDialogFragment.class, this.appComponent.jobDialogComponentBuilderProvider).put(HomeDashboardFragment.class, this.dashboardComponentBuilderProvider).build());
    }
}
