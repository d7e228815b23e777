/*
 * Supplies a LifecycleTransformer for the top-up review screen. Each get resolves the screen
 * provider, passes the screen to the review module's provideLifecycleTransformer, and turns a null
 * result into a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<TopUpReviewScreen> screen;

  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(TopUpReviewScreenComponent$TopUpReviewScreenModule.provideLifecycleTransformer(screen.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideLifecycleTransformerFactory(Provider<TopUpReviewScreen> screen) {
    this.screen = screen;
  }

  /**
   * This is the only way to build the factory, because the constructor is private. The screen
   * provider is stored here and first called inside get.
   */
  public static Factory<LifecycleTransformer> create(
      Provider<TopUpReviewScreen> screen) {
    return new TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvideLifecycleTransformerFactory(screen);
  }
}
