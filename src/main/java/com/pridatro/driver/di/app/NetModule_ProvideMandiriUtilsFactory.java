/*
 * Supplies MandiriUtils on each get() call: it resolves the Application from its provider and
 * passes it to NetModule.provideMandiriUtils. The factory keeps no instance of its own, so any
 * reuse depends on how the graph wraps it.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.internal.service.rest.paysi.MandiriUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideMandiriUtilsFactory implements Factory<MandiriUtils> {
  private final Provider<Application> applicationProvider;

  private NetModule_ProvideMandiriUtilsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MandiriUtils get() {
    return Preconditions.checkNotNull(
        NetModule.provideMandiriUtils(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MandiriUtils> create(Provider<Application> applicationProvider) {
    return new NetModule_ProvideMandiriUtilsFactory(applicationProvider);
  }
}
