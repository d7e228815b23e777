package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link BookingFeedbackScreen}
 */
public interface BookingFeedbackComponent extends AndroidInjector<BookingFeedbackScreen> {}
