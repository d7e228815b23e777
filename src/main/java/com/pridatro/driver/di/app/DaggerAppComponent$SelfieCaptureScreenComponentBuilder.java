/*
 * Collects what a selfie capture screen component needs: a non-null SelfieCaptureScreen from
 * seedInstance and a SelfieCaptureScreenModule. build then hands this builder, with both fields
 * filled, to DaggerAppComponent$SelfieCaptureScreenComponentImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent$SelfieCaptureScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SelfieCaptureScreen component. The SelfieCaptureScreen must be seeded before build.
 */
final class DaggerAppComponent$SelfieCaptureScreenComponentBuilder extends SelfieCaptureScreenComponent$Builder {
  /**
   * Package-visible like the screen field; if it is still null when build runs, build fills it
   * with a new default module.
   */
  SelfieCaptureScreenComponent$SelfieCaptureScreenModule selfieCaptureScreenModule;

  SelfieCaptureScreen selfieCaptureScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SelfieCaptureScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SelfieCaptureScreen arg) {
    this.selfieCaptureScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SelfieCaptureScreen> build() {
    // The module is defaulted before the screen check, so a build that fails for a missing screen
    // has still set the module on this builder.
    if (this.selfieCaptureScreenModule == null) {
      this.selfieCaptureScreenModule = new SelfieCaptureScreenComponent$SelfieCaptureScreenModule();
    }
    if (this.selfieCaptureScreen == null) {
      throw new IllegalStateException(SelfieCaptureScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$SelfieCaptureScreenComponentImpl(this.component, this, (byte) 0);
  }
}
