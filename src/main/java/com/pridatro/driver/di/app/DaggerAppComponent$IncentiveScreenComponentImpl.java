/*
 * Holds the dependencies of the IncentivesScreen activity and acts as parent for the in-progress
 * and ended fragment components. The constructor wires a chain: the seeded screen becomes an
 * activity provider, that feeds a ResourcesProviderImpl factory, and the result is cached. Child
 * components read screen, resourcesProvider and fragmentInjector from this object. Every inject
 * call, here or in a child, builds a new fragment dispatcher mapping seven fragment classes to
 * their builders.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.incentive.IncentiveScreenComponent;
import com.pridatro.driver.di.screen.impl.incentive.IncentiveScreenComponent_IncentiveScreenModule_ProvideActivityFactory;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

final class DaggerAppComponent$IncentiveScreenComponentImpl implements IncentiveScreenComponent {
  /**
   * Package-private so the nested fragment components can pass it to their scorecard item view
   * models.
   */
  IncentivesScreen screen;
  
  private Provider<IncentivesScreen> screenProvider;
  
  /**
   * DoubleCheck means the module's activity method runs at most once per component, however many
   * times get is called.
   */
  private Provider<Activity> activityProvider;
  
  /**
   * Unscoped factory: each get would create a new ResourcesProviderImpl, which is why it is
   * wrapped before use.
   */
  private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;
  
  /**
   * Read directly by the in-progress fragment component, so all its fragments share the single
   * instance cached here.
   */
  Provider<ResourcesProvider> resourcesProvider;
  
  private Provider<InProgressScreenComponent$Builder> inProgressScreenBuilderProvider;
  
  private Provider<EndedScreenComponent$Builder> endedScreenBuilderProvider;
  
  final DaggerAppComponent component;
  
  // Entry point for the builder; the byte argument is unused.
  DaggerAppComponent$IncentiveScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$IncentiveScreenComponentBuilder builder, byte unused) {
    this(component, builder);
  }
  
  private DaggerAppComponent$IncentiveScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$IncentiveScreenComponentBuilder builder) {
    this.component = component;
    // Both builder providers are created before any other field and capture this, so the fragment
    // builders they hand out can reach this component as their parent.
    this.inProgressScreenBuilderProvider = new DaggerAppComponent$IncentiveScreenComponentImpl$1(this);
    this.endedScreenBuilderProvider = new DaggerAppComponent$IncentiveScreenComponentImpl$2(this);
    this.screen = builder.screen;
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.activityProvider = DoubleCheck.provider(IncentiveScreenComponent_IncentiveScreenModule_ProvideActivityFactory.create(this.screenProvider));
    this.resourcesProviderImplProvider = ResourcesProviderImpl_Factory.create(this.activityProvider);
    // The raw Provider cast is needed because Provider<ResourcesProviderImpl> is not assignable to
    // Provider<ResourcesProvider> under Java generics; DoubleCheck then caches the first instance.
    this.resourcesProvider = DoubleCheck.provider((Provider) this.resourcesProviderImplProvider);
  }
  
  @Override
  public final void inject(IncentivesScreen incentivesScreen) {
    injectMembers(incentivesScreen);
  }
  
  /**
   * Sets the activity's support and framework fragment injectors, then the analytics manager and
   * vibrate utility taken from the application component.
   */
  private IncentivesScreen injectMembers(IncentivesScreen instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    IncentivesScreen_MembersInjector.injectAnalyticsManager(instance, this.component.analyticsManagerProvider.get());
    IncentivesScreen_MembersInjector.injectVibrateUtils(instance, this.component.vibrateUtilsProvider.get());
    return instance;
  }
  
  /**
   * Each call builds a new DispatchingAndroidInjector over a map sized for its seven entries. Five
   * builders come from the application component, and the InProgressScreen and EndedScreen
   * builders come from this component. A fragment whose class is not a key here has no builder in
   * this dispatcher.
   */
  final DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(7).put(ScheduledJobDetailScreen.class, this.component.scheduledJobDetailScreenComponentBuilderProvider).put(TransitDetailsFragment.class, this.component.transitDetailsComponentBuilderProvider).put(FareInputDialog.class, this.component.fareInputComponentBuilderProvider).put(EnhancedReceiptDialogFragment.class, this.component.receiptScreenComponentBuilderProvider).put(JobDialogFragment.class, this.component.jobDialogComponentBuilderProvider).put(InProgressScreen.class, this.inProgressScreenBuilderProvider).put(EndedScreen.class, this.endedScreenBuilderProvider).build());
  }
}
