/*
 * Unpacks a POI search response for flatMapIterable. A null getPois() becomes an empty list, so
 * the response yields zero items and collect emits an empty list.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocSearchPoiResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

class FavSavedViewModel$25 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$25(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    List result = ((FavLocSearchPoiResponse)input).getPois();
    return result == null ? Collections.<FavLocation>emptyList() : result;
  }
}
