/*
 * Builds the providers for one BookingDetailScreen and injects the screen with two view models.
 * The package-level constructor delegates to a private one. That constructor wraps the seeded
 * screen and creates a booking detail view model and a receipt view model from it and from
 * app-wide providers of DaggerAppComponent. inject runs a helper that sets the fragment injectors
 * first, then both view models.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailViewModel;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingReceiptViewModel;
import com.pridatro.driver.di.screen.impl.history.job.BookingDetailComponent;
import com.pridatro.driver.di.screen.impl.history.job.BookingDetailComponent_BookingDetailScreenModule_ProvideBookingReceiptViewModelFactory;
import com.pridatro.driver.di.screen.impl.history.job.BookingDetailComponent_BookingDetailScreenModule_ProvidesBookingDetailViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Per-screen graph for the booking detail screen.
 */
final class DaggerAppComponent$BookingDetailComponentImpl implements BookingDetailComponent {
    private Provider<BookingDetailScreen> screenProvider;

    private Provider<BookingDetailViewModel> viewModelProvider;

    private Provider<BookingReceiptViewModel> receiptViewModelProvider;

    final DaggerAppComponent appComponent;

    DaggerAppComponent$BookingDetailComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$BookingDetailComponentBuilder builder, byte b) {
        // The byte argument is dropped here, and all setup happens in the private two-argument
        // constructor.
        this(component, builder);
    }

    @Override
    public final void inject(BookingDetailScreen instance) {
        // The helper returns the screen it was given, but that value is ignored here.
        injectBookingDetailScreen(instance);
    }

    private BookingDetailScreen injectBookingDetailScreen(BookingDetailScreen instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        BookingDetailScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        // The receipt view model is injected after the detail view model. Both come from
        // double-checked providers, so repeated injects give the same two instances.
        BookingDetailScreen_MembersInjector.injectReceiptViewModel(instance, receiptViewModelProvider.get());
        return instance;
    }

    private DaggerAppComponent$BookingDetailComponentImpl(DaggerAppComponent component,
            DaggerAppComponent$BookingDetailComponentBuilder builder) {
        // appComponent must be assigned before the providers below, since they read its provider
        // fields.
        this.appComponent = component;
        this.screenProvider = InstanceFactory.create(builder.screen);
        // The detail view model draws on calendar utilities, both shared preference providers and
        // the socket message sender from the app component. The receipt view model needs only the
        // currency formatter, vibrate utilities and analytics.
        this.viewModelProvider =
        DoubleCheck.provider(BookingDetailComponent_BookingDetailScreenModule_ProvidesBookingDetailViewModelFactory.create(screenProvider, appComponent.calendarUtilsProvider, appComponent.vibrateUtilsProvider, appComponent.mainSharedPrefsProvider, appComponent.configSharedPreferencesProvider, appComponent.analyticsManagerProvider, appComponent.socketMessageSenderImplProvider));
        this.receiptViewModelProvider =
        DoubleCheck.provider(BookingDetailComponent_BookingDetailScreenModule_ProvideBookingReceiptViewModelFactory.create(screenProvider, appComponent.currencyFormatterProvider, appComponent.vibrateUtilsProvider, appComponent.analyticsManagerProvider));
    }
}
