/*
 * Takes the BenefitsCategoryScreen to inject and creates
 * DaggerAppComponent$BenefitsCategoryScreenComponentImpl from it and the parent
 * DaggerAppComponent. A non-null screen must be seeded before build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitsCategoryScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BenefitsCategoryScreen component. The BenefitsCategoryScreen must be seeded before build.
 */
final class DaggerAppComponent$BenefitsCategoryScreenComponentBuilder extends BenefitsCategoryScreenComponent$Builder {
  BenefitsCategoryScreen screen;

  /**
   * The parent graph whose shared providers the category view model uses.
   */
  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BenefitsCategoryScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BenefitsCategoryScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BenefitsCategoryScreen> build() {
    // The component's constructor reads builder.screen immediately, so build checks it here and
    // throws with the screen's class name when it was never set.
    if (this.screen == null) {
      throw new IllegalStateException(BenefitsCategoryScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$BenefitsCategoryScreenComponentImpl(this.component, this, (byte) 0);
  }
}
