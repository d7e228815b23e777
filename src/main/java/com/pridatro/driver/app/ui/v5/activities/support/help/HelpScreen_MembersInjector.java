/*
 * Writes the given HelpScreenViewModel into HelpScreen's viewModel field.
 */
package com.pridatro.driver.app.ui.v5.activities.support.help;

public final class HelpScreen_MembersInjector {
    public static void injectViewModel(HelpScreen instance, HelpScreenViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
