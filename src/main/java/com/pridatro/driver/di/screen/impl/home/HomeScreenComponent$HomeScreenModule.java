/*
 * Gathers the static provider methods that build the home screen's presenters, view models, map
 * objects and screen-bound dialogs, each from the HomeScreen plus app-wide services and
 * preferences. Generated Factory classes call these methods with arguments resolved through
 * Providers, and every call constructs a fresh object. Some outputs feed others. The repository,
 * the alert and progress dialogs, the toast and the lifecycle transformer are parameters of
 * several view models. MapConfig feeds MapPresenter, and MapPresenter and the bottom sheet view
 * model feed the heat-map view model, which in turn feeds the tutorial presenter. Those inputs
 * must therefore be resolvable before their dependents.
 */
package com.pridatro.driver.di.screen.impl.home;

import android.app.Application;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.service.compass.CompassManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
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
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HomeGrabNowViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.spots.SpotsViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax.HomeTopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials.HomeTutorialPresenter;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class HomeScreenComponent$HomeScreenModule {
    // provide lifecycle transformers
    static LifecycleTransformer provideLifecycleTransformer(HomeScreen screen) {
        // Bound to the screen; the toolbar, grab-now and fav banner view models receive it as a
        // parameter.
        return new LifecycleTransformer(screen);
    }

    // provide progress dialog
    static ScreenProgressDialog provideScreenProgressDialog(HomeScreen homeScreen) {
        // The presenter, the grab-now view model and both availability view models take this
        // dialog as a parameter.
        return new ScreenProgressDialog(homeScreen);
    }

    // provide screen toast
    static ScreenToast provideScreenToast(HomeScreen homeScreen) {
        // Only the availability toggle and lock view models take the toast as a parameter in this
        // module.
        return new ScreenToast(homeScreen);
    }

    /**
     * Besides the screen, the dialog needs the application, the service manager and vibrate utils.
     * The presenter, the grab-now and fav banner view models and both availability view models
     * depend on it.
     */
    static ScreenAlertDialog provideScreenAlertDialog(HomeScreen homeScreen, Application application, GrabServiceManager serviceManager, VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(homeScreen, application, serviceManager, vibrateUtils);
    }

    static HomePresenter provideHomePresenter(HomeScreen homeScreen, HomeRepository repository, GrabServiceManager grabServiceManager, PositionManager positionManager, SocketMessageSenderImpl socketMessageSender, Application application, ConfigSharedPreferences configPrefs, FavLocService favLocService, AnalyticsManager manager, MainSharedPrefs mainSharedPrefs, Sounds sounds, VibrateUtils vibrateUtils, ScreenAlertDialog alertDialog, AvailabilitySharedPrefs availabilitySharedPrefs, GrabChatService chatService, ScreenProgressDialog progress) {
        // The screen is passed in both of the first two constructor positions, so one HomeScreen
        // object fills two roles; the remaining arguments follow this method's parameter order.
        return new HomePresenter(homeScreen, homeScreen, repository, grabServiceManager, positionManager, socketMessageSender, application, configPrefs, favLocService, manager, mainSharedPrefs, sounds, vibrateUtils, alertDialog, availabilitySharedPrefs, chatService, progress);
    }

    static HomeTutorialPresenter provideHomeTutorialPresenter(HomeScreen homeScreen, HomeRepository repository, GrabServiceManager serviceManager, MainSharedPrefs mainSharedPrefs, ConfigSharedPreferences configPrefs, SettingsSharedPrefs settingsPrefs, HomeHeatMapViewModel heatMapViewModel) {
        // Only the heat-map view model's heatMapEnabled value is used, wrapped as an Observable,
        // so the tutorial presenter reacts to heat-map changes without holding the view model
        // itself. Like the presenter, it takes the screen twice.
        return new HomeTutorialPresenter(homeScreen, homeScreen, repository, serviceManager, mainSharedPrefs, configPrefs, settingsPrefs, heatMapViewModel.heatMapEnabled.asObservable());
    }

    static HomeRepository provideHomeRepository(HomeScreen homeScreen, RxJobsDAO jobsDAO, MainSharedPrefs mainSharedPrefs, GrabServiceManager grabServiceManager, ConfigSharedPreferences configPrefs, FavLocSharedPrefs favLocPrefs, InboxManager inboxManager, VariablesManager variablesManager, AvailabilitySharedPrefs availabilityPrefs) {
        // The repository is a parameter of the presenter, tutorial presenter, drawer, toolbar,
        // bottom sheet, grab-now, spots and dashboard providers, so its construction arguments
        // reach all of them.
        return new HomeRepository(homeScreen, jobsDAO, mainSharedPrefs, grabServiceManager, configPrefs, favLocPrefs, inboxManager, variablesManager, availabilityPrefs);
    }

    // navigation drawer
    static HomeNavigationDrawerViewModel provideHomeNavigationDrawerViewModel(HomeScreen resources, HomeRepository homeRepository, GrabServiceManager grabServiceManager, ConfigSharedPreferences configPrefs, SettingsSharedPrefs settingsSharedPrefs, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils, MainSharedPrefs mainSharedPrefs, VariablesManager variablesManager) {
        // The parameter named resources is the HomeScreen, passed straight through as the first
        // constructor argument.
        return new HomeNavigationDrawerViewModel(resources, homeRepository, grabServiceManager, configPrefs, settingsSharedPrefs, analyticsManager, vibrateUtils, mainSharedPrefs, variablesManager);
    }

    // view models
    // home toolbar
    static HomeToolbarViewModel provideHomeToolbarViewModel(HomeScreen homeScreen, HomeRepository homeRepository, VibrateUtils vibrateUtils, MainSharedPrefs mainSharedPrefs, FavLocService favLocService, LifecycleTransformer transformer, AnalyticsManager manager, GrabServiceManager serviceManager) {
        // Arguments pass through in the same order as this method's parameters, including the
        // lifecycle transformer built from the same screen.
        return new HomeToolbarViewModel(homeScreen, homeRepository, vibrateUtils, mainSharedPrefs, favLocService, transformer, manager, serviceManager);
    }

    // heat map home
    static HomeHeatMapViewModel provideHomeHeatMapViewModel(HomeScreen homeScreen, VibrateUtils vibrateUtils, GrabServiceManager grabServiceManager, MapPresenter mapPresenter, SocketMessageSenderImpl socketMessageSender, HomeBottomSheetViewModel sheetViewModel) {
        // Only the bottom sheet's lastTaxiTypeId stream is handed over, and
        // observeOn(Schedulers.io()) moves its emissions onto an IO thread. The heat-map view
        // model therefore receives taxi-type changes off the thread that produced them. This call
        // uses Schedulers.io() directly rather than the injected Scheduler.
        return new HomeHeatMapViewModel(homeScreen, vibrateUtils, grabServiceManager, mapPresenter, socketMessageSender, sheetViewModel.lastTaxiTypeId.asObservable().observeOn(Schedulers.io()));
    }

    // map presenter
    static MapPresenter provideMapPresenter(HomeScreen homeScreen, Application application, PositionManager positionManager, VibrateUtils vibrateUtils, MapConfig mapConfig) {
        // A new CompassManager is built from the application on each call instead of being
        // injected; the application is used for nothing else here.
        return new MapPresenter(homeScreen, positionManager, new CompassManager(application), vibrateUtils, mapConfig);
    }

    static MapConfig provideMapConfig() {
        // Takes no inputs; each call returns a default-constructed MapConfig for the map
        // presenter.
        return new MapConfig();
    }

    // home bottom sheet
    static HomeBottomSheetViewModel provideHomeBottomSheetViewModel(HomeScreen homeScreen, SocketMessageSenderImpl socketMessageSender, MainSharedPrefs mainSharedPrefs, ConfigSharedPreferences configPrefs, Scheduler scheduler, CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils, PerformanceRatingSharedPrefs performanceRatingSharedPrefs, AnalyticsManager analyticsManager, HomeRepository homeRepository) {
        // Unlike the heat-map provider, this one receives its Scheduler through injection, so the
        // component decides which thread it uses.
        return new HomeBottomSheetViewModel(homeScreen, socketMessageSender, mainSharedPrefs, configPrefs, scheduler, currencyFormatter, vibrateUtils, performanceRatingSharedPrefs, analyticsManager, homeRepository);
    }

    static HomeGrabNowViewModel provideHomeGrabNowViewModel(HomeScreen homeScreen, PositionManager positionManager, SocketMessageSenderImpl socketMessageSender, HomeRepository homeRepository, ConfigSharedPreferences configPrefs, VibrateUtils vibrateUtils, ScreenAlertDialog alertDialog, Sounds sounds, LifecycleTransformer transformer, ScreenProgressDialog progressDialog, AnalyticsManager manager) {
        // Eleven dependencies pass through unchanged, including the shared alert and progress
        // dialogs and the lifecycle transformer.
        return new HomeGrabNowViewModel(homeScreen, positionManager, socketMessageSender, homeRepository, configPrefs, vibrateUtils, alertDialog, sounds, transformer, progressDialog, manager);
    }

    static HomeTopUpPaxViewModel provideHomeTopUpPaxViewModel(HomeScreen homeScreen, GrabServiceManager grabServiceManager, ConfigSharedPreferences configPrefs, TopUpPaxSharedPrefs paxPrefs, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager) {
        // Uses the top-up pax prefs, which no other provider in this module takes.
        return new HomeTopUpPaxViewModel(homeScreen, grabServiceManager, configPrefs, paxPrefs, vibrateUtils, analyticsManager);
    }

    // availability view model
    static AvailabilityToggleViewModel provideAvailabilityToggleViewModel(HomeScreen homeScreen, ConfigSharedPreferences configSharedPreferences, FavLocService favLocService, SocketMessageSenderImpl socketMessageSender, Scheduler scheduler, AvailabilitySharedPrefs availabilitySharedPrefs, MainSharedPrefs mainSP, GrabServiceManager grabServiceManager, VibrateUtils vibrateUtils, ScreenProgressDialog progress, ScreenToast toast, ScreenAlertDialog alertDialog, PositionManager positionManager, AnalyticsManager manager) {
        // The argument order differs from the parameter order: the screen is passed again as the
        // tenth argument, and positionManager goes before alertDialog. A change to either list
        // must be mirrored in the other by position, not by name.
        return AvailabilityToggleViewModel.create(homeScreen, configSharedPreferences, favLocService, socketMessageSender, scheduler, availabilitySharedPrefs, mainSP, grabServiceManager, vibrateUtils, homeScreen, progress, toast, positionManager, alertDialog, manager);
    }

    static AvailabilityLockViewModel provideAvailabilityLockViewModel(HomeScreen homeScreen, SocketMessageSenderImpl socketMessageSender, Scheduler scheduler, AvailabilitySharedPrefs availabilitySharedPrefs, MainSharedPrefs mainSP, VibrateUtils vibrateUtils, AnalyticsManager manager, ScreenProgressDialog progress, ScreenToast toast, ConfigSharedPreferences configSharedPreferences, ScreenAlertDialog alertDialog) {
        // Arguments go to AvailabilityLockViewModel.create in exactly this method's parameter
        // order, with the screen passed once.
        return AvailabilityLockViewModel.create(homeScreen, socketMessageSender, scheduler, availabilitySharedPrefs, mainSP, vibrateUtils, manager, progress, toast, configSharedPreferences, alertDialog);
    }

    static FavBannerViewModel provideFavBannerViewModel(HomeScreen homeScreen, GrabServiceManager grabServiceManager, LifecycleTransformer transformer, ConfigSharedPreferences configPrefs, FavLocService favLocService, FavLocSharedPrefs favLocPrefs, AvailabilitySharedPrefs availabilitySharedPrefs, SettingsSharedPrefs settingsPrefs, AnalyticsManager manager, ScreenAlertDialog alertDialog, VibrateUtils vibrateUtils) {
        // The settings prefs and the fav-location prefs are both needed alongside the fav-location
        // service; all eleven arguments keep their order.
        return new FavBannerViewModel(homeScreen, grabServiceManager, transformer, configPrefs, favLocService, favLocPrefs, availabilitySharedPrefs, settingsPrefs, manager, alertDialog, vibrateUtils);
    }

    static SpotsViewModel provideSpotsViewModel(HomeScreen homeScreen, HomeRepository repository) {
        // Needs only the screen and the shared repository.
        return new SpotsViewModel(homeScreen, repository);
    }

}
