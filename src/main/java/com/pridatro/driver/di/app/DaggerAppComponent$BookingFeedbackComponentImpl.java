/*
 * Wires one BookingFeedbackScreen. The constructor chains providers from the screen and the app
 * component, and inject pushes the results into the screen's fields. Every per-screen provider is
 * DoubleCheck-wrapped, so its first get() builds the value and later calls reuse it. Nothing
 * beyond the wrappers exists until inject first asks for the view model. The app component
 * supplies app-wide providers such as vibrate utils and shared preferences.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackViewModel;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$FeedbackCategoryItemViewModel;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryAdapterFactory;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent_BookingFeedbackModule_ProvideImageDownloaderFactory;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent_BookingFeedbackModule_ProvidesBookingDetailViewModelFactory;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Component for one BookingFeedbackScreen. The adapter, its item view model and the screen's view
 * model are built once here from the screen and app-level providers.
 */
final class DaggerAppComponent$BookingFeedbackComponentImpl implements BookingFeedbackComponent {
  final DaggerAppComponent appComponent;

  private Provider<BookingFeedbackScreen> screenProvider;

  private Provider<ImageDownloader> imageDownloaderProvider;

  /**
   * Both the adapter factory and the view model factory receive this same provider, so they end up
   * holding the same item view model instance.
   */
  private Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> itemViewModelProvider;

  private Provider<FeedbackCategoryAdapter> categoryAdapterProvider;

  private Provider<BookingFeedbackViewModel> viewModelProvider;

  DaggerAppComponent$BookingFeedbackComponentImpl(DaggerAppComponent appComponent, BookingFeedbackScreen screen, byte unused) {
    this.appComponent = appComponent;
    // Providers are created in dependency order. Each factory captures the provider fields as they
    // stand when it is created, so creating one before its inputs would hand it a null provider.
    this.screenProvider = InstanceFactory.create(screen);
    this.imageDownloaderProvider = DoubleCheck.provider(BookingFeedbackComponent_BookingFeedbackModule_ProvideImageDownloaderFactory.create(screenProvider));
    this.itemViewModelProvider = DoubleCheck.provider(BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryItemViewModelFactory.create(imageDownloaderProvider, appComponent.vibrateUtilsProvider));
    this.categoryAdapterProvider = DoubleCheck.provider(BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryAdapterFactory.create(itemViewModelProvider));
    // The view model gets the same adapter and item view model providers that inject uses, so the
    // adapter the screen holds is the one the view model works with.
    this.viewModelProvider = DoubleCheck.provider(BookingFeedbackComponent_BookingFeedbackModule_ProvidesBookingDetailViewModelFactory.create(screenProvider, appComponent.vibrateUtilsProvider, appComponent.mainSharedPrefsProvider, appComponent.socketMessageSenderImplProvider, appComponent.inputMethodHelperProvider, appComponent.analyticsManagerProvider, categoryAdapterProvider, itemViewModelProvider));
  }

  @Override
  public void inject(BookingFeedbackScreen instance) {
    // Fragment injectors are set first, then the screen-level fields. Calling inject again on the
    // same component reinjects the same cached view model and adapter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    BookingFeedbackScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BookingFeedbackScreen_MembersInjector.injectCategoryAdapter(instance, categoryAdapterProvider.get());
    // Preferences come straight from the app component, not from a per-screen provider.
    BookingFeedbackScreen_MembersInjector.injectPrefs(instance, appComponent.mainSharedPrefsProvider.get());
  }
}
