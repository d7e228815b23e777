/*
 * Supplies a ScreenProgressDialog for TopUpScreenV2. get resolves the screen and passes it to the
 * module's provideScreenProgressDialog, which builds a new dialog each time, and checkNotNull
 * converts a null result into a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<TopUpScreenV2> screen;

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(TopUpScreenComponentV2$TopUpScreenModule.provideScreenProgressDialog(screen.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenProgressDialogFactory(Provider<TopUpScreenV2> screen) {
    this.screen = screen;
  }

  /**
   * This is the sole route to an instance, since the constructor is private. The screen provider
   * is not called until get runs.
   */
  public static Factory<ScreenProgressDialog> create(
      Provider<TopUpScreenV2> screen) {
    return new TopUpScreenComponentV2_TopUpScreenModule_ProvideScreenProgressDialogFactory(screen);
  }
}
