/*
 * Creates the TopUpResultScreen's component for dagger-android. The parent keys this builder under
 * TopUpResultScreen.class in its activity map and makes a new one on each injection. The screen
 * arrives through seedInstance, which build() requires before it creates the component from the
 * parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpResultScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TopUpResultScreen component. The TopUpResultScreen must be seeded before build.
 */
final class DaggerAppComponent$TopUpResultScreenComponentBuilder extends TopUpResultScreenComponent$Builder {
  TopUpResultScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TopUpResultScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TopUpResultScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TopUpResultScreen> build() {
    // Without a seeded screen no component is created, and IllegalStateException is thrown.
    if (this.screen == null) {
      throw new IllegalStateException(TopUpResultScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TopUpResultScreenComponentImpl(this.component, this, (byte) 0);
  }
}
