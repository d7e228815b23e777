/*
 * Supplies a FeedbackCategoryAdapter on demand. It pulls an item view model from its provider and
 * hands it to the feedback module's adapter method, then null-checks the result. Each get() call
 * repeats both steps, so nothing is cached here.
 */
package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$FeedbackCategoryItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryAdapterFactory
		implements Factory<FeedbackCategoryAdapter> {
	private final Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> itemViewModelProvider;

	@Override
	public final FeedbackCategoryAdapter get() {
		// Preconditions.checkNotNull throws a NullPointerException with this message if the module
		// method returns null, so a null adapter is never handed to a caller.
		return Preconditions.checkNotNull(
				BookingFeedbackComponent$BookingFeedbackModule.provideFeedbackCategoryAdapter(itemViewModelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	private BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryAdapterFactory(
			Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> provider) {
		this.itemViewModelProvider = provider;
	}

	public static Factory<FeedbackCategoryAdapter> create(
			Provider<FeedbackCategoryAdapter$FeedbackCategoryItemViewModel> provider) {
		return new BookingFeedbackComponent_BookingFeedbackModule_ProvideFeedbackCategoryAdapterFactory(provider);
	}
}
