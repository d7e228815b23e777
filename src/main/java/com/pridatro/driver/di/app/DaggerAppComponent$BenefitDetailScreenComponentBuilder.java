/*
 * Gathers the BenefitDetailScreen to inject and builds
 * DaggerAppComponent$BenefitDetailScreenComponentImpl from it and the app-wide DaggerAppComponent.
 * The call order is fixed: first seedInstance with a non-null screen, then build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitDetailScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BenefitDetailScreen component. The BenefitDetailScreen must be seeded before build.
 */
final class DaggerAppComponent$BenefitDetailScreenComponentBuilder extends BenefitDetailScreenComponent$Builder {
  BenefitDetailScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BenefitDetailScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BenefitDetailScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BenefitDetailScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(BenefitDetailScreen.class.getCanonicalName() + " must be set");
    }
    // The builder itself is passed so the component can read the seeded screen from the screen
    // field. The trailing byte is always zero here.
    return new DaggerAppComponent$BenefitDetailScreenComponentImpl(this.component, this, (byte) 0);
  }
}
