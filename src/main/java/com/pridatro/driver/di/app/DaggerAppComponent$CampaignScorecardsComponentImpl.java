/*
 * Builds the per-screen graph for CampaignScorecardsScreen and injects its view model and adapter.
 * The constructor turns the seeded screen into providers for an item view model, an adapter, a
 * lifecycle transformer, an activity and resources. It then feeds these, plus app-level providers,
 * into the view model factory. All per-screen providers are DoubleCheck-wrapped, so each value is
 * built lazily on its first get() and then reused for the life of this component.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent_CampaignScorecardsModule_ProvideActivityFactory;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsAdapterFactory;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsViewModelFactory;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent_CampaignScorecardsModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent_CampaignScorecardsModule_ProvideSummarisedScorecardItemViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$CampaignScorecardsComponentImpl implements CampaignScorecardsComponent {
  private Provider<CampaignScorecardsScreen> screenProvider;

  private Provider<ScorecardItemViewModel> scorecardItemViewModelProvider;

  /**
   * Shared by the view model factory and inject, so the screen and its view model hold the same
   * adapter instance.
   */
  private Provider<CampaignScorecardsAdapter> adapterProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private Provider<Activity> activityProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CampaignScorecardsViewModel> viewModelProvider;

  final DaggerAppComponent component;

  /**
   * Delegates to the private constructor, which does all the wiring.
   */
  DaggerAppComponent$CampaignScorecardsComponentImpl(DaggerAppComponent component, DaggerAppComponent$CampaignScorecardsComponentBuilder builder, byte unused) {
    this(component, builder);
  }

  private DaggerAppComponent$CampaignScorecardsComponentImpl(DaggerAppComponent component, DaggerAppComponent$CampaignScorecardsComponentBuilder builder) {
    this.component = component;
    this.screenProvider = InstanceFactory.create(builder.screen);
    // The item view model is wired first because the adapter factory on the next line takes its
    // provider. Order matters, since each factory captures the provider field as it stands at that
    // point.
    this.scorecardItemViewModelProvider = DoubleCheck.provider(CampaignScorecardsComponent_CampaignScorecardsModule_ProvideSummarisedScorecardItemViewModelFactory.create(this.screenProvider, component.calendarUtilsProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider));
    this.adapterProvider = DoubleCheck.provider(CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsAdapterFactory.create(this.scorecardItemViewModelProvider));
    this.lifecycleTransformerProvider = DoubleCheck.provider(CampaignScorecardsComponent_CampaignScorecardsModule_ProvideLifecycleTransformerFactory.create(this.screenProvider));
    // Resources come from the activity provider, which itself derives from the screen, so the
    // chain runs from screen to activity to resources.
    this.activityProvider = DoubleCheck.provider(CampaignScorecardsComponent_CampaignScorecardsModule_ProvideActivityFactory.create(this.screenProvider));
    this.resourcesProvider = DoubleCheck.provider((Provider) ResourcesProviderImpl_Factory.create(this.activityProvider));
    // Wired last because it consumes the adapter, lifecycle transformer and resources providers
    // made above. Only the provider chain exists at this point; no objects have been created yet.
    this.viewModelProvider = DoubleCheck.provider(CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsViewModelFactory.create(this.screenProvider, component.socketMessageSenderImplProvider, this.adapterProvider, component.vibrateUtilsProvider, this.lifecycleTransformerProvider, this.resourcesProvider));
  }

  @Override
  public final void inject(CampaignScorecardsScreen screen) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
    // The view model is fetched before the adapter. Both rely on the same cached adapter provider,
    // so the adapter injected next is the instance the view model received.
    CampaignScorecardsScreen_MembersInjector.injectViewModel(screen, this.viewModelProvider.get());
    CampaignScorecardsScreen_MembersInjector.injectAdapter(screen, this.adapterProvider.get());
  }
}
