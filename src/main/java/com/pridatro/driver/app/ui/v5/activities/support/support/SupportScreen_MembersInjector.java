/*
 * Writes the given SupportViewModel into SupportScreen's viewModel field as passed.
 */
package com.pridatro.driver.app.ui.v5.activities.support.support;

public final class SupportScreen_MembersInjector {
    public static void injectViewModel(SupportScreen instance, SupportViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
