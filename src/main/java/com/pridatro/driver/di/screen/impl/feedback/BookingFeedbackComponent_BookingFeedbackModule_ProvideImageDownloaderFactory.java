/*
 * Supplies an ImageDownloader that the feedback module builds from the booking feedback screen, so
 * the downloader is tied to whichever screen instance the screen provider yields.
 */
package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFeedbackComponent_BookingFeedbackModule_ProvideImageDownloaderFactory
		implements Factory<ImageDownloader> {
	private final Provider<BookingFeedbackScreen> screenProvider;

	@Override
	public final ImageDownloader get() {
		// Each call resolves the screen again and asks the module again, and a null result fails
		// at once with a NullPointerException instead of being injected.
		return Preconditions.checkNotNull(BookingFeedbackComponent$BookingFeedbackModule.provideImageDownloader(screenProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	private BookingFeedbackComponent_BookingFeedbackModule_ProvideImageDownloaderFactory(Provider<BookingFeedbackScreen> provider) {
		this.screenProvider = provider;
	}

	public static Factory<ImageDownloader> create(Provider<BookingFeedbackScreen> provider) {
		return new BookingFeedbackComponent_BookingFeedbackModule_ProvideImageDownloaderFactory(provider);
	}
}
