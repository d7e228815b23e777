/*
 * Hands out the ongoing app-running Notification built by ServiceModule.provideNotification. It
 * takes the Application from its provider on each get() and rejects a null result.
 */
package com.pridatro.driver.di.service;

import android.app.Application;
import android.app.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationFactory implements Factory<Notification> {
  private final Provider<Application> applicationProvider;

  private ServiceModule_ProvideNotificationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Notification get() {
    // Each call builds a new Notification and PendingIntent. Because the PendingIntent uses
    // request code 0 with FLAG_UPDATE_CURRENT, repeated calls still point at the same underlying
    // launch intent.
    return Preconditions.checkNotNull(
        ServiceModule.provideNotification(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Notification> create(Provider<Application> applicationProvider) {
    return new ServiceModule_ProvideNotificationFactory(applicationProvider);
  }
}
