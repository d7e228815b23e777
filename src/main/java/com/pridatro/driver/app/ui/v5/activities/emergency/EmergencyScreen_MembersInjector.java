/*
 * Stores the given view model in EmergencyScreen's viewModel field, replacing whatever was there.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

public final class EmergencyScreen_MembersInjector {
    public static void injectViewModel(EmergencyScreen instance, EmergencyViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
