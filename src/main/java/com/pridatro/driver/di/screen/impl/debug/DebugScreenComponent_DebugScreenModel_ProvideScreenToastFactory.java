/*
 * Supplies a ScreenToast for the debug screen: each get reads the screen from the held provider
 * and hands it to provideScreenToast. The private constructor leaves create as the only entry
 * point.
 */
package com.pridatro.driver.di.screen.impl.debug;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugScreenComponent_DebugScreenModel_ProvideScreenToastFactory
    implements Factory {
  private final Provider<DebugScreen> screenProvider;

  private DebugScreenComponent_DebugScreenModel_ProvideScreenToastFactory(
      Provider<DebugScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final Object get() {
    // The screen provider is read on every call, and checkNotNull guards the module result,
    // throwing a NullPointerException with the message if it were null.
    return Preconditions.checkNotNull(
        DebugScreenComponent$DebugScreenModel.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<DebugScreen> screenProvider) {
    return new DebugScreenComponent_DebugScreenModel_ProvideScreenToastFactory(screenProvider);
  }
}
