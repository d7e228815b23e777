/*
 * Supplies a ScreenProgressDialog for the withdraw base choice screen by passing the screen from
 * one provider to the module's static provideScreenProgressDialog. The private constructor leaves
 * create as the entry point.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;

public final class WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenProgressDialogFactory implements dagger.internal.Factory<ScreenProgressDialog> {
  private final javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider;

  private WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenProgressDialogFactory(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override 
  public ScreenProgressDialog get() {
    // The module method builds a new dialog on each call, so every get() returns a separate
    // instance. A null would raise a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent$WithdrawBaseChoiceModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenProgressDialog> create(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider) {
    return new WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
