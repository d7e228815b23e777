/*
 * Supplies an intro adapter by calling the static provideAdapter, which takes no input, so no
 * provider is consulted. Each get returns a new adapter, and checkNotNull turns a null result into
 * a NullPointerException carrying the quoted message.
 */
package com.pridatro.driver.di.screen.impl.intro;

import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroScreenComponent_IntroScreenModule_ProvideIntroAdapterFactory implements Factory<IntroAdapter> {
  private final IntroScreenComponent$IntroScreenModule module;

  private IntroScreenComponent_IntroScreenModule_ProvideIntroAdapterFactory(IntroScreenComponent$IntroScreenModule module) {  

    this.module = module;
  }

  @Override
  public IntroAdapter get() {
    return Preconditions.checkNotNull(IntroScreenComponent$IntroScreenModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroAdapter> create(IntroScreenComponent$IntroScreenModule module) {
    return new IntroScreenComponent_IntroScreenModule_ProvideIntroAdapterFactory(module);
  }
}
