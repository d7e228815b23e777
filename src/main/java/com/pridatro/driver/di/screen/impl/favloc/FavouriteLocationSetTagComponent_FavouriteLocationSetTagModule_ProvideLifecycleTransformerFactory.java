/*
 * Supplies a LifecycleTransformer bound to the tag-setting fragment. It is built either from a
 * fragment Provider via get, or from a fragment passed to the static create.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private Provider<FavouriteLocationSetTagFragment> fragmentProvider;

  public FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideLifecycleTransformerFactory(Provider<FavouriteLocationSetTagFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // The module calls new on each invocation, so each get returns a separate transformer for
    // whatever fragment the Provider returns. A null result raises NullPointerException.
    return Preconditions.checkNotNull(FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideLifecycleTransformer(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Skips the null check that get applies.
   */
  public static LifecycleTransformer create(FavouriteLocationSetTagFragment fragment) {
    return FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideLifecycleTransformer(fragment);
  }
}
