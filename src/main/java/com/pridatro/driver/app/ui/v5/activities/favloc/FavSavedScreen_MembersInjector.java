/*
 * Writes the supplied view model into FavSavedScreen's viewModel field; later calls overwrite it.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

public final class FavSavedScreen_MembersInjector {
  public static void injectViewModel(FavSavedScreen instance, FavSavedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
