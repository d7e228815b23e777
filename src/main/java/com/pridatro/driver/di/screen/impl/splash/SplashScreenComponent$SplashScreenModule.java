/*
 * Supplies the objects the splash screen needs, each from a static method that takes its inputs as
 * arguments and builds or returns one value. The SplashScreen instance is at the centre of this.
 * It is returned directly as the Activity and as the SplashViewContract, and it is passed into the
 * lifecycle transformer, progress dialog, permission manager and intent handler. The presenter
 * method takes the kinds of objects the other methods produce as its arguments. No method keeps
 * state between calls.
 */
package com.pridatro.driver.di.screen.impl.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ezypzy.mts.R;
import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacyDeepLinkHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacySplashPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashIntentHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashViewContract;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.config.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

public class SplashScreenComponent$SplashScreenModule {
    static LifecycleTransformer provideLifecycleTransformer(SplashScreen splashScreen) {
        return new LifecycleTransformer(splashScreen);
    }

    /**
     * Returns the same screen object, typed as an Activity; no wrapper or copy is made.
     */
    static Activity provideActivity(SplashScreen splashScreen) {
        return splashScreen;
    }

    static LegacySplashPresenter provideLegacyPresenter(Application application, MainSharedPrefs mainSharedPrefs, LegacyDeepLinkHandler legacyDeepLinkHandler) {
        return new LegacySplashPresenter(application, mainSharedPrefs, legacyDeepLinkHandler);
    }

    static LegacyDeepLinkHandler provideLegacyDeepLinkHandler() {
        return new LegacyDeepLinkHandler();
    }

    /**
     * Builds the permission manager that requests the permissions from the splash screen. The
     * dialog title and rationale are read from the chosen context, and results are delivered on
     * the Android main-thread scheduler.
     */
    static PermissionManager providePermissionManager(Application application, SplashScreen splashScreen) {
        // Use a context localized to the default locale for the rationale texts when one is available
        Context application2 = application;
        Context localizedContext = Config.getConverter().localizeContext(application, Locale.getDefault());
        if (localizedContext != null) {
            application2 = localizedContext;
        }
        // Copies the constant array into an ArrayList because the list from Arrays.asList is
        // fixed-size and add would throw. With, say, three required entries and the camera flag
        // on, the final array holds four, with the camera permission last.
        ArrayList arrayList = new ArrayList(Arrays.asList(ApplicationConstants.requiredPermissions));
        if (ApplicationConstants.CAMERA_PERMISSION_REQUIRED) {
            arrayList.add("android.permission.CAMERA");
        }
        // toArray given an array of exact size fills and returns that same array, so the cast to
        // String[] holds.
        return new PermissionManager(splashScreen, application2.getString(R.string.rationale_alert_dialog_title), application2.getString(R.string.mandatory_permissions_rationale), AndroidSchedulers.mainThread(), (String[]) arrayList.toArray(new String[arrayList.size()]));
    }

    static ScreenProgressDialog provideScreenProgressDialog(SplashScreen splashScreen) {
        return new ScreenProgressDialog(splashScreen);
    }

    /**
     * Same instance as provideActivity, exposed through the view contract type.
     */
    static SplashViewContract provideLandingViewContract(SplashScreen splashScreen) {
        return splashScreen;
    }

    static SplashIntentHandler provideSplashIntentHandler(SplashScreen splashScreen, MainSharedPrefs mainSharedPrefs, SettingsSharedPrefs settingsSharedPrefs, ConnectionStatusHolder connectionStatusHolder, ActivityMonitor activityMonitor) {
        return new SplashIntentHandler(splashScreen, mainSharedPrefs, settingsSharedPrefs, connectionStatusHolder, activityMonitor);
    }

    /**
     * Arguments arrive in a different order from the SplashPresenter constructor:
     * resourcesProvider is first here but fifth there, so any edit to either list must keep the
     * positional mapping right.
     */
    static SplashPresenter providePresenter(ResourcesProvider resourcesProvider, MainSharedPrefs mainSharedPrefs, SplashViewContract splashViewContract, PermissionManager permissionManager, ScreenProgressDialog screenProgressDialog, LifecycleTransformer lifecycleTransformer, SplashIntentHandler splashIntentHandler, ConfigSharedPreferences configSharedPreferences, AvailabilitySharedPrefs availabilitySharedPrefs, GrabServiceManager grabServiceManager) {
        return new SplashPresenter(mainSharedPrefs, splashViewContract, permissionManager, screenProgressDialog, resourcesProvider, lifecycleTransformer, splashIntentHandler, configSharedPreferences, availabilitySharedPrefs, grabServiceManager);
    }
}
