/*
 * Wires the feedback screen in dependency order: a downloader bound to the screen feeds the
 * category item view model, the category adapter wraps that item view model, and the screen's view
 * model then receives both the adapter and that same item view model.
 */
package com.pridatro.driver.di.screen.impl.feedback;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackViewModel;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$FeedbackCategoryItemViewModel;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * Bindings for the booking feedback screen. The category rows share one item view model.
 */
public class BookingFeedbackComponent$BookingFeedbackModule {

  /**
   * Tied to the given screen through its constructor; a new downloader is made on each call.
   */
  static ImageDownloader provideImageDownloader(BookingFeedbackScreen screen) {
    return new ImageDownloader(screen);
  }

  /**
   * If the two factories below are given different instances of this, the adapter and the screen
   * view model no longer hold the same object.
   */
  static FeedbackCategoryAdapter$FeedbackCategoryItemViewModel provideFeedbackCategoryItemViewModel(
      ImageDownloader imageDownloader, VibrateUtils vibrateUtils) {
    return new FeedbackCategoryAdapter$FeedbackCategoryItemViewModel(imageDownloader, vibrateUtils);
  }

  static FeedbackCategoryAdapter provideFeedbackCategoryAdapter(
      FeedbackCategoryAdapter$FeedbackCategoryItemViewModel itemViewModel) {
    return new FeedbackCategoryAdapter(itemViewModel);
  }

  /**
   * Needs the adapter and the item view model built first, so this factory is the last in the
   * chain.
   */
  static BookingFeedbackViewModel providesBookingDetailViewModel(BookingFeedbackScreen screen,
      VibrateUtils vibrateUtils, MainSharedPrefs mainSharedPrefs, SocketMessageSenderImpl socketSender,
      InputMethodHelper inputMethodHelper, AnalyticsManager analyticsManager,
      FeedbackCategoryAdapter categoryAdapter,
      FeedbackCategoryAdapter$FeedbackCategoryItemViewModel itemViewModel) {
    return new BookingFeedbackViewModel(screen, vibrateUtils, mainSharedPrefs, socketSender,
        inputMethodHelper, analyticsManager, categoryAdapter, itemViewModel);
  }
}
