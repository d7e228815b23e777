/*
 * Collects what a selfie processing screen component needs, the seeded SelfieProcessScreen and a
 * SelfieProcessScreenModule. It hands this builder, with both fields filled, to
 * DaggerAppComponent$SelfieProcessScreenComponentImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent$SelfieProcessScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SelfieProcessScreen component. The SelfieProcessScreen must be seeded before build.
 */
final class DaggerAppComponent$SelfieProcessScreenComponentBuilder extends SelfieProcessScreenComponent$Builder {
  /**
   * Left null by the constructor; build creates a default module when it finds none, so the
   * implementation never receives a null module.
   */
  SelfieProcessScreenComponent$SelfieProcessScreenModule selfieProcessScreenModule;

  SelfieProcessScreen selfieProcessScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SelfieProcessScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SelfieProcessScreen arg) {
    this.selfieProcessScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SelfieProcessScreen> build() {
    // Runs before the screen check, so even a build that then throws leaves a default module in
    // place, and a second build after seedInstance reuses it.
    if (this.selfieProcessScreenModule == null) {
      this.selfieProcessScreenModule = new SelfieProcessScreenComponent$SelfieProcessScreenModule();
    }
    if (this.selfieProcessScreen == null) {
      throw new IllegalStateException(SelfieProcessScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$SelfieProcessScreenComponentImpl(this.component, this, (byte) 0);
  }
}
