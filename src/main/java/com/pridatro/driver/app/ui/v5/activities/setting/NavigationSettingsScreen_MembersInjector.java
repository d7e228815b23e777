/*
 * Static setter that puts the given view model into NavigationSettingsScreen's viewModel field.
 */
package com.pridatro.driver.app.ui.v5.activities.setting;

public final class NavigationSettingsScreen_MembersInjector {
    public static void injectViewModel(NavigationSettingsScreen instance, NavigationSettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
