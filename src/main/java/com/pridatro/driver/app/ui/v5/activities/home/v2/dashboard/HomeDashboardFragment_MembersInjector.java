/*
 * Sets HomeDashboardFragment's viewModel from the injection graph.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard;

public final class HomeDashboardFragment_MembersInjector {
  public static void injectViewModel(HomeDashboardFragment instance, HomeDashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
