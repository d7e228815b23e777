/*
 * Writes the given TutorialsViewModel into TutorialsScreen's viewModel field as passed.
 */
package com.pridatro.driver.app.ui.v5.activities.support.tutorials;

public final class TutorialsScreen_MembersInjector {
    public static void injectViewModel(TutorialsScreen instance, TutorialsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
