/*
 * Defines the shared state of the availability switch and picks its implementation. create reads a
 * config feature flag once and builds either the V2 view model or the older implementation,
 * passing each only the dependencies it takes. checkedState, progressState and the package-private
 * toggleHiddenState are owned here and written by the subclasses. Views bind to checkedState,
 * progressState and visible.
 */
package com.pridatro.driver.app.core.availability;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.widget.CompoundButton;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Scheduler;

/**
 * Also serves as the switch's OnCheckedChangeListener, so subclasses receive both the bound state
 * and user toggles.
 */
public abstract class AvailabilityToggleViewModel extends LifecycleInterractor implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set through markToggleHidden and markToggleShown. Implementations read it to decide whether status
     * updates apply.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    final RxObservableBoolean toggleHiddenState = new RxObservableBoolean();

    /**
     * Checked position of the switch. It is written by status updates and by toggles, and read by
     * the V2 status handler to choose between moving the switch and showing a message.
     */
    public final RxObservableBoolean checkedState = new RxObservableBoolean();
    public final RxObservableBoolean progressState = new RxObservableBoolean();
    /**
     * The switch shows while a stored on or off status applies (connected, not busy), the state
     * progressState holds.
     */
    public final RxObservableBoolean visible = progressState;

    public static AvailabilityToggleViewModel create(@NonNull LifecycleDaggerAppCompatActivity activity,
                                                     @NonNull ConfigSharedPreferences configPrefs,
                                                     @NonNull FavLocService favLocService,
                                                     @NonNull SocketMessageSenderImpl socketSender,
                                                     @NonNull Scheduler scheduler,
                                                     @NonNull AvailabilitySharedPrefs availabilityPrefs,
                                                     @NonNull MainSharedPrefs mainPrefs,
                                                     @NonNull GrabServiceManager grabServiceManager,
                                                     @NonNull VibrateUtils vibrateUtils,
                                                     @Nullable IAvailabilityToggleView view,
                                                     @NonNull ScreenProgressDialog progressDialog,
                                                     @NonNull ScreenToast screenToast,
                                                     @NonNull PositionManager positionManager,
                                                     @NonNull ScreenAlertDialog alertDialog,
                                                     @NonNull AnalyticsManager analyticsManager) {
        // The flag is read once here, so a later change does not swap the implementation. Only the
        // older implementation takes scheduler, and only V2 takes availabilityPrefs,
        // progressDialog, screenToast, alertDialog and analyticsManager.
        return (configPrefs.isFeatureEnabled().getValue())
                ? new AvailabilityToggleV2ViewModelImpl(activity,
                configPrefs,
                favLocService,
                socketSender,
                availabilityPrefs,
                mainPrefs,
                grabServiceManager,
                vibrateUtils,
                view,
                progressDialog,
                screenToast,
                alertDialog,
                positionManager,
                analyticsManager)
                : new AvailabilityToggleViewModelImpl(activity,
                configPrefs,
                favLocService,
                socketSender,
                scheduler,
                mainPrefs,
                grabServiceManager,
                vibrateUtils,
                positionManager,
                view);
    }

    /**
     * Package-private, so only create and subclasses in the same package can build one.
     */
    AvailabilityToggleViewModel(@NonNull LifecycleDaggerAppCompatActivity activity) {
        super(activity);
    }

    /**
     * Callers report here whether the toggle is hidden. Subclasses store the flag in toggleHiddenState.
     */
    public abstract void markToggleHidden();

    public abstract void markToggleShown();

}
