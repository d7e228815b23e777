package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BookingDetailScreen}
 */
public abstract class BookingDetailComponent$Builder extends AndroidInjector.Builder<BookingDetailScreen> {}
