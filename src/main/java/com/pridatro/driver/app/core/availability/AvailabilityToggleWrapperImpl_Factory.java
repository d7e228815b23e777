/*
 * Dagger factory that builds a new AvailabilityToggleWrapperImpl on every get, taking the view
 * model and analytics manager from their providers at that moment rather than when the factory is
 * created.
 */
package com.pridatro.driver.app.core.availability;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityToggleWrapperImpl_Factory implements Factory<AvailabilityToggleWrapperImpl> {
  private final Provider<AvailabilityToggleViewModel> viewModelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AvailabilityToggleWrapperImpl_Factory(
      Provider<AvailabilityToggleViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AvailabilityToggleWrapperImpl get() {  
    return new AvailabilityToggleWrapperImpl(
        viewModelProvider.get(),
        analyticsManagerProvider.get());
  }

  /**
   * The only way to obtain the factory, since the constructor is private; the providers are stored
   * here and are not called until get.
   */
  public static Factory<AvailabilityToggleWrapperImpl> create(
      Provider<AvailabilityToggleViewModel> viewModelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new AvailabilityToggleWrapperImpl_Factory(viewModelProvider, analyticsManagerProvider);
  }
}
