/*
 * Exposes the module's no-argument media player helper as a Factory, so the auto-pair screen's
 * graph can request it.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.driver.app.utils.MediaPlayerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoPairScreenComponent_AutoPairActivityModule_ProvideMediaPlayerUtilsFactory implements Factory<MediaPlayerUtils> {
  private final AutoPairScreenComponent$AutoPairActivityModule module;

  @Override
  public MediaPlayerUtils get() {
    // No providers are read; each call yields a new helper, and a null would raise
    // NullPointerException.
    return Preconditions.checkNotNull(AutoPairScreenComponent$AutoPairActivityModule.provideMediaPlayerUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private AutoPairScreenComponent_AutoPairActivityModule_ProvideMediaPlayerUtilsFactory(AutoPairScreenComponent$AutoPairActivityModule module) {
    this.module = module;
  }

  /**
   * Keeps the module instance that is passed in, but the helper is built through the static
   * method.
   */
  public static Factory<MediaPlayerUtils> create(AutoPairScreenComponent$AutoPairActivityModule module) {
    return new AutoPairScreenComponent_AutoPairActivityModule_ProvideMediaPlayerUtilsFactory(module);
  }
}
