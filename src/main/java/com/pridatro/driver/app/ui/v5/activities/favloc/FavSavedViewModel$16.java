/*
 * Flattens a saved-list response into one list of models for loadFavLocs. Saved locations come
 * first, each tagged with its own tag, then recent ones tagged with the recent-tag text from the
 * constructor. All models start with allowEdit false.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.favloc.FavLocRetrieveSavedListResponse;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

class FavSavedViewModel$16 implements Func1 {
  final FavSavedViewModel outer;
  final String tag;

  FavSavedViewModel$16(FavSavedViewModel model, String s) {
    outer = model;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    FavLocRetrieveSavedListResponse response = (FavLocRetrieveSavedListResponse) input;
    // Stores the saved list, possibly null, on the view model; $2$1 copies it before each search
    // to tag results that match saved POIs.
    outer.savedLocations = response.getSavedList();
    List result = new ArrayList<>();
    if (outer.savedLocations != null) {
      // A null saved list or a null recent list is skipped, so a response with neither yields an
      // empty result.
      List locations = new ArrayList<FavLocation>(outer.savedLocations);
      for (Iterator it = locations.iterator(); it.hasNext(); ) {
        FavLocation loc = (FavLocation) it.next();
        result.add(FavLocationAdapter$FavLocModel.create(loc, loc.getTag(), false));
      }
    }
    List nearby = response.getRecentList();
    if (nearby != null) {
      List nearbyList = new ArrayList<FavLocation>(nearby);
      for (Iterator j = nearbyList.iterator(); j.hasNext(); ) {
        FavLocation loc = (FavLocation) j.next();
        result.add(FavLocationAdapter$FavLocModel.create(loc, tag, false));
      }
    }
    return result;
  }
}
