package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link BookingDetailScreen}
 */
public interface BookingDetailComponent extends AndroidInjector<BookingDetailScreen> {}
