/*
 * Gives Dagger the LifecycleTransformer for the Zendesk screen by resolving a ZendeskScreen on
 * every get() and passing it to
 * ZendeskScreenComponent$ZendeskScreenModule.provideLifecycleTransformer. Nothing is cached
 * between calls.
 */
package com.pridatro.driver.di.screen.impl.support.zendesk;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskScreenComponent_ZendeskScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<ZendeskScreen> screenProvider;

  private ZendeskScreenComponent_ZendeskScreenModule_ProvideLifecycleTransformerFactory(
      Provider<ZendeskScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(ZendeskScreenComponent$ZendeskScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only entry point, since the constructor is private.
   */
  public static Factory<LifecycleTransformer> create(Provider<ZendeskScreen> screenProvider) {
    return new ZendeskScreenComponent_ZendeskScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
