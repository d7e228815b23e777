/*
 * Supplies a ScreenProgressDialog for the top-up account chooser through Dagger's Factory
 * interface. It resolves the screen on each get() and leaves construction to the module.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<TopUpChooseAccountScreen> screenProvider;

  private TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideScreenProgressDialogFactory(
      Provider<TopUpChooseAccountScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // A distinct dialog comes back on every call because the module constructs one each time;
    // checkNotNull turns a null into a NullPointerException with the given message.
    return Preconditions.checkNotNull(TopUpChooseAccountScreenComponent$TopUpChooseAccountScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to obtain an instance, as the constructor is private.
   */
  public static Factory<ScreenProgressDialog> create(
      Provider<TopUpChooseAccountScreen> screenProvider) {
    return new TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
