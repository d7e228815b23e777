/*
 * Checks that an IncentiveTermsScreen was seeded and then builds its component under the app
 * component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveTermsComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$IncentiveTermsComponentBuilder extends IncentiveTermsComponent$Builder {
  IncentiveTermsScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$IncentiveTermsComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(IncentiveTermsScreen arg) {
    // checkNotNull throws NullPointerException on null, so the field only ever holds a non-null
    // screen or stays null.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<IncentiveTermsScreen> build() {
    if (this.screen == null) {
      // Without a prior seedInstance, the message is the canonical name of IncentiveTermsScreen
      // followed by " must be set".
      throw new IllegalStateException(IncentiveTermsScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$IncentiveTermsComponentImpl(this.component, (byte) 0);
  }
}
