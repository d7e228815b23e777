/*
 * Supplies a ScreenProgressDialog for the top-up review screen. Each get resolves the screen,
 * hands it to the review module's provideScreenProgressDialog, and throws a NullPointerException
 * if that method returns null.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<TopUpReviewScreen> screen;

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(TopUpReviewScreenComponent$TopUpReviewScreenModule.provideScreenProgressDialog(screen.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideScreenProgressDialogFactory(Provider<TopUpReviewScreen> screen) {
    this.screen = screen;
  }

  /**
   * Static entry point, since the constructor is private. The screen provider is not called until
   * get runs.
   */
  public static Factory<ScreenProgressDialog> create(
      Provider<TopUpReviewScreen> screen) {
    return new TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideScreenProgressDialogFactory(screen);
  }
}
