/*
 * Builds FloatingButtonHelper instances on demand for the dependency graph. It holds one
 * javax.inject Provider for each constructor input. On each get() it draws a value from every
 * provider in the module method's parameter order, hands them to
 * FloatingButtonServiceModule.provideFloatingButtonHelper and rejects a null result. Instances
 * come only from the static create method, because the constructor is private.
 */
package com.pridatro.driver.di.service;

import android.app.Application;
import android.view.WindowManager;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.services.FloatingButtonService;
import com.pridatro.driver.app.utils.FloatingButtonHelper;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FloatingButtonServiceComponent_FloatingButtonServiceModule_ProvideFloatingButtonHelperFactory implements Factory<FloatingButtonHelper> {
  /**
   * Source of the service the helper is built for; it is queried anew on each get(), so the
   * provider's own scoping decides whether successive helpers see the same service.
   */
  private final Provider<FloatingButtonService> serviceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<WindowManager> windowManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  private FloatingButtonServiceComponent_FloatingButtonServiceModule_ProvideFloatingButtonHelperFactory(
      Provider<FloatingButtonService> serviceProvider,
      Provider<Application> applicationProvider,
      Provider<WindowManager> windowManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.windowManagerProvider = windowManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public FloatingButtonHelper get() {
    // All five arguments are positional, but each has a different type, so a wrong order fails to
    // compile. checkNotNull throws a NullPointerException with the given message if the module
    // method returns null; the module method shown always returns a newly constructed helper.
    return Preconditions.checkNotNull(
        FloatingButtonServiceComponent$FloatingButtonServiceModule.provideFloatingButtonHelper(
            serviceProvider.get(),
            applicationProvider.get(),
            windowManagerProvider.get(),
            vibrateUtilsProvider.get(),
            activityMonitorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to obtain the factory; it stores the providers without calling them, so
   * no dependency is created until get() runs.
   */
  public static Factory<FloatingButtonHelper> create(
      Provider<FloatingButtonService> serviceProvider,
      Provider<Application> applicationProvider,
      Provider<WindowManager> windowManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    return new FloatingButtonServiceComponent_FloatingButtonServiceModule_ProvideFloatingButtonHelperFactory(serviceProvider, applicationProvider, windowManagerProvider, vibrateUtilsProvider, activityMonitorProvider);
  }
}
