/*
 * Builds the FavLocSetTagViewModel for the tag-setting fragment from the fragment, analytics, a
 * LifecycleTransformer and a FavLocSetTagAdapter. get resolves the four Providers given to the
 * constructor and calls the module. create passes already-built objects to the same module method.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagViewModelFactory implements Factory<FavLocSetTagViewModel> {
  private Provider<FavouriteLocationSetTagFragment> fragmentProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private Provider<FavLocSetTagAdapter> adapterProvider;

  /**
   * Each Provider is stored unchecked and read only in get.
   */
  public FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagViewModelFactory(Provider<FavouriteLocationSetTagFragment> fragmentProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<FavLocSetTagAdapter> adapterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FavLocSetTagViewModel get() {
    // The adapter must already exist when the module is called, and the module builds a new view
    // model on every get. A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideFavLocSetTagViewModel(fragmentProvider.get(), analyticsManagerProvider.get(), lifecycleTransformerProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the module's result directly, without the null check done in get.
   */
  public static FavLocSetTagViewModel create(FavouriteLocationSetTagFragment fragment,
      AnalyticsManager analyticsManager, LifecycleTransformer lifecycleTransformer,
      FavLocSetTagAdapter adapter) {
    return FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideFavLocSetTagViewModel(fragment, analyticsManager, lifecycleTransformer, adapter);
  }
}
