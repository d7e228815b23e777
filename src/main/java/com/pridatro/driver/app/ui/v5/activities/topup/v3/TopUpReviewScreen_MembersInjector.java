/*
 * Gives a TopUpReviewScreen its view model by assigning the screen's package-private viewModel
 * field directly.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

public final class TopUpReviewScreen_MembersInjector {
  public static void injectViewModel(TopUpReviewScreen instance, TopUpReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
