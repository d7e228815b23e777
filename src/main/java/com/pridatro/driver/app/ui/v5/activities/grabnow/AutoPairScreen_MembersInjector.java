/*
 * Assigns the view model to AutoPairScreen's package-visible field, with no null check or copying.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

/**
 * Fills the view model of the auto-pair screen; onViewCreated binds it, so injection comes first.
 */
public final class AutoPairScreen_MembersInjector {
  public static void injectViewModel(AutoPairScreen instance, AutoPairViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
