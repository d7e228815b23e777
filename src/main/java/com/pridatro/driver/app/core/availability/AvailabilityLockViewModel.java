/*
 * Holds the bindable lock-panel state shared by both availability lock view models and picks which
 * one a screen gets. The public observable fields are written by the subclass and read by the
 * bound layout, and the abstract methods are the panel's two actions. create returns the V2
 * implementation when the config feature flag is on and AvailabilityLockViewModelImpl otherwise.
 */
package com.pridatro.driver.app.core.availability;

import android.support.annotation.NonNull;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Scheduler;

public abstract class AvailabilityLockViewModel extends LifecycleInterractor {
    /**
     * lockedState and isDisabled are separate: the V2 countdown mode sets lockedState while
     * leaving isDisabled false, whereas its mode 1 sets both.
     */
    public final RxObservableBoolean lockedState = new RxObservableBoolean();
    public final RxObservableString lockTitle = new RxObservableString();
    public final RxObservableString lockMessage = new RxObservableString();
    /**
     * Set to hh:mm:ss text by the V2 countdown and to an empty string in the V2 modes that have no
     * countdown.
     */
    public final RxObservableString lockCountdown = new RxObservableString();
    /**
     * The V2 modes keep at most one of these two true: mode 1 the action, mode 2 without a stored
     * value the button, and the countdown neither.
     */
    public final RxObservableBoolean showUnlockAction = new RxObservableBoolean();
    public final RxObservableBoolean showUnlockButton = new RxObservableBoolean();
    public final RxObservableBoolean isDisabled = new RxObservableBoolean();

    public AvailabilityLockViewModel(@NonNull LifecycleDaggerAppCompatActivity lifecycleDaggerAppCompatActivity) {
        super(lifecycleDaggerAppCompatActivity);
    }

    /**
     * The flag is read once here, so changing it later does not swap the view model of a screen
     * that already has one. The older implementation receives only six of the dependencies;
     * availabilityPrefs, progressDialog, toast and screenAlertDialog go only to the V2 one.
     */
    public static AvailabilityLockViewModel create(@NonNull LifecycleDaggerAppCompatActivity activity,
                                                   @NonNull SocketMessageSenderImpl socketSender,
                                                   @NonNull Scheduler scheduler,
                                                   @NonNull AvailabilitySharedPrefs availabilityPrefs,
                                                   @NonNull MainSharedPrefs mainPrefs,
                                                   @NonNull VibrateUtils vibrateUtils,
                                                   @NonNull AnalyticsManager analyticsManager,
                                                   @NonNull ScreenProgressDialog progressDialog,
                                                   @NonNull ScreenToast toast,
                                                   @NonNull ConfigSharedPreferences configPrefs,
                                                   @NonNull ScreenAlertDialog screenAlertDialog) {
        return configPrefs.isFeatureEnabled().getValue()
                ? new AvailabilityLockV2ViewModelImpl(activity,
                                                      socketSender,
                                                      scheduler,
                                                      availabilityPrefs,
                                                      mainPrefs,
                                                      vibrateUtils,
                                                      analyticsManager,
                                                      progressDialog,
                                                      toast,
                                                      screenAlertDialog)
                : new AvailabilityLockViewModelImpl(activity,
                                                    socketSender,
                                                    scheduler,
                                                    mainPrefs,
                                                    vibrateUtils,
                                                    analyticsManager);
    }

    public abstract void onCallSupportClicked(@NonNull View view);

    public abstract void toggleAvailabilityOn();

    /**
     * The base version changes no state; the V2 override calls it and then clears lockedState and
     * isDisabled.
     */
    public void resetLockState() {
        if (!isDisabled.get()) {
        }
    }
}
