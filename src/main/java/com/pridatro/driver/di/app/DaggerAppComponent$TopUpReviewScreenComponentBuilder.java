/*
 * Creates the TopUpReviewScreen's component. DaggerAppComponent makes a builder per injection, and
 * seedInstance stores the screen. build() creates the component from the parent and this builder
 * once the screen is set.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.di.screen.impl.topup.TopUpReviewScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TopUpReviewScreen component. The TopUpReviewScreen must be seeded before build.
 */
final class DaggerAppComponent$TopUpReviewScreenComponentBuilder extends TopUpReviewScreenComponent$Builder {
  TopUpReviewScreen screen;

  final DaggerAppComponent component;

  /**
   * Keeps only the parent component, which build() passes to the new component.
   */
  DaggerAppComponent$TopUpReviewScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TopUpReviewScreen arg) {
    // A null screen fails here with NullPointerException.
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TopUpReviewScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(TopUpReviewScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TopUpReviewScreenComponentImpl(this.component, this, (byte) 0);
  }
}
