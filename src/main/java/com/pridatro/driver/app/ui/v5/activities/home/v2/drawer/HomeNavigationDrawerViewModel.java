/*
 * Drives the home navigation drawer: its observable fields hold the counts, driver details and
 * item visibility that the drawer layout binds to, and the DrawerListener callbacks track whether
 * the drawer is open. The constructor seeds the connection-dependent fields from the service
 * manager's current state. onStart merges every source stream into one subscription that keeps
 * those fields current until onStop. Two one-time hints, a tooltip on the favourite-location item
 * and a drawer badge, fire the first time their setting item is available while the drawer is
 * open, and then record a feature flag. onResume, onPause and the drawer callbacks report the
 * current screen name to analytics.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.drawer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.PopupWindow;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;

public class HomeNavigationDrawerViewModel extends LifecycleInterractor implements DrawerLayout.DrawerListener {

    /**
     * unread notification count
     */
    public final RxObservableInt unreadNotificationCount;
    /**
     * number of pending assigned jobs
     */
    public final RxObservableInt scheduledJobCount;
    /**
     * driver name
     */
    public final RxObservableString driverName;
    /**
     * vehicle plate number
     */
    public final RxObservableString vehicleNumber;
    /**
     * driver is online
     */
    public final RxObservableBoolean isOnline;
    /**
     * nav menu item is enabled
     */
    public final RxObservableBoolean navigationEnabled;
    /**
     * favourite location is visible
     */
    public final RxObservableBoolean hasFavouriteLocation;
    /**
     * text shown while the driver is online
     */
    public final RxObservableString configText;
    /**
     * promotions is visible
     */
    public final RxObservableBoolean promotionVisible;
    /**
     * drawer is opened
     */
    public final RxObservableBoolean drawerOpen;
    /**
     * ride settings item is visible
     */
    public final RxObservableBoolean hasRideSetting;
    /**
     * map settings item is visible
     */
    public final RxObservableBoolean hasMapSetting;
    /**
     * has drawer badge
     */
    public final RxObservableBoolean hasDrawerBadge;
    /**
     * blog item is visible: the country has a driver blog
     */
    public final RxObservableBoolean blogVisible;
    public final VibrateUtils vibrateUtils;
    public final AnalyticsManager analyticsManager;
    public final VariablesManager variablesManager;
    /**
     * The tooltip currently shown, or null. The popup's dismiss listener clears it, and it is
     * checked before a new one is built so a second tooltip is not built over a visible one.
     */
    @Nullable
    ToolTipPopupWindowV2 toolTipPopup;
    /**
     * True between onResume and onPause; onDrawerClosed reports the home screen to analytics only
     * while this is set.
     */
    @VisibleForTesting
    boolean visible;
    /**
     * Blocks navigation even when connected, because navigationEnabled is connected &&
     * !restricted; the constructor sets it to false.
     */
    @VisibleForTesting
    boolean restricted;
    @Nullable
    @VisibleForTesting
    Subscription subscription;
    /**
     * Analytics screen name, either HOME or NAVIGATION_DRAWER, switched by the drawer callbacks
     * and reported again on resume.
     */
    @VisibleForTesting
    String currentScreen;
    private final HomeRepository homeRepository;
    private final GrabServiceManager serviceManager;
    private final ConfigSharedPreferences configPrefs;
    final SettingsSharedPrefs settingsPrefs;
    private final MainSharedPrefs mainPrefs;
    public ScreenActivity activity;

    public HomeNavigationDrawerViewModel(ScreenActivity activity, HomeRepository homeRepository, GrabServiceManager serviceManager,
                                         ConfigSharedPreferences configPrefs, SettingsSharedPrefs settingsPrefs, AnalyticsManager analyticsManager,
                                         VibrateUtils vibrateUtils, MainSharedPrefs mainPrefs, VariablesManager variablesManager) {
        super(activity);
        this.currentScreen = "HOME";
        this.restricted = false;
        this.activity = activity;
        this.homeRepository = homeRepository;
        this.serviceManager = serviceManager;
        this.configPrefs = configPrefs;
        this.settingsPrefs = settingsPrefs;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.mainPrefs = mainPrefs;
        this.variablesManager = variablesManager;

        unreadNotificationCount = new RxObservableInt();
        scheduledJobCount = new RxObservableInt();
        driverName = new RxObservableString();
        vehicleNumber = new RxObservableString();
        // This snapshot of the connection state seeds the fields, so the layout shows the right
        // values before the first update arrives from onStart's stream. The connected handler
        // there applies the same rules again.
        boolean connected = serviceManager.connected;
        isOnline = new RxObservableBoolean(connected);
        hasFavouriteLocation = new RxObservableBoolean();
        navigationEnabled = new RxObservableBoolean(connected && !restricted);
        // Connected drivers see the country's emergency service name; when offline the text is
        // empty.
        configText = new RxObservableString(connected ? Config.getCountry().getEmergencyServiceName() : "");
        promotionVisible = new RxObservableBoolean();
        drawerOpen = new RxObservableBoolean();
        hasRideSetting = new RxObservableBoolean();
        hasMapSetting = new RxObservableBoolean();
        hasDrawerBadge = new RxObservableBoolean();
        // The blog item depends only on the country config having a non-empty blog URL, not on the
        // connection.
        blogVisible = new RxObservableBoolean(!StringUtils.isEmpty(Config.getCountry().getBlogUrl()));

    }

    @Override
    public final void onStart() {
        // One merged subscription owns every stream, so onStop can cancel them all with one call.
        // Empty branches complete at once without ending the others, but an error in any branch
        // ends the whole merge.
        subscription = Observable.merge(new Observable[]{
                serviceManager.observeConnected().doOnNext(new LazySafeAction1<Boolean>() {
                    @Override
                    public final void safeCall(Boolean aBoolean) throws Exception {
                        isOnline.set(aBoolean);
                        // Recomputed on every connection change, and restricted is read at each
                        // emission. For example, going offline sets isOnline and navigationEnabled
                        // to false and clears configText.
                        navigationEnabled.set(aBoolean && !restricted);
                        configText.set(aBoolean ? Config.getCountry().getEmergencyServiceName() : "");
                        blogVisible.set(!StringUtils.isEmpty(Config.getCountry().getBlogUrl()));
                    }
                }),
                mainPrefs.getDriverName().flatMapResult().doOnNext(driverName),
                mainPrefs.getRegoNumber().flatMapResult().doOnNext(vehicleNumber),
                homeRepository.getUnreadCount().doOnNext(unreadNotificationCount),
                homeRepository.getJobCount().doOnNext(scheduledJobCount),
                homeRepository.getInboxShown().onBackpressureLatest().distinctUntilChanged().doOnNext(hasFavouriteLocation),
                !ApplicationConstants.RIDE_SETTINGS_ENABLED
                        ? Observable.just(false)
                        : Observable.combineLatest(
                        serviceManager.observeConnected(),
                        configPrefs.observeFeature(8388608).flatMapResult(),
                        new Func2<Boolean, Boolean, Object>() {
                            @Override
                            public final Object call(Boolean aBoolean, Boolean aBoolean2) {
                                // Both inputs must be true, and combineLatest recomputes whenever
                                // the connection or feature 8388608 changes; connected with the
                                // feature off gives false. The map settings branch below uses the
                                // same rule with feature 131072, and it completes empty when map
                                // settings are turned off.
                                return aBoolean && aBoolean2;
                            }
                        })
                        .onBackpressureLatest()
                        .distinctUntilChanged()
                        .doOnNext((Action1) hasRideSetting),
                !ApplicationConstants.MAP_SETTINGS_ENABLED ? Observable.empty()
                        : Observable.combineLatest(serviceManager.observeConnected(),
                        configPrefs.observeFeature(131072).flatMapResult(),
                        (Func2<Boolean, Boolean, Object>) (aBoolean, mapSettingVisible) -> aBoolean && mapSettingVisible)
                        .onBackpressureLatest()
                        .distinctUntilChanged()
                        .doOnNext((Action1) hasMapSetting),
                homeRepository.getAvailable().onBackpressureLatest().distinctUntilChanged().doOnNext(promotionVisible),
                // the tooltip is shown until its flag is recorded in the settings
                Features.isFeatureEnabled(262144)
                        ? Observable.empty()
                        : Observable.combineLatest(hasMapSetting.asObservable(), drawerOpen.asObservable(), new Func2<Object, Object, Object>() {
                    @NonNull
                    @Override
                    public final Object call(@NonNull Object mapSettingAvailable, @NonNull Object isDrawerOpened) {
                        // True only while the map settings item is available and the drawer is
                        // open. Features.isFeatureEnabled(262144) is read once, when onStart
                        // builds the merge.
                        return (Boolean) mapSettingAvailable && (Boolean) isDrawerOpened;
                    }
                })
                        .takeFirst(new Func1<Object, Boolean>() {
                            @NonNull
                            @Override
                            public Boolean call(@NonNull Object o) {
                                // takeFirst passes only the first true and then completes, so the
                                // tooltip is shown at most once per subscription. For example, map
                                // setting true with the drawer closed gives false and is skipped
                                // until the drawer opens.
                                return (Boolean) o;
                            }
                        })
                        .switchMap(new Func1<Object, Observable<?>>() {
                            @NonNull
                            @Override
                            public Observable<?> call(@NonNull Object show) {
                                // Waits 500 ms after that first true before showing the tooltip;
                                // the timer runs on computationScheduler().
                                return Observable.timer(500L, TimeUnit.MILLISECONDS, computationScheduler());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new LazySafeAction1<Object>() {
                            @Override
                            public final void safeCall(Object object) throws Exception {
                                // Because of the observeOn above, the popup is built and shown on
                                // the main thread, which Android view work requires. The guard
                                // skips building when a tooltip is already showing.
                                if (toolTipPopup == null || !toolTipPopup.isShowing()) {
                                    toolTipPopup = new ToolTipPopupWindowV2$Builder(activity)
                                            .setWidthRes(R.dimen.navigation_tooltip_width)
                                            .setMessageRes(R.string.fav_loc_tooltip_content)
                                            .setArrowDown()
                                            .setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    // Clearing the field lets a later emission build a
                                                    // fresh tooltip and lets onDrawerClosed skip
                                                    // dismissing.
                                                    toolTipPopup = null;
                                                }
                                            })
                                            .setAlignMode(ToolTipPopupWindowV2$AlignMode.DEFAULT)
                                            .build();
                                    // The anchor is looked up in the activity at show time,
                                    // pointing the tooltip at the favourite-location menu view.
                                    View anchorView = activity.findViewById(R.id.home_navigation_view_favloc_menu);
                                    if (toolTipPopup != null) {
                                        toolTipPopup.show(anchorView);
                                    }
                                }
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @NonNull
                            @Override
                            public Observable<?> call(@NonNull Object object) {
                                // flatMap subscribes to the returned observable, so the flag write
                                // runs inside this stream right after the tooltip step.
                                return settingsPrefs.setFeatureFlag(262144);
                            }
                        })
                        .onBackpressureLatest(),

                Features.isFeatureEnabled(1048576)
                        ? Observable.empty()
                        : Observable.combineLatest(hasRideSetting.asObservable(), drawerOpen.asObservable(), new Func2<Object, Object, Object>() {
                    @NonNull
                    @Override
                    public final Object call(@NonNull Object rideSettingAvailable, @NonNull Object isDrawerOpened) {
                        // Same gating as the tooltip, but on the ride settings item and with no
                        // delay.
                        return (Boolean) rideSettingAvailable && (Boolean) isDrawerOpened;
                    }
                })
                        .onBackpressureLatest()
                        .takeFirst(new Func1<Object, Boolean>() {
                            @NonNull
                            @Override
                            public Boolean call(@NonNull Object show) {
                                // Only the first true passes, so hasDrawerBadge is set to true
                                // once per subscription, and flag 1048576 is then written through
                                // settingsPrefs.
                                return (Boolean) show;
                            }
                        })
                        .doOnNext((Action1) hasDrawerBadge)
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @NonNull
                            @Override
                            public Observable<?> call(@NonNull Object object) {
                                return settingsPrefs.setFeatureFlag(1048576);
                            }
                        })
        })
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onStop() {
        // Ends every stream started in onStart, including a pending tooltip timer; the next
        // onStart builds a fresh subscription.
        RxUtils.unsubscribeAll(subscription);
    }

    @Override
    public final void onResume() {
        visible = true;
        // Re-reports whichever screen was last current, so resuming with the drawer open reports
        // NAVIGATION_DRAWER.
        analyticsManager.setState(currentScreen);
    }

    @Override
    public final void onPause() {
        visible = false;
        // visible=false also stops onDrawerClosed from setting the state again while paused.
        analyticsManager.clearState();
    }

    /* drawer listener */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View view) {
        // Setting drawerOpen to true below is what lets the tooltip and badge streams in onStart
        // fire.
        currentScreen = "NAVIGATION_DRAWER";
        analyticsManager.setState(currentScreen);
        drawerOpen.set(true);
        Map<String, Object> attributes = new HashMap<>(2);
        attributes.put("UNREAD_NOTIFICATION_NUMBER", unreadNotificationCount.get());
        // Both counts are the last values the onStart streams stored, read at the moment the
        // drawer opens.
        attributes.put("NUMBER_OF_SCHEDULED_JOBS", scheduledJobCount.get());
        analyticsManager.logStateEventWithMap(currentScreen, "DEFAULT", attributes);
    }

    @Override
    public void onDrawerClosed(View view) {
        currentScreen = "HOME";
        drawerOpen.set(false);
        // Skipped while paused, since onPause cleared the state and onResume reports HOME when the
        // screen returns.
        if (visible) {
            analyticsManager.setState(currentScreen);
        }
        // A tooltip that is still showing is dismissed together with the drawer.
        if (toolTipPopup != null && toolTipPopup.isShowing()) {
            toolTipPopup.dismiss();
        }
    }

    /**
     * State changes need no handling; opening and closing have their own callbacks.
     */
    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @VisibleForTesting
    static Scheduler computationScheduler() {
        // Supplies the scheduler for the tooltip's 500 ms delay. Despite the name it returns
        // Schedulers.io(); it is static and marked visible for testing.
        return Schedulers.io();
    }
}
