/*
 * Sets InProgressScreen's viewModel from the injection graph.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;


/**
 * Sets the screen's injected fields.
 */
public final class InProgressScreen_MembersInjector {

    public static void injectViewModel(InProgressScreen instance, IncentiveViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
