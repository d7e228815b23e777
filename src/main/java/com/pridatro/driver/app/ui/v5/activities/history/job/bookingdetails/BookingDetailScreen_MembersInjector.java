/*
 * Sets BookingDetailScreen's two view model fields from the dependency injection graph, one
 * injector method per field.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

/**
 * Fills BookingDetailScreen's package-visible view models before its layout is bound.
 */
public final class BookingDetailScreen_MembersInjector {
  public static void injectViewModel(BookingDetailScreen instance, BookingDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectReceiptViewModel(BookingDetailScreen instance,
      BookingReceiptViewModel receiptViewModel) {
    instance.receiptViewModel = receiptViewModel;
  }
}
