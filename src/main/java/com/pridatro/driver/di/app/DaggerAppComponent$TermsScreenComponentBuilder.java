/*
 * Creates the TermsScreen's component for dagger-android. The parent registers this builder under
 * TermsScreen.class and makes one per injection. seedInstance must store the screen before build()
 * creates the component from the parent and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.di.screen.impl.terms.TermsScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the TermsScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$TermsScreenComponentBuilder extends TermsScreenComponent$Builder {
  TermsScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TermsScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TermsScreen arg) {
    // A null argument fails here with NullPointerException rather than later at build().
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TermsScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(TermsScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TermsScreenComponentImpl(this.component, this, (byte) 0);
  }
}
