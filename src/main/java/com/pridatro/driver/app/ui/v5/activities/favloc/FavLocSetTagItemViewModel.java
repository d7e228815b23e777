/*
 * Holds the collaborators shared by every row of the tag list: the hosting dialog fragment,
 * analytics, vibration, the favourite-location REST service, a lifecycle transformer, a progress
 * dialog and the presenter. Apart from storing them it has no behaviour. The numbered handler
 * classes read fragment and presenter through package access, so those two fields cannot be made
 * private without breaking those classes. The static mainThreadScheduler returns the RxAndroid
 * main-thread scheduler.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class FavLocSetTagItemViewModel {
    /**
     * Every handler class calls dismissAllowingStateLoss on this fragment to close it.
     */
    final FavouriteLocationSetTagFragment fragment;
    public final AnalyticsManager analyticsManager;
    public final VibrateUtils vibrateUtils;
    public final FavLocService favLocService;
    public final LifecycleTransformer lifecycleTransformer;
    public final ScreenProgressDialog progressDialog;
    /**
     * Only the success branch of the response handlers calls refresh on this presenter.
     */
    final FavPresenter presenter;

    public FavLocSetTagItemViewModel(@NonNull FavouriteLocationSetTagFragment fragment,
                                     @NonNull AnalyticsManager analyticsManager,
                                     @NonNull VibrateUtils vibrateUtils,
                                     @NonNull FavLocService favLocService,
                                     @NonNull LifecycleTransformer lifecycleTransformer,
                                     @NonNull ScreenProgressDialog progressDialog,
                                     @NonNull FavPresenter presenter) {
        this.fragment = fragment;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.favLocService = favLocService;
        this.lifecycleTransformer = lifecycleTransformer;
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    /**
     * Returns AndroidSchedulers.mainThread(), which runs queued work on the Android main looper.
     */
    public static Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
