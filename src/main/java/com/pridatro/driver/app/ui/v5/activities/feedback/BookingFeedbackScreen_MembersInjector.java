/*
 * Dagger members injector for BookingFeedbackScreen. It holds one provider per field, and on
 * injectMembers it asks each provider for a value and writes it into the screen. The static inject
 * methods do the writes and can also be called on their own.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFeedbackScreen_MembersInjector implements MembersInjector<BookingFeedbackScreen> {
  private final Provider<BookingFeedbackViewModel> viewModelProvider;

  private final Provider<FeedbackCategoryAdapter> categoryAdapterProvider;

  private final Provider<MainSharedPrefs> prefsProvider;

  public BookingFeedbackScreen_MembersInjector(
      Provider<BookingFeedbackViewModel> viewModelProvider,
      Provider<FeedbackCategoryAdapter> categoryAdapterProvider,
      Provider<MainSharedPrefs> prefsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BookingFeedbackScreen> create(
      Provider<BookingFeedbackViewModel> viewModelProvider,
      Provider<FeedbackCategoryAdapter> categoryAdapterProvider,
      Provider<MainSharedPrefs> prefsProvider) {
    // Only forwards to the constructor, returning the result as a MembersInjector.
    return new BookingFeedbackScreen_MembersInjector(viewModelProvider, categoryAdapterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BookingFeedbackScreen instance) {
    // Each provider is asked once per injection, in this order. Whether it returns a new or a
    // shared instance is up to the provider.
    injectViewModel(instance, viewModelProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so it works without injectMembers.
   */
  public static void injectViewModel(BookingFeedbackScreen instance, BookingFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCategoryAdapter(BookingFeedbackScreen instance, FeedbackCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectPrefs(BookingFeedbackScreen instance, MainSharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
