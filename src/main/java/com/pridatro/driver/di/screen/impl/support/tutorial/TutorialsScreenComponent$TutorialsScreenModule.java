/*
 * Builds the objects a TutorialsScreen needs. One is a LifecycleTransformer wrapped around the
 * screen. The other is the TutorialsViewModel, which takes that kind of transformer along with the
 * screen, both preference stores, and the sound, vibration and analytics helpers. Both methods are
 * static, keep no state and construct a new object on every call.
 */
package com.pridatro.driver.di.screen.impl.support.tutorial;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class TutorialsScreenComponent$TutorialsScreenModule {
    /**
     * Returns a new transformer built around the given screen, so two calls give two distinct
     * objects.
     */
    static LifecycleTransformer provideLifecycleTransformer(TutorialsScreen screen) {
        return new LifecycleTransformer(screen);
    }

    /**
     * Passes all seven arguments, in the same order, to the TutorialsViewModel constructor, so the
     * view model holds exactly these instances.
     */
    static TutorialsViewModel provideHelpViewModel(TutorialsScreen screen, ConfigSharedPreferences prefs, MainSharedPrefs mainPrefs,
                                                   Sounds sounds, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager,
                                                   LifecycleTransformer lifecycleTransformer) {
        return new TutorialsViewModel(screen, prefs, mainPrefs, sounds, vibrateUtils, analyticsManager, lifecycleTransformer);
    }
}
