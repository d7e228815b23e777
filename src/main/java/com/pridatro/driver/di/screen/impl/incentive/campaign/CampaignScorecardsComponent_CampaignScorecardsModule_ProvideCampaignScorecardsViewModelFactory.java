/*
 * Builds the campaign scorecards view model from six dependencies. get() asks each stored provider
 * for its value in turn and hands them to the module. The module constructs a new view model from
 * the screen, socket message sender, adapter, vibrate helper, lifecycle transformer and resources
 * provider. The constructor is private, so instances come only from create(). No value is cached,
 * so two get() calls produce two view models and ask every provider twice.
 */
package com.pridatro.driver.di.screen.impl.incentive.campaign;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsViewModel;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsViewModelFactory implements Factory<CampaignScorecardsViewModel> {
  /**
   * Each field holds one provider exactly as passed to create(). None is read until get() runs.
   */
  private final Provider<CampaignScorecardsScreen> screenProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<CampaignScorecardsAdapter> adapterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsViewModelFactory(
      Provider<CampaignScorecardsScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CampaignScorecardsAdapter> adapterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.screenProvider = screenProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.adapterProvider = adapterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public CampaignScorecardsViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in the order screen, sender,
    // adapter, vibrate helper, transformer, resources. If one throws, the later ones are not asked
    // and no view model is built. A null view model raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        CampaignScorecardsComponent$CampaignScorecardsModule.provideCampaignScorecardsViewModel(screenProvider.get(), socketMessageSenderProvider.get(), adapterProvider.get(), vibrateUtilsProvider.get(), lifecycleTransformerProvider.get(), resourcesProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters follow the module method's argument order. Each provider is typed to its
   * dependency, so passing one in the wrong position fails to compile rather than wiring the wrong
   * object.
   */
  public static Factory<CampaignScorecardsViewModel> create(
      Provider<CampaignScorecardsScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CampaignScorecardsAdapter> adapterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsViewModelFactory(screenProvider, socketMessageSenderProvider, adapterProvider, vibrateUtilsProvider, lifecycleTransformerProvider, resourcesProviderProvider);
  }
}
