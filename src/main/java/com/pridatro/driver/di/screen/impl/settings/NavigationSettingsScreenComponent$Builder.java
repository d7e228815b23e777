/*
 * Builds the AndroidInjector for NavigationSettingsScreen, seeded with the screen instance that
 * will be injected.
 */
package com.pridatro.driver.di.screen.impl.settings;

import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen;

import dagger.android.AndroidInjector;

public abstract class NavigationSettingsScreenComponent$Builder extends AndroidInjector.Builder<NavigationSettingsScreen> {}
