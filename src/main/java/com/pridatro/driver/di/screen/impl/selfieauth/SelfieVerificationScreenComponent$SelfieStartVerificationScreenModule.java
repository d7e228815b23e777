/*
 * Builds the objects for the selfie start-verification screen from plain arguments.
 * providePresenter wires the screen, the analytics, the license checker, a toast and a progress
 * dialog into a SelfieStartVerificationScreenPresenter. The other three methods each wrap the
 * screen, alone or with app services, in a UI helper. Every method is static and constructs a
 * fresh object with new, so none returns null and none shares instances between calls.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.FaceIDLicenseChecker;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.ISelfieVerificationContract$Presenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreenPresenter;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule {
    static ISelfieVerificationContract$Presenter providePresenter(SelfieStartVerificationScreen screen,
                                                                  AnalyticsManager analyticsManager,
                                                                  FaceIDLicenseChecker faceIDLicenseChecker,
                                                                  ScreenToast screenToast,
                                                                  ScreenProgressDialog screenProgressDialog) {
        // The screen is passed for both of the first two constructor parameters, so the same
        // object fills two roles in the presenter.
        return new SelfieStartVerificationScreenPresenter(screen,
                screen,
                analyticsManager,
                faceIDLicenseChecker,
                screenToast,
                screenProgressDialog);
    }

    /**
     * Each call creates a separate ScreenAlertDialog, so two callers get two dialogs unless the
     * graph caches the result.
     */
    static ScreenAlertDialog provideAlertDialog(SelfieStartVerificationScreen screen,
                                                Application application,
                                                GrabServiceManager grabService,
                                                VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, application, grabService, vibrateUtils);
    }

    static ScreenToast provideToast(SelfieStartVerificationScreen screen) {
        // A new toast helper tied to the given screen is created on each call.
        return new ScreenToast(screen);
    }

    /**
     * A new progress dialog tied to the given screen is created on each call. The presenter gets
     * whichever instance its own caller supplies.
     */
    static ScreenProgressDialog provideProgressDialog(SelfieStartVerificationScreen screen) {
        return new ScreenProgressDialog(screen);
    }
}
