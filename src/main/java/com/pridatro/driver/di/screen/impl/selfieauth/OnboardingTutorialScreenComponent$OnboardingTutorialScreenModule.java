/*
 * Supplies the objects the onboarding tutorial screen depends on: a presenter built from settings
 * prefs, a tutorial adapter, a lifecycle transformer and an alert dialog bound to the screen. Each
 * method is static and creates a new object on every call, so the factory classes beside it call
 * them directly without needing a module instance.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialAdapter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialPresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;

public class OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule {
    static OnboardingTutorialPresenter providePresenter(SettingsSharedPrefs settingsSharedPrefs) {
        return new OnboardingTutorialPresenter(settingsSharedPrefs);
    }

    static com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialAdapter
    provideTutorialAdapter() {
        return new com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialAdapter();
    }

    /**
     * Built from the screen passed in, so each transformer follows that one screen.
     */
    static LifecycleTransformer provideLifecycleTransformer(OnboardingTutorialScreen screen) {
        return new LifecycleTransformer(screen);
    }

    /**
     * Same wiring as the alert dialog methods of the other screen modules in this package; only
     * the screen type differs.
     */
    static ScreenAlertDialog provideScreenAlertDialog(OnboardingTutorialScreen screen,
                                                      Application app,
                                                      GrabServiceManager grabServiceManager,
                                                      VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(screen, app, grabServiceManager, vibrateUtils);
    }
}
