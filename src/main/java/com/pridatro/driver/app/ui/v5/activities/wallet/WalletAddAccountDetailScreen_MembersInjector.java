/*
 * Sets the input method helper and the view model of a WalletAddAccountDetailScreen by assigning
 * its package-private fields directly. The two setters are independent, so a screen is fully wired
 * only after both have run.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import com.pridatro.driver.app.utils.InputMethodHelper;

public final class WalletAddAccountDetailScreen_MembersInjector {
  public static void injectInputMethodHelper(WalletAddAccountDetailScreen instance, InputMethodHelper inputMethodHelper) {
    instance.inputMethodHelper = inputMethodHelper;
  }

  public static void injectViewModel(WalletAddAccountDetailScreen instance, WalletAddAccountDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
