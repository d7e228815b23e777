/*
 * Sets InboxDetailsScreen's view model and image downloader fields from the injection graph.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import com.pridatro.driver.utils.ImageDownloader;

public final class InboxDetailsScreen_MembersInjector {
  public static void injectViewModel(InboxDetailsScreen instance, InboxDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageDownloader(InboxDetailsScreen instance, ImageDownloader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }
}
