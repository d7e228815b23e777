/*
 * Supplies a ScreenProgressDialog on demand: each get() pulls the TopUpResultScreen from the
 * stored Provider and passes it to the module's static provideScreenProgressDialog method. The
 * constructor is private, so instances are made only through the static create().
 */
package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpResultScreenComponent_TopUpResultScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<TopUpResultScreen> screenProvider;

  private TopUpResultScreenComponent_TopUpResultScreenModule_ProvideScreenProgressDialogFactory(
      Provider<TopUpResultScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a null result.
    return Preconditions.checkNotNull(
        TopUpResultScreenComponent$TopUpResultScreenModule.provideScreenProgressDialog(
            screenProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<TopUpResultScreen> screenProvider) {
    return new TopUpResultScreenComponent_TopUpResultScreenModule_ProvideScreenProgressDialogFactory(
        screenProvider);
  }
}
