/*
 * Provides the alert dialog for the digit-code pairing screen. It is built the same way as the
 * auto-pair screen's dialog, but from this screen.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

public class DigitCodePairScreenComponent$DigitCodePairScreenModule {

        /**
         * Each call builds a new dialog from the screen, the application, the service manager and
         * the vibration helper, in that order.
         */
        static ScreenAlertDialog provideScreenAlertDialog(DigitCodePairScreen screen,
                                                          Application application,
                                                          GrabServiceManager grabServiceManager,
                                                          VibrateUtils vibrateUtils) {
            return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
        }

}
