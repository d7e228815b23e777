/*
 * Writes the screen's package-private viewModel field, which the screen itself never assigns.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

public final class EligibleRidesScreen_MembersInjector {
  public static void injectViewModel(
      EligibleRidesScreen instance, EligibleRidesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
