/*
 * Assigns a TopUpPaxScreen its view model by writing its package-private field directly.
 */
package com.pridatro.driver.app.ui.v5.activities.topuppax;

public final class TopUpPaxScreen_MembersInjector {
  public static void injectViewModel(TopUpPaxScreen instance, TopUpPaxViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
