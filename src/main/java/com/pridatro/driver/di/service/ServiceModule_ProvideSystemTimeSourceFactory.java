/*
 * Supplies the NTP-backed SystemTimeSource from ServiceModule.provideSystemTimeSource. With no
 * inputs it needs no providers, so one shared factory instance serves every caller.
 */
package com.pridatro.driver.di.service;

import com.pridatro.common.systemtime.SystemTimeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideSystemTimeSourceFactory implements Factory<SystemTimeSource> {
  private static final ServiceModule_ProvideSystemTimeSourceFactory INSTANCE = new ServiceModule_ProvideSystemTimeSourceFactory();

  @Override
  public SystemTimeSource get() {
    // Each call makes a new NtpSystemTimeSourceImpl, even though the factory itself is shared.
    return Preconditions.checkNotNull(
        ServiceModule.provideSystemTimeSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemTimeSource> create() {
    return INSTANCE;
  }
}
