/*
 * Supplies a LifecycleTransformer for TopUpScreenV2. Each get resolves the screen and calls the
 * module's provideLifecycleTransformer, which constructs a new transformer every time, so repeated
 * gets return distinct objects. checkNotNull turns a null into a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpScreenComponentV2_TopUpScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<TopUpScreenV2> screen;

  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(TopUpScreenComponentV2$TopUpScreenModule.provideLifecycleTransformer(screen.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private TopUpScreenComponentV2_TopUpScreenModule_ProvideLifecycleTransformerFactory(Provider<TopUpScreenV2> screen) {
    this.screen = screen;
  }

  /**
   * The constructor is private, so this method is the way to obtain the factory.
   */
  public static Factory<LifecycleTransformer> create(
      Provider<TopUpScreenV2> screen) {
    return new TopUpScreenComponentV2_TopUpScreenModule_ProvideLifecycleTransformerFactory(screen);
  }
}
