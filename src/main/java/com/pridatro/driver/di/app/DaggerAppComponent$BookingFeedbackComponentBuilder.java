/*
 * Collects the BookingFeedbackScreen for one screen component and hands it, together with the
 * parent app component, to the component implementation. seedInstance must be called before build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BookingFeedbackScreen component. The screen must be seeded before build.
 */
final class DaggerAppComponent$BookingFeedbackComponentBuilder extends BookingFeedbackComponent$Builder {
  /**
   * Stays null until seedInstance runs; build treats null as never seeded.
   */
  private BookingFeedbackScreen seedInstance;

  final DaggerAppComponent component;

  DaggerAppComponent$BookingFeedbackComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BookingFeedbackScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BookingFeedbackScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(BookingFeedbackScreen.class.getCanonicalName() + " must be set");
    }
    // The screen value itself is passed, not this builder, so a later seedInstance call does not
    // change a component that was already built.
    return new DaggerAppComponent$BookingFeedbackComponentImpl(this.component, this.seedInstance, (byte) 0);
  }
}
