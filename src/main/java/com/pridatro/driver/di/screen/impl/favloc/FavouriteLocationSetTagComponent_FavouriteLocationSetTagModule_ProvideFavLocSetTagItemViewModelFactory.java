/*
 * Builds a FavLocSetTagItemViewModel from seven inputs: the tag-setting fragment, analytics, the
 * vibration helper, the favourite-location service, a lifecycle transformer, a progress dialog and
 * the presenter. The constructor stores one Provider per input, and get resolves them all on each
 * call. The static create skips Providers and forwards ready-made instances straight to the
 * module.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagItemViewModelFactory implements Factory<FavLocSetTagItemViewModel> {
  private Provider<FavouriteLocationSetTagFragment> fragmentProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<VibrateUtils> vibrateUtilsProvider;

  private Provider<FavLocService> favLocServiceProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private Provider<ScreenProgressDialog> progressDialogProvider;

  private Provider<FavPresenter> presenterProvider;

  /**
   * Public constructor with no null checks. The Provider fields are assigned only here and read
   * only in get.
   */
  public FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagItemViewModelFactory(Provider<FavouriteLocationSetTagFragment> fragmentProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<FavLocService> favLocServiceProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<ScreenProgressDialog> progressDialogProvider, Provider<FavPresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.favLocServiceProvider = favLocServiceProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavLocSetTagItemViewModel get() {
    // Providers are read left to right in the module's parameter order. The module method calls
    // new each time, so every get returns a distinct item view model. A null result would trigger
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideFavLocSetTagItemViewModel(fragmentProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), favLocServiceProvider.get(), lifecycleTransformerProvider.get(), progressDialogProvider.get(), presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Bypasses both the Providers and the null check: the caller supplies each dependency and
   * receives the module's result as is. For example, create(fragment, analytics, vibrate, service,
   * transformer, dialog, presenter) yields new FavLocSetTagItemViewModel with those same seven
   * arguments in that order.
   */
  public static FavLocSetTagItemViewModel create(FavouriteLocationSetTagFragment fragment,
      AnalyticsManager analyticsManager, VibrateUtils vibrateUtils, FavLocService favLocService,
      LifecycleTransformer lifecycleTransformer, ScreenProgressDialog progressDialog,
      FavPresenter presenter) {
    return FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideFavLocSetTagItemViewModel(fragment, analyticsManager, vibrateUtils, favLocService, lifecycleTransformer, progressDialog, presenter);
  }
}
