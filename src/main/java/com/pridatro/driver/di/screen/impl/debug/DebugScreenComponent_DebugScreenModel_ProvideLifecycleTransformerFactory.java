/*
 * Supplies a LifecycleTransformer for the debug screen by reading the screen from its one provider
 * on each get and passing it to provideLifecycleTransformer. The constructor is private, so create
 * is the only way to build it.
 */
package com.pridatro.driver.di.screen.impl.debug;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugScreenComponent_DebugScreenModel_ProvideLifecycleTransformerFactory
    implements Factory {
  private final Provider<DebugScreen> screenProvider;

  private DebugScreenComponent_DebugScreenModel_ProvideLifecycleTransformerFactory(
      Provider<DebugScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final Object get() {
    // A new transformer is made on each call, and a null result would make checkNotNull throw with
    // the quoted message.
    return Preconditions.checkNotNull(
        DebugScreenComponent$DebugScreenModel.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(Provider<DebugScreen> screenProvider) {
    return new DebugScreenComponent_DebugScreenModel_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
