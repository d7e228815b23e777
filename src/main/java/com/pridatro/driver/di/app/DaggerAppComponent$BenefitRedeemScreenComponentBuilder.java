/*
 * Builds DaggerAppComponent$BenefitRedeemScreenComponentImpl for one BenefitRedeemScreen, linking
 * it to the app-level DaggerAppComponent kept from construction. The screen has to be supplied
 * through seedInstance before build is called.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitRedeemScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BenefitRedeemScreen component. The BenefitRedeemScreen must be seeded before build.
 */
final class DaggerAppComponent$BenefitRedeemScreenComponentBuilder extends BenefitRedeemScreenComponent$Builder {
  BenefitRedeemScreen screen;

  /**
   * The app-wide graph, handed unchanged to each component this builder creates.
   */
  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BenefitRedeemScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BenefitRedeemScreen arg) {
    // Preconditions.checkNotNull refuses null here, so the screen field is either unset or holds a
    // real screen.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BenefitRedeemScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(BenefitRedeemScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$BenefitRedeemScreenComponentImpl(this.component, this, (byte) 0);
  }
}
