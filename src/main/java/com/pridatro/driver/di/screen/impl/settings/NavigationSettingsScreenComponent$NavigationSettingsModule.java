/*
 * Holds the static provider that builds the navigation settings view model from the screen, the
 * settings preferences and the vibration helper, for the factory that wraps it to call.
 */
package com.pridatro.driver.di.screen.impl.settings;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public class NavigationSettingsScreenComponent$NavigationSettingsModule {

	static NavigationSettingsViewModel provideNavigationSettingsViewModel(NavigationSettingsScreen screen, SettingsSharedPrefs prefs, VibrateUtils vibrateUtils) {
		return new NavigationSettingsViewModel(screen, prefs, vibrateUtils);
	}

}
