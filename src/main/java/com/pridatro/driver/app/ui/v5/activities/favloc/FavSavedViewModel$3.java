/*
 * Stores the tags from a tags response on the view model, then marks tagsLoaded on the presenter,
 * so the tags are in place before the flag turns true.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.internal.message.rest.favloc.FavLocGetTagsResponse;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class FavSavedViewModel$3 extends LazySafeAction1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$3(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public final void safeCall(Object obj)
      throws Exception {
    FavLocGetTagsResponse response = (FavLocGetTagsResponse) obj;
    viewModel.tags = response.getTags();
    viewModel.presenter.tagsLoaded.set(true);
  }
}
