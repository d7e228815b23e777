/*
 * Drives the splash startup. It requests permissions under a progress dialog, builds the intents
 * to open on a background thread, and hands the result to the view on the main thread. launch is
 * the single entry point, and each call cancels the previous run through the shared subscription
 * field, so only the latest request reports back. The view's permission-requested flag is raised
 * before the request and cleared once a result or an error arrives. The emitted list encodes the
 * outcome: null means denied, empty means just finish, and anything else is intents to launch.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Asks for the permissions, then has SplashIntentCallable pick the screens to launch. A task root
 * gets a fresh back stack with the landing screen first; otherwise only the deep link is opened.
 */
public class SplashPresenter {

    final SplashViewContract view;
    final PermissionManager permissionManager;
    final ScreenProgressDialog progressDialog;
    final ResourcesProvider resourcesProvider;
    final LifecycleTransformer lifecycleTransformer;
    final SplashIntentHandler intentHandler;

    /**
     * Holds the running permission-and-routing chain so that a later launch can cancel it. It
     * stays null until the first launch.
     */
    private Subscription subscription;

    public SplashPresenter(@NonNull MainSharedPrefs mainSharedPrefs, @NonNull SplashViewContract view,
                           @NonNull PermissionManager permissionManager, @NonNull ScreenProgressDialog progressDialog,
                           @NonNull ResourcesProvider resourcesProvider, @NonNull LifecycleTransformer lifecycleTransformer,
                           @NonNull SplashIntentHandler intentHandler,
                           @NonNull ConfigSharedPreferences configSharedPreferences,
                           @NonNull AvailabilitySharedPrefs availabilitySharedPrefs,
                           @NonNull GrabServiceManager grabServiceManager) {
        this.view = view;
        this.permissionManager = permissionManager;
        this.progressDialog = progressDialog;
        this.resourcesProvider = resourcesProvider;
        this.lifecycleTransformer = lifecycleTransformer;
        this.intentHandler = intentHandler;
    }

    /**
     * permissionRequested goes to the permission manager as the overlay-requested flag. isTaskRoot
     * and the intent only steer the routing inside flatMap.
     */
    public final void launch(boolean permissionRequested, final boolean isTaskRoot, @NonNull final Intent intent) {
        // Cancels the chain from an earlier launch so that two results never reach the view.
        RxUtils.unsubscribeAll(subscription);
        permissionManager.setOverlayRequested(permissionRequested);
        // Raised before the request starts. It is cleared in flatMap on a result, or in
        // onSafeError when the request itself fails.
        view.setPermissionRequested(true);

        subscription = permissionManager.request()
                .compose(progressDialog.<Boolean>showDuring(resourcesProvider.getString(R.string.splash_permission_setup)))
                .flatMap(hasPermission -> {
                    view.setPermissionRequested(false);
                    // A launcher tap on a task that already holds other screens just closes the
                    // splash and leaves those screens on top.
                    if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                            && Intent.ACTION_MAIN.equals(intent.getAction())) {
                        return Observable.just(Collections.<Intent>emptyList());
                    }
                    // A denial goes on as null.
                    return hasPermission
                            ? Observable.fromCallable(new SplashIntentCallable(intentHandler, !isTaskRoot, intent.getData()))
                                    .subscribeOn(Schedulers.io())
                            : Observable.<List<Intent>>just(null);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer.<List<Intent>>bindToLifecycle())
                .subscribe(new LazySafeSubscriber<List<Intent>>() {
                    @Override
                    public void onSafeNext(List<Intent> intents) throws Exception {
                        // Three outcomes: null from a denial, an empty list (including the
                        // launcher case above), and a non-empty list of intents to start.
                        if (intents == null) {
                            view.showPermissionDenied();
                        } else if (intents.isEmpty()) {
                            view.finish();
                        } else {
                            view.launchIntents(intents);
                        }
                    }

                    @Override
                    public void onSafeCompleted() throws Exception {
                    }

                    @Override
                    public void onSafeError(Throwable throwable) throws Exception {
                        // An error raised before flatMap skips the line that clears the flag, so
                        // it is cleared here as well. The splash then closes instead of waiting.
                        view.setPermissionRequested(false);
                        Timber.e(throwable, "Error checking permission");
                        view.finish();
                    }
                });
    }
}
