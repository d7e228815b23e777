/*
 * Creates the TopUpChooseAccountScreen's component. DaggerAppComponent's
 * topUpChooseAccountScreenComponentBuilderProvider gives a fresh builder per injection, and
 * seedInstance stores the screen. build() checks it before creating
 * DaggerAppComponent$TopUpChooseAccountScreenComponentImpl from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.di.screen.impl.topup.TopUpChooseAccountScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TopUpChooseAccountScreen component. The TopUpChooseAccountScreen must be seeded before build.
 */
final class DaggerAppComponent$TopUpChooseAccountScreenComponentBuilder extends TopUpChooseAccountScreenComponent$Builder {
  /**
   * Package-private, so classes in this package, such as the component that build() creates, can
   * reach it.
   */
  TopUpChooseAccountScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TopUpChooseAccountScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TopUpChooseAccountScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TopUpChooseAccountScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(TopUpChooseAccountScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TopUpChooseAccountScreenComponentImpl(this.component, this, (byte) 0);
  }
}
