/*
 * Supplies a ScreenAlertDialog to the dependency graph. It resolves a LifecycleSource,
 * Application, GrabServiceManager and VibrateUtils from their providers and hands them to the
 * module's provideScreenAlertDialog method. The constructor is private, so the static create
 * method is the only way to build the factory. Each get call resolves all four providers again and
 * re-runs the module method, so the factory keeps no instance of its own.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import android.app.Application;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  /**
   * Stored unresolved and asked for a value on every get call, so any scoping comes from the
   * provider passed to create.
   */
  private final Provider<LifecycleSource> lifecycleSourceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenAlertDialogFactory(
      Provider<LifecycleSource> lifecycleSourceProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.lifecycleSourceProvider = lifecycleSourceProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Providers are resolved left to right in the module method's parameter order. A null result
    // makes checkNotNull throw a NullPointerException with the message shown, so null never
    // reaches the caller.
    return Preconditions.checkNotNull(OnGrabFoodJobActivityComponent$OnGrabFoodJobActivityModule.provideScreenAlertDialog(lifecycleSourceProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(
      Provider<LifecycleSource> lifecycleSourceProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenAlertDialogFactory(lifecycleSourceProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
