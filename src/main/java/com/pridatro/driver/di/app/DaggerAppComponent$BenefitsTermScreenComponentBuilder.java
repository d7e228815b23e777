/*
 * Receives the BenefitsTermScreen through seedInstance and, on build, creates
 * DaggerAppComponent$BenefitsTermScreenComponentImpl from it and the parent DaggerAppComponent.
 * build throws if no screen was seeded.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitsTermScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BenefitsTermScreen component. The BenefitsTermScreen must be seeded before build.
 */
final class DaggerAppComponent$BenefitsTermScreenComponentBuilder extends BenefitsTermScreenComponent$Builder {
  /**
   * Null until seeded.
   */
  BenefitsTermScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BenefitsTermScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BenefitsTermScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BenefitsTermScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(BenefitsTermScreen.class.getCanonicalName() + " must be set");
    }
    // Passing the builder lets the component wrap builder.screen in its screen provider, and the
    // component's view model and toast providers are both built from that provider.
    return new DaggerAppComponent$BenefitsTermScreenComponentImpl(this.component, this, (byte) 0);
  }
}
