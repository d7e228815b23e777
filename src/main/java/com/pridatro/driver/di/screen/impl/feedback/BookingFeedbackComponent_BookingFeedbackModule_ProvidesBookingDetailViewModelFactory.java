/*
 * Builds the BookingFeedbackViewModel by resolving eight dependencies and passing them to the
 * feedback module's providesBookingDetailViewModel. The eight are the screen, the vibration
 * helper, the shared preferences, the socket message sender, the input method helper, the
 * analytics manager, the category adapter and the item view model. The constructor is private, so
 * create is the only way to obtain one, and it stores the eight providers in the order given.
 * get() resolves all of them again on every call and keeps no result, so this class caches
 * nothing.
 */
package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackViewModel;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$FeedbackCategoryItemViewModel;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFeedbackComponent_BookingFeedbackModule_ProvidesBookingDetailViewModelFactory
		implements Factory<BookingFeedbackViewModel> {
	/**
	 * Each field holds one provider that is not resolved until get() runs, so building the factory
	 * creates none of the dependencies.
	 */
	private final Provider<BookingFeedbackScreen> screenProvider;
	private final Provider<VibrateUtils> vibrateUtilsProvider;
	private final Provider<MainSharedPrefs> mainSharedPrefsProvider;
	private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;
	private final Provider<InputMethodHelper> inputMethodHelperProvider;
	private final Provider<AnalyticsManager> analyticsManagerProvider;
	private final Provider<FeedbackCategoryAdapter> feedbackCategoryAdapterProvider;
	private final Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> itemViewModelProvider;

	@Override
	public final BookingFeedbackViewModel get() {
		// Arguments are evaluated left to right, so the providers are resolved in field order,
		// screen first and item view model last. All eight types differ, so a misordered argument
		// fails to compile. An adapter built by this package's adapter factory draws its own item
		// view model from its provider, and whether that object is the one passed here depends on
		// how the two providers are bound.
		return Preconditions.checkNotNull(
				BookingFeedbackComponent$BookingFeedbackModule.providesBookingDetailViewModel(screenProvider.get(), vibrateUtilsProvider.get(), mainSharedPrefsProvider.get(),
						socketMessageSenderProvider.get(), inputMethodHelperProvider.get(), analyticsManagerProvider.get(), feedbackCategoryAdapterProvider.get(),
						itemViewModelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	private BookingFeedbackComponent_BookingFeedbackModule_ProvidesBookingDetailViewModelFactory(Provider<BookingFeedbackScreen> provider,
			Provider<VibrateUtils> provider2, Provider<MainSharedPrefs> provider3, Provider<SocketMessageSenderImpl> provider4,
			Provider<InputMethodHelper> provider5, Provider<AnalyticsManager> provider6, Provider<FeedbackCategoryAdapter> provider7,
			Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> provider8) {
		this.screenProvider = provider;
		this.vibrateUtilsProvider = provider2;
		this.mainSharedPrefsProvider = provider3;
		this.socketMessageSenderProvider = provider4;
		this.inputMethodHelperProvider = provider5;
		this.analyticsManagerProvider = provider6;
		this.feedbackCategoryAdapterProvider = provider7;
		this.itemViewModelProvider = provider8;
	}

	/**
	 * The parameters map by position: provider is the screen, provider2 the vibration helper,
	 * provider3 the shared preferences, provider4 the socket sender, provider5 the input method
	 * helper, provider6 analytics, provider7 the adapter and provider8 the item view model.
	 */
	public static Factory<BookingFeedbackViewModel> create(Provider<BookingFeedbackScreen> provider, Provider<VibrateUtils> provider2,
			Provider<MainSharedPrefs> provider3, Provider<SocketMessageSenderImpl> provider4, Provider<InputMethodHelper> provider5,
			Provider<AnalyticsManager> provider6, Provider<FeedbackCategoryAdapter> provider7,
			Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> provider8) {
		return new BookingFeedbackComponent_BookingFeedbackModule_ProvidesBookingDetailViewModelFactory(provider, provider2, provider3, provider4,
				provider5, provider6, provider7, provider8);
	}
}
