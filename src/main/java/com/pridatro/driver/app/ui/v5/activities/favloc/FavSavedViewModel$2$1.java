/*
 * Runs a POI search at the given position for the settled search text held in tag. Each result
 * becomes a model, and results whose POI id matches a saved location take that location's tag.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.service.position.Position;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import java.util.ArrayList;

import rx.functions.Func1;

class FavSavedViewModel$2$1 implements Func1 {
  final FavSavedViewModel$2 outer;
  final String tag;

  FavSavedViewModel$2$1(FavSavedViewModel$2 o, String s) {
    outer = o;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    Position position = (Position) input;
    FavSavedViewModel viewModel = outer.viewModel;
    double latitude = position.getLatitude();
    double longitude = position.getLongitude();
    String tag = this.tag;
    // Copies the view model's saved list, which $16 may replace, so the ids and locations handed
    // to $24 stay index-aligned for this search. A null list leaves both empty.
    ArrayList savedLocations = new ArrayList();
    if (viewModel.savedLocations != null) {
      savedLocations.addAll(viewModel.savedLocations);
    }
    // Builds the id list in the same order as savedLocations, so an index found in one points at
    // the matching entry of the other.
    ArrayList savedPoiIds = new ArrayList(savedLocations.size());
    for (int index = 0; index < savedLocations.size(); index++) {
      savedPoiIds.add(((FavLocation) savedLocations.get(index)).getPoiId());
    }
    // On error, $22 hides the keyboard and shows a toast, then $21 turns the error into an empty
    // list. $20 then sets emptyState from the list size before the adapter's transformer.
    return viewModel.favLocService.searchPoi(latitude, longitude, tag)
            .flatMapIterable(new FavSavedViewModel$25(viewModel))
            .collect(new FavSavedViewModel$23(viewModel), new FavSavedViewModel$24(viewModel, savedPoiIds, savedLocations))
            .observeOn(FavSavedViewModel.mainThreadScheduler())
            .doOnError(new FavSavedViewModel$22(viewModel))
            .onErrorReturn(new FavSavedViewModel$21(viewModel))
            .doOnNext(new FavSavedViewModel$20(viewModel))
            .compose(viewModel.favLocationAdapter.dataTransformer());
  }
}
