/*
 * Creates the component that injects a PartnerStatementScreen, parented by the app component.
 * seedInstance keeps the screen, and build demands it before creating the component from the app
 * component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the PartnerStatementScreen component. The PartnerStatementScreen must be seeded before build.
 */
final class DaggerAppComponent$PartnerStatementComponentBuilder extends PartnerStatementComponent$Builder {
  /**
   * Null until a non-null screen is seeded; build treats null as missing and throws.
   */
  PartnerStatementScreen partnerStatementScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$PartnerStatementComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(PartnerStatementScreen arg) {
    this.partnerStatementScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<PartnerStatementScreen> build() {
    if (this.partnerStatementScreen == null) {
      throw new IllegalStateException(PartnerStatementScreen.class.getCanonicalName() + " must be set");
    }
    // Repeated builds create separate components that share this builder.
    return new DaggerAppComponent$PartnerStatementComponentImpl(this.component, this, (byte) 0);
  }
}
