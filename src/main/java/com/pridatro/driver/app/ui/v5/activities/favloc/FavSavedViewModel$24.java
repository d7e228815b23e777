/*
 * Accumulator for collect in the search stream: it adds each found POI as a model, replacing its
 * tag with the tag of the matching saved location when one exists.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

class FavSavedViewModel$24 implements Action2 {
  final FavSavedViewModel viewModel;
  final ArrayList savedPoiIds;
  final ArrayList savedLocations;

  /**
   * The saved locations lie at the same indices as their POI ids.
   */
  FavSavedViewModel$24(FavSavedViewModel model, ArrayList savedPoiIds, ArrayList savedLocations) {
    viewModel = model;
    this.savedPoiIds = savedPoiIds;
    this.savedLocations = savedLocations;
  }

  @Override
  public final void call(@NonNull Object input, @NonNull Object input2) {
    List result = (List<FavLocationAdapter$FavLocModel>) input;
    FavLocation favLocation = (FavLocation) input2;
    String poiId = favLocation.getPoiId();
    // Empty or null POI ids never match. For example, a result with POI id "p1", saved with tag
    // "Home", is added tagged "Home".
    if (!StringUtils.isEmpty((CharSequence) poiId) && savedPoiIds.contains(poiId)) {
      int index = savedPoiIds.indexOf(poiId);
      favLocation = favLocation.withTag(((FavLocation) savedLocations.get(index)).getTag());
    }
    // Unmatched POIs keep the tag they came with from the search; allowEdit is always false here.
    result.add(FavLocationAdapter$FavLocModel.create(favLocation, favLocation.getTag(), false));
  }
}
