package com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen$9;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;
import rx.internal.operators.OperatorSkipWhile;
import rx.schedulers.Schedulers;

/**
 * Drives the favourite-location banner on the home screen: its visibility, the saved location's
 * name, a quota snackbar and the incentive flag. All of it is wired once the binding exists, and
 * it is gated by a build constant and a feature flag.
 */
public class FavBannerViewModel extends LifecycleInterractor {
    public final HomeScreen homeScreen;
    final ScreenAlertDialog alertDialogFactory;

    public final AnalyticsManager analyticsManager;
    public final FavLocSharedPrefs favLocPrefs;
    public final FavLocService favLocService;
    final GrabServiceManager serviceManager;
    public final LifecycleTransformer lifecycleTransformer;
    final AvailabilitySharedPrefs availabilityPrefs;

    private final ConfigSharedPreferences configPrefs;
    public final SettingsSharedPrefs settingsPrefs;
    private final VibrateUtils vibrateUtils;
    public final RxObservableBoolean bannerVisible = new RxObservableBoolean(false);
    public final RxObservableBoolean incentiveVisible;
    public final RxObservableString bannerText = new RxObservableString();

    @VisibleForTesting
    public Subscription loadSubscription;
    @VisibleForTesting
    AlertDialog incentiveDialog;

    public FavBannerViewModel(HomeScreen homeScreen,
                              GrabServiceManager serviceManager,
                              LifecycleTransformer lifecycleTransformer,
                              ConfigSharedPreferences configPrefs,
                              FavLocService favLocService,
                              FavLocSharedPrefs favLocPrefs,
                              AvailabilitySharedPrefs availabilityPrefs,
                              SettingsSharedPrefs settingsPrefs,
                              AnalyticsManager analyticsManager,
                              ScreenAlertDialog alertDialogFactory,
                              VibrateUtils vibrateUtils) {
        super(homeScreen);
        this.homeScreen = homeScreen;
        this.serviceManager = serviceManager;
        this.lifecycleTransformer = lifecycleTransformer;
        this.configPrefs = configPrefs;
        this.favLocService = favLocService;
        this.favLocPrefs = favLocPrefs;
        this.availabilityPrefs = availabilityPrefs;
        this.settingsPrefs = settingsPrefs;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.incentiveVisible = new RxObservableBoolean(false);
        this.alertDialogFactory = alertDialogFactory;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        // With the build constant off, nothing is wired, and the banner and incentive stay hidden
        // as initialised.
        if (ApplicationConstants.favBannerEnabled) {
            this.configPrefs.observeFeature(131072).flatMapResult().switchMap(new Func1<Boolean, Observable<?>>() {
                @NonNull
                public Observable<?> call(@NonNull Boolean enable) {
                    Observable<?> result;
                    // Only a true feature flag builds the banner streams. False returns no banner
                    // work at all.
                    if (enable.booleanValue()) {
                        Observable<Boolean> first = FavBannerViewModel.this.favLocPrefs.isFavLocSaved().flatMapResult();
                        // Ignores the saved flag while it is false, so the first value acted on is
                        // true. Later values may be false.
                        result = Observable.merge(Observable.combineLatest(first.lift(new OperatorSkipWhile(OperatorSkipWhile
                                .toPredicate2(new Func1<Boolean, Boolean>() {
                                    @NonNull
                                    public Boolean call(@NonNull Boolean accepted) {
                                        return Boolean.valueOf(!accepted.booleanValue());
                                    }
                                }))).observeOn(FavBannerViewModel.uiScheduler()).doOnNext(new Action1<Boolean>() {
                                    // Touches views, so it relies on running on the main thread
                                    // from uiScheduler().
                                    public void call(@NonNull Boolean accepted) {
                                        // Reached only after a location had been saved and the
                                        // flag then turned false. For example, index 2 and total 5
                                        // format the message with 3 and 5.
                                        if (!accepted.booleanValue()) {
                                            int index = FavBannerViewModel.this.favLocPrefs
                                                    .getFavLocIndexOne().getValue().intValue();
                                            int total = FavBannerViewModel.this.favLocPrefs
                                                    .getFavLocIndexTwo().getValue().intValue();
                                            String message = FavBannerViewModel.this.homeScreen
                                                    .getString(R.string.fav_loc_snack_tip_quota_used,
                                                            total - index, total);
                                            Snackbar snackbar = Snackbar.make(FavBannerViewModel.
                                                    this.homeScreen.rootView, message, Snackbar.LENGTH_LONG);
                                            snackbar.getView()
                                                    .setBackgroundResource(R.color.cornflower_blue);
                                            snackbar.show();
                                        }
                                    }
                                }), FavBannerViewModel.this.serviceManager.observeConnected(),
                                FavBannerViewModel.this.availabilityPrefs.isAvailable().flatMapResult(),
                                new Func3<Boolean, Boolean, Boolean, Object>() {
                                    @NonNull
                                    public final Object call(@NonNull Boolean favLocReady,
                                                             @NonNull Boolean connected,
                                                             @NonNull Boolean available) {
                                        // The banner shows only when a location is saved, the
                                        // service is connected and the driver is available. Any
                                        // false hides it.
                                        return Boolean.valueOf(favLocReady.booleanValue() && connected
                                                .booleanValue() && available.booleanValue());
                                    }
                                }).distinctUntilChanged().doOnNext(new Action1<Object>() {
                                    public void call(@NonNull Object accepted) {
                                        if (((Boolean)accepted).booleanValue()) {
                                            bannerVisible.set(true);
                                            // The runnable is posted only while the screen is not
                                            // finishing. The visibility flag is set either way.
                                            if (!homeScreen.isFinishing()) {
                                                homeScreen.runOnUiThread(new HomeScreen$9(homeScreen));
                                            }
                                        } else {
                                            bannerVisible.set(false);
                                        }
                                    }
                                }), FavBannerViewModel.this.favLocPrefs.getFavLoc().flatMapResult().map
                                        (new Func1<FavLocation, String>() {

                                    @NonNull
                                    public String call(@Nullable FavLocation accepted) {
                                        String name;
                                        // A missing location or a missing name both become an
                                        // empty string, so the bound text is never null.
                                        if (accepted == null) {
                                            name = "";
                                        } else {
                                            name = accepted.getName();
                                        }
                                        return name == null ? "" : name;
                                    }
                                }).doOnNext(bannerText),
                                FavBannerViewModel.this.favLocPrefs.rxSharedPrefs
                                        .observeLong("asd81y666", 0L).flatMapResult().distinctUntilChanged().switchMap
                                        (new Func1<Long, Observable<Object>>() {

                            @NonNull
                            public Observable<Object> call(@NonNull Long accepted) {
                                Observable incentive;
                                // Any non-zero stored value hides the incentive first. Zero keeps
                                // it hidden, with no delay.
                                if (accepted.longValue() != 0L) {
                                    FavBannerViewModel.this.incentiveVisible.set(Boolean.valueOf(false));
                                    // shows the incentive again one minute later
                                    incentive = Observable.timer(1L, TimeUnit.MINUTES,
                                            FavBannerViewModel.workerScheduler())
                                            .map(new Func1() {
                                                @NonNull
                                                public Object call(@NonNull Object ignored) {
                                                    return Boolean.valueOf(true);
                                                }
                                            });
                                } else {
                                    incentive = Observable.just(Boolean.valueOf(false));
                                }
                                return incentive;
                            }
                        }).doOnNext((Action1) FavBannerViewModel.this.incentiveVisible));
                    } else {
                        result = Observable.empty();
                    }
                    return result;
                }
            }).compose(this.lifecycleTransformer.bindToLifecycle()).lift(new Loggable((byte) 0))
                    .lift(OperatorOnErrorResumeNextViaFunction.withOther(Observable.just
                                    (Boolean.valueOf(true)))).subscribe();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any open incentive dialog so it does not outlive the destroyed screen's window.
        this.dismissIncentiveDialog();
    }

    @VisibleForTesting
    final void dismissIncentiveDialog() {
        // Does nothing when there is no dialog or it is not showing. In that case the field is
        // left as it is.
        if (this.incentiveDialog != null && this.incentiveDialog.isShowing()) {
            this.incentiveDialog.dismiss();
            this.incentiveDialog = null;
        }

    }

    @VisibleForTesting
    public final void vibrate() {
        this.vibrateUtils.vibrateMediumIfEnabled();
    }

    /**
     * Exposed for tests so the thread used for view work can be checked.
     */
    @VisibleForTesting
    public static Scheduler uiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @VisibleForTesting
    static Scheduler workerScheduler() {
        return Schedulers.io();
    }

}
