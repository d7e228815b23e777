/*
 * Sets EndedScreen's viewModel from the injection graph.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;


/**
 * Sets the screen's injected fields.
 */
public final class EndedScreen_MembersInjector {

    public static void injectViewModel(EndedScreen instance, IncentiveViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
