/*
 * Writes the given SettingsViewModel into the screen's viewModel field.
 */
package com.pridatro.driver.app.ui.v5.activities.setting;

public final class SettingsScreen_MembersInjector {
    public static void injectViewModel(SettingsScreen instance, SettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
