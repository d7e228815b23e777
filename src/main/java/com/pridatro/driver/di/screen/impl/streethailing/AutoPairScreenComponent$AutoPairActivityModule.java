/*
 * Wires the auto-pair screen. The module builds a lifecycle transformer from the screen, an alert
 * dialog, a media player helper and a connector that wraps a ConnectorGoogleNearbyImpl. It then
 * builds the view model that takes all four of them, together with shared preferences and
 * analytics. The view model method is the end of the chain and receives the outputs of the other
 * methods as its parameters. Each static method makes a new object per call, so whether objects
 * are shared depends on how the graph calls these methods.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import android.app.Application;
import android.content.pm.PackageManager;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairViewModel;
import com.pridatro.driver.app.utils.MediaPlayerUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.component.grabnow.ConnectorGoogleNearbyImpl;
import com.pridatro.driver.internal.service.component.grabnow.WhisperConnector;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import rx.schedulers.Schedulers;

public class AutoPairScreenComponent$AutoPairActivityModule {

        /**
         * Creates a new transformer from the given screen instance on every call.
         */
        static LifecycleTransformer provideLifecycleTransformer(AutoPairScreen screen) {
            return new LifecycleTransformer(screen);
        }

        /**
         * Combines the screen with app-wide objects (the Application, the service manager and the
         * vibration helper) into a new dialog for this screen.
         */
        static ScreenAlertDialog provideScreenAlertDialog(AutoPairScreen screen,
                                                          Application application,
                                                          GrabServiceManager grabServiceManager,
                                                          VibrateUtils vibrateUtils) {
            return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
        }

        /**
         * Takes no inputs, so every call returns a new helper built with its no-argument
         * constructor.
         */
        static MediaPlayerUtils provideMediaPlayerUtils() {
            return new MediaPlayerUtils();
        }

        /**
         * Nests two connection layers: an inner connector built from the screen, the package
         * manager and the JSON parser, wrapped by a WhisperConnector that also holds the shared
         * preferences.
         */
        static WhisperConnector provideWhisperConnector(
            AutoPairScreen autoPairScreen,
            PackageManager packageManager,
            MainSharedPrefs mainSharedPrefs,
            JsonParser jsonParser) {

            return new WhisperConnector(
                mainSharedPrefs,
                new ConnectorGoogleNearbyImpl(
                    autoPairScreen,
                    packageManager,
                    jsonParser,
                    Schedulers.io()
                )
            );
        }

        /**
         * The screen is the third parameter here because that is the order in which the factory
         * supplies its arguments.
         */
        static AutoPairViewModel provideAutoPairViewModel(VibrateUtils vibrateUtils,
                                                          WhisperConnector whisperConnector,
                                                          AutoPairScreen autoPairScreen,
                                                          MediaPlayerUtils mediaPlayerUtils,
                                                          LifecycleTransformer lifecycleTransformer,
                                                          MainSharedPrefs mainSharedPrefs,
                                                          ScreenAlertDialog screenAlertDialog,
                                                          AnalyticsManager analyticsManager) {
            // The screen comes third in this method's parameters but is passed last to the
            // constructor, so keep this mapping when either signature changes.
            return new AutoPairViewModel(vibrateUtils,
                    whisperConnector,
                    mediaPlayerUtils,
                    lifecycleTransformer,
                    mainSharedPrefs,
                    screenAlertDialog,
                    analyticsManager,
                    autoPairScreen);
        }
}
