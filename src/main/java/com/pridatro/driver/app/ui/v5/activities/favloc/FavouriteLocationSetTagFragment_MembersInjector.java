/*
 * Sets FavouriteLocationSetTagFragment's viewModel field to the given FavLocSetTagViewModel, with
 * no validation.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

public final class FavouriteLocationSetTagFragment_MembersInjector {
  public static void injectViewModel(FavouriteLocationSetTagFragment instance, FavLocSetTagViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
