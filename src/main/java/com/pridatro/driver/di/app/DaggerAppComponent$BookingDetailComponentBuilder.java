/*
 * Holds the BookingDetailScreen that is about to be injected and creates
 * DaggerAppComponent$BookingDetailComponentImpl from it and the parent DaggerAppComponent.
 * seedInstance must be called with a non-null screen before build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.di.screen.impl.history.job.BookingDetailComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the BookingDetailScreen component. The BookingDetailScreen must be seeded before build.
 */
final class DaggerAppComponent$BookingDetailComponentBuilder extends BookingDetailComponent$Builder {
  BookingDetailScreen screen;

  /**
   * The app-wide graph whose shared providers feed the booking detail view models.
   */
  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$BookingDetailComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(BookingDetailScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<BookingDetailScreen> build() {
    if (this.screen == null) {
      throw new IllegalStateException(BookingDetailScreen.class.getCanonicalName() + " must be set");
    }
    // The component's private constructor reads builder.screen, and the check above ensures that
    // value is set.
    return new DaggerAppComponent$BookingDetailComponentImpl(this.component, this, (byte) 0);
  }
}
