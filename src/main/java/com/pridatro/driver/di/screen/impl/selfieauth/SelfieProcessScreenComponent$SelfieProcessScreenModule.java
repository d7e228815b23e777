/*
 * Supplies the selfie processing screen with its presenter, a progress dialog and an alert dialog.
 * provideSelfieProcessPresenter takes a progress dialog, the type provideProgressDialog returns,
 * along with the auth service, socket message sender, availability prefs and analytics. Every
 * method is static and creates a new object per call.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthService;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.ISelfieProcessContract$SelfieProcessPresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreenPresenter;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class SelfieProcessScreenComponent$SelfieProcessScreenModule {
    static ISelfieProcessContract$SelfieProcessPresenter provideSelfieProcessPresenter(
            SelfieProcessScreen screen,
            SelfieAuthService selfieAuthService,
            ScreenProgressDialog progressDialog,
            SocketMessageSenderImpl socketMessageSenderImpl,
            AvailabilitySharedPrefs availabilitySharedPrefs,
            AnalyticsManager analyticsManager) {
        // The screen fills the first two constructor parameters; the injected services follow
        // unchanged.
        return new SelfieProcessScreenPresenter(screen,
                screen,
                selfieAuthService,
                progressDialog,
                socketMessageSenderImpl,
                availabilitySharedPrefs,
                analyticsManager);
    }
    /**
     * Built from the given screen, so the dialog belongs to that screen instance.
     */
    static ScreenProgressDialog provideProgressDialog(SelfieProcessScreen screen) {
        return new ScreenProgressDialog(screen);
    }


    /**
     * Identical to the alert dialog wiring in the other two modules here except for the screen
     * type.
     */
    static ScreenAlertDialog provideScreenAlertDialog(SelfieProcessScreen screen,
                                                      Application app,
                                                      GrabServiceManager grabServiceManager,
                                                      VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, app, grabServiceManager, vibrateUtils);
    }
}
