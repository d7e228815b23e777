/*
 * Seeds a BenefitsCatalogueScreen and creates
 * DaggerAppComponent$BenefitsCatalogueScreenComponentImpl. That component's constructor reads the
 * screen field of this builder to start the screen's view model graph, so seedInstance must come
 * before build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitsCatalogueScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BenefitsCatalogueScreen component. The BenefitsCatalogueScreen must be seeded before build.
 */
final class DaggerAppComponent$BenefitsCatalogueScreenComponentBuilder extends BenefitsCatalogueScreenComponent$Builder {
  BenefitsCatalogueScreen screen;

  /**
   * Source of the app-wide providers that the catalogue view model draws on.
   */
  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BenefitsCatalogueScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BenefitsCatalogueScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BenefitsCatalogueScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(BenefitsCatalogueScreen.class.getCanonicalName() + " must be set");
    }
    // The component wraps builder.screen in an InstanceFactory straight away, so the screen must
    // already be set, which the check above guarantees.
    return new DaggerAppComponent$BenefitsCatalogueScreenComponentImpl(this.component, this, (byte) 0);
  }
}
