/*
 * Final concrete holder for the saved and recent location lists. Either list may be null, and both
 * go unchanged, in that order, to the superclass.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_FavLocRetrieveSavedListResponse extends $AutoValue_FavLocRetrieveSavedListResponse {

  AutoValue_FavLocRetrieveSavedListResponse(
      @Nullable List<FavLocation> savedList,
      @Nullable List<FavLocation> recentList) {
    super(savedList, recentList);
  }
}
