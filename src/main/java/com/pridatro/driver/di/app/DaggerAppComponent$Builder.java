/*
 * Builds the app-wide component from a seeded application. build fails with IllegalStateException
 * if seedInstance was never called.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.GrabApplication;

import dagger.internal.Preconditions;

/**
 * Builder for the app component. The application must be seeded before build; the crypto module
 * is made here, the other modules have only static methods.
 */
final class DaggerAppComponent$Builder extends AppComponent$Builder {
  CryptoModule cryptoModule;

  GrabApplication seedInstance;

  @Override
  public AppComponent buildAppComponent() {
    // A default crypto module is created only when none was already assigned, so a preset one is
    // kept.
    if (cryptoModule == null) {
      this.cryptoModule = new CryptoModule();
    }
    if (seedInstance == null) {
      throw new IllegalStateException(GrabApplication.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent(this);
  }

  @Override
  public void seedInstance(GrabApplication arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }
}
