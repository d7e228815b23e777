/*
 * Gives Dagger the LifecycleTransformer for the tutorials screen. Each get() resolves the
 * TutorialsScreen from its provider and hands it to the module's static
 * provideLifecycleTransformer, throwing a NullPointerException with the message below if the
 * module returns null.
 */
package com.pridatro.driver.di.screen.impl.support.tutorial;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialsScreenComponent_TutorialsScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<TutorialsScreen> screenProvider;

  private TutorialsScreenComponent_TutorialsScreenModule_ProvideLifecycleTransformerFactory(
      Provider<TutorialsScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(TutorialsScreenComponent$TutorialsScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to obtain the factory, as the constructor is private, and the screen
   * provider is stored without checks.
   */
  public static Factory<LifecycleTransformer> create(
      Provider<TutorialsScreen> screenProvider) {
    return new TutorialsScreenComponent_TutorialsScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
