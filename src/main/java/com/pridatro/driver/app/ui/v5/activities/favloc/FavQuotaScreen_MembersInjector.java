/*
 * Assigns the given view model to FavQuotaScreen's viewModel field, without any checks.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

public final class FavQuotaScreen_MembersInjector {
  public static void injectViewModel(FavQuotaScreen instance, FavQuotaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
