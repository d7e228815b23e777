/*
 * Supplies the chat plugin's BookingSource by resolving the jobs DAO and handing it to
 * ChatModule.createBookingSource.
 */
package com.pridatro.driver.di.app;

import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory class that creates an {@link BookingSource} instance.
 */
public final class ChatModule_ProvideBookingSourceFactory implements Factory<BookingSource> {

  private final Provider<RxJobsDAO> rxJobsDAO;

  private ChatModule_ProvideBookingSourceFactory(
      Provider<RxJobsDAO> rxJobsDAO) {
    this.rxJobsDAO = rxJobsDAO;
  }

  @Override
  public BookingSource get() {
    // The DAO is resolved here, not inside checkBooking, so the returned source keeps one DAO for
    // its whole life. Each get() builds a new anonymous source.
    return Preconditions.checkNotNull(ChatModule.createBookingSource(rxJobsDAO.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingSource> create(Provider<RxJobsDAO> rxJobsDAO) {
    return new ChatModule_ProvideBookingSourceFactory(rxJobsDAO);
  }

}
