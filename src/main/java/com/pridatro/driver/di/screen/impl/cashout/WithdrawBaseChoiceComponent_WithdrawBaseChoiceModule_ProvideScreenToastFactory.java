/*
 * Supplies a ScreenToast for the withdraw base choice screen by passing the screen from one
 * provider to the module's static provideScreenToast. The factory is built only through create.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;

public final class WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenToastFactory implements dagger.internal.Factory<ScreenToast> {
  private final javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider;

  private WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenToastFactory(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override 
  public ScreenToast get() {
    // The module method creates a new toast for each call, so repeated get() calls return separate
    // objects. A null result throws a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent$WithdrawBaseChoiceModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenToast> create(
      javax.inject.Provider<WithdrawBaseChoiceScreen> screenProvider) {
    return new WithdrawBaseChoiceComponent_WithdrawBaseChoiceModule_ProvideScreenToastFactory(screenProvider);
  }
}
