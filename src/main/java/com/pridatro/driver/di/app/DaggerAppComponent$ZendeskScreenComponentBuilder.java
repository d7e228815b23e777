package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.di.screen.impl.support.zendesk.ZendeskScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Holds the seeded screen until build(). build() refuses to run until seedInstance has stored a
 * non-null screen.
 */
final class DaggerAppComponent$ZendeskScreenComponentBuilder extends ZendeskScreenComponent$Builder {
  ZendeskScreen screen;

  final DaggerAppComponent component;

  private DaggerAppComponent$ZendeskScreenComponentBuilder(
      final DaggerAppComponent component) {
    this.component = component;
  }

  // The byte only sets this constructor apart from the private one.
  DaggerAppComponent$ZendeskScreenComponentBuilder(
      final DaggerAppComponent component, final byte ignored) {
    this(component);
  }

  @Override
  public final void seedInstance(final ZendeskScreen screen) {
    // Null is rejected, so screen stays null only if this was never called.
    this.screen = Preconditions.checkNotNull(screen);
  }

  @Override
  public final AndroidInjector<ZendeskScreen> build() {
    // The message names ZendeskScreen by its canonical name, followed by " must be set".
    if (screen == null) {
      throw new IllegalStateException(ZendeskScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ZendeskScreenComponentImpl(component, this, (byte) 0);
  }
}
