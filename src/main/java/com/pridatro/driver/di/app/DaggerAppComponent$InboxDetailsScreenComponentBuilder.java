/*
 * Turns a seeded InboxDetailsScreen into a component under the app component. build fails unless
 * seedInstance ran first, and then passes the app component and this builder to the new component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;
import com.pridatro.driver.di.screen.impl.inbox.InboxDetailsScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the InboxDetailsScreen component. The InboxDetailsScreen must be seeded before build.
 */
final class DaggerAppComponent$InboxDetailsScreenComponentBuilder extends InboxDetailsScreenComponent$Builder {
  /**
   * Stays null until seedInstance is given a non-null screen; build uses that null as the
   * not-seeded signal.
   */
  InboxDetailsScreen seedInstance;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$InboxDetailsScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(InboxDetailsScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<InboxDetailsScreen> build() {
    if (this.seedInstance == null) {
      // The message names the screen type by its canonical name, followed by " must be set".
      throw new IllegalStateException(InboxDetailsScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$InboxDetailsScreenComponentImpl(this.component, this, (byte) 0);
  }
}
