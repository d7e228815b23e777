/*
 * Supplies a LifecycleTransformer to Dagger's object graph. It fetches the TopUpResultScreen from
 * the stored Provider and hands it to the TopUpResultScreenModule's static
 * provideLifecycleTransformer method. The constructor is private, so the static create() is the
 * only way to build this factory.
 */
package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpResultScreenComponent_TopUpResultScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<TopUpResultScreen> screenProvider;

  private TopUpResultScreenComponent_TopUpResultScreenModule_ProvideLifecycleTransformerFactory(
      Provider<TopUpResultScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        TopUpResultScreenComponent$TopUpResultScreenModule.provideLifecycleTransformer(
            screenProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<TopUpResultScreen> screenProvider) {
    return new TopUpResultScreenComponent_TopUpResultScreenModule_ProvideLifecycleTransformerFactory(
        screenProvider);
  }
}
