/*
 * View model for the favourite-location screen. After an auth check on view creation, $1 starts
 * streams that load the saved and recent locations, search POIs as the user types, fetch the quota
 * and tags, and show a one-time tooltip. Both loaded and searched lists pass through
 * favLocationAdapter.dataTransformer(). Shared mutable state is savedLocations, written by $16
 * after each load and read by $2$1 when tagging search results, and tags, written by $3. Analytics
 * state is set on resume and cleared on pause.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavSavedViewModel extends LifecycleInterractor {
    public final FavSavedScreen screen;
    /**
     * Text typed in the search box; $1 trims, filters and debounces it before $2 searches or
     * reloads.
     */
    public final RxObservableString searchText;
    final MainSharedPrefs mainSharedPrefs;
    final FavLocService favLocService;
    final FavLocSharedPrefs favLocSharedPrefs;
    public final VibrateUtils vibrateUtils;
    final ScreenToast toast;
    final ScreenAlertDialog alertDialog;
    final LifecycleTransformer lifecycleTransformer;
    final IAuthCheckerDelegate authChecker;
    /**
     * Dialog shown from this screen, if any; onDestroy dismisses and clears it.
     */
    @VisibleForTesting
    public ScreenDialogFragment dialogFragment;
    /**
     * Tag list from the last tags response, set by $3 and null until then.
     */
    @VisibleForTesting
    public List<String> tags;
    final FavPresenter presenter;
    /**
     * Saved list from the last load, set by $16 and possibly null. $2$1 copies it before each
     * search so later loads cannot shift its indices mid-search.
     */
    List<FavLocation> savedLocations;
    public final FavLocationAdapter favLocationAdapter;
    public final AnalyticsManager analyticsManager;
    /**
     * Formatted quota indicator, fed by the quota stream in $1 through $19.
     */
    public final RxObservableString quotaText;
    /**
     * Set by $19: true when the quota response reports zero or fewer remaining.
     */
    public final RxObservableBoolean quotaReached;
    /**
     * Set true by $20 when a search returns nothing, and set false by $2 when the search text
     * falls back to "".
     */
    public final RxObservableBoolean emptyState;
    final InputMethodHelper inputMethodHelper;
    private final PositionManager positionManager;

    public FavSavedViewModel(FavSavedScreen screen, FavPresenter presenter, LifecycleTransformer lifecycleTransformer,
                             IAuthCheckerDelegate authChecker, MainSharedPrefs mainSharedPrefs, FavLocService favLocService,
                             FavLocationAdapter favLocationAdapter, VibrateUtils vibrateUtils, InputMethodHelper inputMethodHelper,
                             PositionManager positionManager, FavLocSharedPrefs favLocSharedPrefs, ScreenToast toast,
                             AnalyticsManager analyticsManager, ScreenAlertDialog alertDialog) {
        // The four observable fields are created here rather than injected, so each view model
        // instance has its own.
        super(screen);
        this.searchText = new RxObservableString();
        this.quotaText = new RxObservableString();
        this.quotaReached = new RxObservableBoolean();
        this.emptyState = new RxObservableBoolean();
        this.screen = screen;
        this.presenter = presenter;
        this.mainSharedPrefs = mainSharedPrefs;
        this.favLocSharedPrefs = favLocSharedPrefs;
        this.alertDialog = alertDialog;
        this.toast = toast;
        this.lifecycleTransformer = lifecycleTransformer;
        this.authChecker = authChecker;
        this.favLocService = favLocService;
        this.positionManager = positionManager;
        this.favLocationAdapter = favLocationAdapter;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.inputMethodHelper = inputMethodHelper;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // checkAuth is called with false. Its emission, observed on the main thread, reaches $1,
        // which starts all other streams; an error there shows the auth-failed dialog or a generic
        // toast instead.
        Observable observable = authChecker.checkAuth(false).compose(lifecycleTransformer.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new FavSavedViewModel$1(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissal allows state loss because this runs during teardown; nulling the field drops
        // the reference so a second onDestroy finds nothing to dismiss.
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
            dialogFragment = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Analytics state is set on every resume and cleared in onPause, so it covers only the
        // time the screen is in front.
        analyticsManager.setState("FL_SEARCH");
    }

    @Override
    public final void onPause() {
        super.onPause();
        analyticsManager.clearState();
    }

    /**
     * Static scheduler hooks that tests can reach; $1, $2$1 and $8 call these rather than the
     * schedulers directly.
     */
    @VisibleForTesting
    static Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Returns Schedulers.io(), which $1 uses for the 500 ms search debounce and $8 for the 100 ms
     * tooltip timer.
     */
    @VisibleForTesting
    static Scheduler computationScheduler() {
        return Schedulers.io();
    }

    /**
     * Shared by both error handlers, $12 for loads and $22 for searches.
     */
    @VisibleForTesting
    final void showServerError() {
        toast.show(screen.getString(R.string.fav_loc_generic_server_error), Toast.LENGTH_SHORT);
    }

    /**
     * Builds the saved-and-recent list. The $17 chain goes from the position through the locale
     * values and taxi type ids to retrieveSavedPoiList. $16 flattens the response, $15 filters it,
     * and $13 with $14 collect it, then observation moves to the main thread. Errors show a toast
     * and become an empty list. It is called for each reload trigger ($10) and when the search
     * text settles to "" ($2).
     */
    @VisibleForTesting
    final Observable<List<FavLocationAdapter$FavLocModel>> loadFavLocs() {
        // The recent-tag text is read once per call and passed both to $16, which tags recent
        // entries with it, and to $15, which keeps entries bearing it.
        final String tagRecent = screen.getString(R.string.fav_loc_tag_recent);

        return currentPosition()
                .switchMap(new FavSavedViewModel$17(this))
                .flatMapIterable(new FavSavedViewModel$16(this, tagRecent))
                .filter(new FavSavedViewModel$15(this, tagRecent))
                .collect(new FavSavedViewModel$13(this), new FavSavedViewModel$14(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new FavSavedViewModel$12(this))
                .onErrorReturn(new FavSavedViewModel$11(this))
                .compose(favLocationAdapter.dataTransformer());
    }

    /**
     * Maps each taxi type list emitted by getTaxiTypeList to its ids via $18; the tag and
     * saved-list loads that switchMap onto this restart for each new emission.
     */
    @VisibleForTesting
    final Observable<int[]> tagIds() {
        return mainSharedPrefs.getTaxiTypeList()
                .map(new FavSavedViewModel$18(this));
    }

    /**
     * The default locale is read when this method is called, not at subscription, and emitted
     * once.
     */
    @VisibleForTesting
    static Observable<String> localeObservable() {
        return Observable.just(Locale.getDefault().toString());
    }

    final Observable<Position> currentPosition() {
        // A cached last position is used when present, so there is no wait for a fix. Only when it
        // is null does this use positionManager.observePositions().
        Position currentPosition = positionManager.getLastPosition();
        // first() takes a single fix and completes, so each load or search waits for one position;
        // if observePositions completes without emitting, first() signals an error.
        return currentPosition == null ?
                positionManager.observePositions()
                        .first() :
                Observable.just(currentPosition);
    }
}
