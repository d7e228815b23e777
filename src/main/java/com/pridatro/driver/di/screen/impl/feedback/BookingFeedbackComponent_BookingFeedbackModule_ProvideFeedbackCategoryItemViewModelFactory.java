/*
 * Supplies a FeedbackCategoryAdapter$FeedbackCategoryItemViewModel by resolving an image
 * downloader and a vibration helper from their providers and passing both to the feedback module.
 * The adapter factory and the view-model factory in this package both take a provider of this
 * type, so when they are wired to this class, this is where their item view model comes from.
 */
package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$FeedbackCategoryItemViewModel;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryItemViewModelFactory
		implements Factory<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> {
	private final Provider<ImageDownloader> imageDownloaderProvider;
	private final Provider<VibrateUtils> vibrateUtilsProvider;

	@Override
	public final FeedbackCategoryAdapter$FeedbackCategoryItemViewModel get() {
		// The downloader is resolved before the vibration helper, following Java's left-to-right
		// argument order, and a null from the module raises a NullPointerException.
		return Preconditions.checkNotNull(
				BookingFeedbackComponent$BookingFeedbackModule.provideFeedbackCategoryItemViewModel(imageDownloaderProvider.get(), vibrateUtilsProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	private BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryItemViewModelFactory(
			Provider<ImageDownloader> provider, Provider<VibrateUtils> provider2) {
		this.imageDownloaderProvider = provider;
		this.vibrateUtilsProvider = provider2;
	}

	public static Factory<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> create(
			Provider<ImageDownloader> provider, Provider<VibrateUtils> provider2) {
		return new BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryItemViewModelFactory(provider, provider2);
	}
}
