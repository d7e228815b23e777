/*
 * Drives the profile screen. onViewCreated sets placeholder texts and closes the screen when no
 * country is stored. onStart subscribes to the stored values and pushes formatted text into the
 * observable strings, and onStop releases every subscription. Taxi type switching runs through
 * helper classes that read this object's package fields: loadTaxiTypes fetches the types,
 * TaxiTypeListSubscriber opens a choice dialog, toggleTaxiType tracks ticks and
 * TaxiTypeConfirmListener sends the update. state and isStarted are shared with those helpers to
 * keep the analytics state in step with the dialog.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.common.utils.rx.operators.Never;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.logout.LogoutHandler;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ProfileViewModel extends LifecycleInterractor {
    public final VibrateUtils vibrateUtils;
    public final ProfileScreen screen;
    public final ScreenProgressDialog progressDialog;
    public final RxObservableString ratingText;
    public final RxObservableString totalRateText;
    public final RxObservableString woodText;
    public final RxObservableString countryText;
    public final RxObservableString referralCodeText;
    public final LogoutHandler logoutHandler;
    final ScreenAlertDialog alertDialog;
    final ScreenToast toast;
    final SocketMessageSenderImpl socketSender;
    final AnalyticsManager analytics;
    /**
     * The four subscriptions below belong to the taxi type update, the taxi type fetch, the merged
     * onStart streams and the logout request. Each is released before being replaced and again in
     * onStop and onDestroy.
     */
    @Nullable
    @VisibleForTesting
    Subscription switchSubscription;
    @Nullable
    @VisibleForTesting
    Subscription loadSubscription;
    @Nullable
    @VisibleForTesting
    Subscription stateSubscription;
    @Nullable
    @VisibleForTesting
    public Subscription extraSubscription;
    /**
     * True between onStart and onStop; TaxiTypeDismissListener checks it so that a dialog
     * dismissed while the screen is stopped does not set the analytics state.
     */
    boolean isStarted;
    /**
     * Analytics state name. It switches to SELECT_SERVICE_TYPE while the taxi type dialog is open
     * and is set back by TaxiTypeDismissListener. onStart re-sends it, so returning to the screen
     * with the dialog still open reports that state again.
     */
    String state = "VIEW_PROFILE";
    private final MainSharedPrefs sharedPrefs;

    public ProfileViewModel(
            ProfileScreen screen,
            MainSharedPrefs sharedPrefs,
            SocketMessageSenderImpl socketSender,
            VibrateUtils vibrateUtils,
            ScreenProgressDialog progressDialog,
            ScreenToast toast,
            ScreenAlertDialog alertDialog,
            AnalyticsManager analytics,
            LogoutHandler logoutHandler) {
        super(screen);
        this.screen = screen;
        this.sharedPrefs = sharedPrefs;
        this.socketSender = socketSender;
        this.vibrateUtils = vibrateUtils;
        this.progressDialog = progressDialog;
        this.toast = toast;
        this.alertDialog = alertDialog;
        this.analytics = analytics;
        this.logoutHandler = logoutHandler;
        ratingText = new RxObservableString();
        totalRateText = new RxObservableString();
        woodText = new RxObservableString();
        countryText = new RxObservableString();
        referralCodeText = new RxObservableString();
    }

    public final void loadTaxiTypes() {
        // Dropping any pending fetch first means only the latest request can still open a dialog.
        RxUtils.unsubscribeAll(loadSubscription);

        // The loading transformer ties the progress dialog to the request. Results are moved to
        // the main thread because TaxiTypeListSubscriber builds views and dialogs.
        Observable loadTaxiTypes = socketSender.retrieveTaxiType()
                .getTimedResult()
                .compose(progressDialog.loadingTransformer())
                .observeOn(AndroidSchedulers.mainThread());
        loadSubscription = loadTaxiTypes.subscribe(new TaxiTypeListSubscriber(this));
    }

    /**
     * Logs the driver out with the progress dialog showing; success opens the splash screen (and
     * from there sign-in), a failure reads as false and leaves a toast.
     */
    public final void logout() {
        RxUtils.unsubscribeAll(extraSubscription);
        extraSubscription = logoutHandler.logout()
                .compose(progressDialog.loadingTransformer())
                .onErrorReturn(AlwaysFalseFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashRedirectAction(this));
    }

    @Override
    public final void onViewCreated(
            @NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // Placeholders shown until onStart's streams deliver; the rating and total rate keep the
        // coming-soon text while stored values are negative.
        ratingText.set(screen.getString(R.string.default_coming_soon));
        totalRateText.set(screen.getString(R.string.default_coming_soon));
        referralCodeText.set(screen.getString(R.string.loading));

        String country = sharedPrefs.getLocaleCountry().getValue();
        if (StringUtils.isEmpty(country)) {
            toast.show(screen.getString(R.string.not_logged_in), Toast.LENGTH_SHORT);
            screen.finish();
        }
    }

    @Override
    public final void onStart() {
        // Each source is formatted and written into its observable string inside doOnNext, so the
        // merged subscription needs no onNext handler. The balance request is merged in so it
        // starts and is released together with the stored-value streams.
        RxUtils.unsubscribeAll(stateSubscription);
        // The total rate is read with a default of -1 when unset, which TotalRateFormatFunc shows
        // as the coming-soon text.
        stateSubscription = Observable.merge(
                sharedPrefs.getRating()
                        .flatMapResult()
                        .map(new RatingFormatFunc(this))
                        .doOnNext(ratingText)
                        .lift(new Never()),

                sharedPrefs.rxSharedPrefs.observeInt("totalRate", -1)
                        .flatMapResult()
                        .map(new TotalRateFormatFunc(this))
                        .doOnNext(totalRateText)
                        .lift(new Never()),

                sharedPrefs.getWood()
                        .flatMapResult()
                        .doOnNext(woodText)
                        .lift(new Never()),

                sharedPrefs.getLocaleCountry()
                        .flatMapResult()
                        .map(new CountryNameFunc(this))
                        .doOnNext(countryText)
                        .lift(new Never()),

                sharedPrefs.getReferralCode()
                        .flatMapResult()
                        .doOnNext(referralCodeText)
                        .lift(new Never()),

                socketSender.retrieveBalance()
        )
                .lift(new Loggable())
                .subscribe();
        isStarted = true;
        analytics.setState(state);
    }

    @Override
    public final void onStop() {
        // Stopping also cancels in-flight taxi type fetches, updates and logout, so their results
        // are not delivered once the screen is stopped. The analytics state is cleared and
        // isStarted reset to match.
        RxUtils.unsubscribeAll(switchSubscription, loadSubscription, stateSubscription, extraSubscription);
        analytics.clearState();
        isStarted = false;
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(switchSubscription, loadSubscription, stateSubscription, extraSubscription);
    }

    /**
     * Called for each row tap. It flips the CheckedTextView and mirrors the change in the
     * adapter's selected ids; taps on any other view type change nothing. In single-select mode
     * the list is cleared first, so it holds at most one id, and unticking leaves it empty.
     */
    @VisibleForTesting
    static void toggleTaxiType(ProfileTaxiTypeAdapter adapter, View view, int position) {
        if (CheckedTextView.class.isInstance(view)) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            checkedTextView.setChecked(!checkedTextView.isChecked());

            boolean checked = checkedTextView.isChecked();
            if (!adapter.multiSelect) {
                adapter.selectedTaxiTypeIds.clear();
            }

            if (checked) {
                adapter.selectedTaxiTypeIds.add(adapter.taxiTypes.get(position).getTaxiTypeId());
            } else {
                // Integer.valueOf forces List.remove(Object). Passing the int id would remove by
                // index: id 7 in [3, 7] would be read as position 7 and throw.
                adapter.selectedTaxiTypeIds.remove(Integer.valueOf(adapter.taxiTypes.get(position).getTaxiTypeId()));
            }
            // The whole list is notified rather than one row, because in single-select mode the
            // clear can affect a row that was ticked before.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * TaxiTypeConfirmListener takes its observe-on scheduler from here rather than calling
     * AndroidSchedulers directly.
     */
    @VisibleForTesting
    static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
