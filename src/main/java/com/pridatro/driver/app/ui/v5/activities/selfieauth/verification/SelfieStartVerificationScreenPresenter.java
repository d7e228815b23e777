/*
 * Presenter for the start screen. onViewCreated reads the action, session ID and tutorial flag
 * from the extras. startVerification runs the licence check off the main thread, then on the main
 * thread opens the tutorial or capture screen, or shows a toast. skipVerification asks the screen
 * for its skip dialog. The single subscription field blocks a second check while one runs and is
 * dropped in onDestroy. onViewCreated must run before startVerification, because the intents use
 * the fields it sets.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.verification;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.FaceIDLicenseChecker;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Starts the verification once the face-liveness licence is valid; a refused licence or a failed
 * request keeps the driver on this screen with a toast.
 */
public class SelfieStartVerificationScreenPresenter extends LifecycleInterractor implements ISelfieVerificationContract$Presenter {
    /**
     * Passed to the skip dialog as the source of the request.
     */
    static final String SOURCE = "AUTH_START_VERIFICATION";

    private final ScreenActivity screen;
    final SelfieStartVerificationScreen view;
    final AnalyticsManager analyticsManager;
    final FaceIDLicenseChecker licenseChecker;
    private final ScreenToast toast;
    private final ScreenProgressDialog progressDialog;

    /**
     * Set in onViewCreated. They stay 0, null and false when the extras were rejected.
     */
    int action;
    String authId;
    boolean showTutorial;
    private Subscription subscription;

    public SelfieStartVerificationScreenPresenter(@NonNull ScreenActivity screen,
            @NonNull SelfieStartVerificationScreen view,
            @NonNull AnalyticsManager analyticsManager,
            @NonNull FaceIDLicenseChecker licenseChecker,
            @NonNull ScreenToast toast,
            @NonNull ScreenProgressDialog progressDialog) {
        super(screen);
        this.screen = screen;
        this.view = view;
        this.analyticsManager = analyticsManager;
        this.licenseChecker = licenseChecker;
        this.toast = toast;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // Without an action or a session there is nothing to verify.
        if (extras == null || extras.getInt(SelfieStartVerificationScreen.EXTRA_ACTION, 0) == 0
                || extras.getString(SelfieStartVerificationScreen.EXTRA_AUTH_ID) == null) {
            screen.finish();
            return;
        }
        // getInt without a default gives 0 for a missing key, but the check above has already
        // finished the screen in that case.
        action = extras.getInt(SelfieStartVerificationScreen.EXTRA_ACTION);
        authId = extras.getString(SelfieStartVerificationScreen.EXTRA_AUTH_ID);
        // A missing tutorial flag reads as false, so the camera screen opens directly.
        showTutorial = extras.getBoolean(SelfieStartVerificationScreen.EXTRA_SHOW_TUTORIAL, false);
    }

    @Override
    public final void startVerification() {
        // A running check turns further taps into no-ops. Once it ends, the subscription counts as
        // unsubscribed, so the next tap starts a fresh check.
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }
        // The check is subscribed on the io scheduler and its result observed on the main thread,
        // so openNext and the toast run on the UI thread. The progress dialog's loading
        // transformer wraps the whole request.
        subscription = licenseChecker.checkLicense()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(progressDialog.<Boolean>loadingTransformer())
                .subscribe(valid -> {
                    if (valid) {
                        // Both intents carry the same action and authId. With showTutorial true,
                        // the tutorial screen opens before the camera.
                        view.openNext(showTutorial
                                ? OnboardingTutorialScreen.createIntent(screen, action, authId)
                                : SelfieCaptureScreen.createIntent(screen, action, authId));
                    } else {
                        // A refused licence and a failed request (the error callback below) end in
                        // the same long toast, which leaves the driver here to try again.
                        showLicenseError();
                    }
                }, throwable -> showLicenseError());
    }

    private void showLicenseError() {
        toast.showToast(screen.getString(R.string.selfie_license_error), Toast.LENGTH_LONG);
    }

    @Override
    public final void skipVerification() {
        view.showSkipDialog(analyticsManager, SOURCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops a result that arrives after the screen is gone, so neither openNext
        // nor the toast reaches a destroyed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
