/*
 * Static setters that write the view model and the step adapter into ATMTutorialScreen's
 * package-private fields, overwriting any earlier value.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.atm;

public final class ATMTutorialScreen_MembersInjector {
  public static void injectViewModel(ATMTutorialScreen instance, ATMTutorialViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ATMTutorialScreen instance, ATMStepAdapter adapter) {
    instance.adapter = adapter;
  }
}
