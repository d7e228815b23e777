package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link BookingFeedbackScreen}
 */
public abstract class BookingFeedbackComponent$Builder extends AndroidInjector.Builder<BookingFeedbackScreen> {}
