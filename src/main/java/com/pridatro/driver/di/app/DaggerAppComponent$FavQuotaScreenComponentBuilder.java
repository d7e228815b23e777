/*
 * Collects the favourite quota screen for a new per-screen component and creates the component
 * once that screen has been given.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen;
import com.pridatro.driver.di.screen.impl.favloc.FavQuotaScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the FavQuotaScreen component. The FavQuotaScreen must be seeded before build.
 */
final class DaggerAppComponent$FavQuotaScreenComponentBuilder extends FavQuotaScreenComponent$Builder {
  /**
   * Either unset or a non-null screen, because seedInstance rejects null.
   */
  FavQuotaScreen favQuotaScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$FavQuotaScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(FavQuotaScreen arg) {
    // A null argument fails here rather than later in build.
    this.favQuotaScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FavQuotaScreen> build() {
    // Catches a build call made without an earlier seedInstance call.
    if (this.favQuotaScreen == null) {
      throw new IllegalStateException(FavQuotaScreen.class.getCanonicalName() + " must be set");
    }
    // The component receives both the parent and this builder, which carries the seeded screen.
    return new DaggerAppComponent$FavQuotaScreenComponentImpl(this.component, this, (byte) 0);
  }
}
