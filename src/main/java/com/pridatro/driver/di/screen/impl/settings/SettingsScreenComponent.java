/*
 * Injector contract for SettingsScreen; its inject method fills the screen's dependencies.
 */
package com.pridatro.driver.di.screen.impl.settings;

import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;

import dagger.android.AndroidInjector;

public interface SettingsScreenComponent extends AndroidInjector<SettingsScreen> {}
