/*
 * Builds the view model of HelpScreen from the screen itself, the config preferences, the
 * analytics manager and the vibration helper, passing them to the constructor unchanged. Each call
 * returns a new HelpScreenViewModel, and this class keeps no state between calls.
 */
package com.pridatro.driver.di.screen.impl.support.help;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class HelpScreenComponent$HelpScreenModule {
    static HelpScreenViewModel provideHelpViewModel(HelpScreen screen, ConfigSharedPreferences prefs,
                                                    AnalyticsManager analyticsManager, VibrateUtils vibrateUtils) {
        return new HelpScreenViewModel(screen, prefs, analyticsManager, vibrateUtils);
    }
}
