/*
 * Ignores its input and returns a stream that stores this location in the favourite-location
 * preferences. The prefs' parser first turns the location into JSON, and FavLocSaveFunc receives
 * that JSON through switchMap. BehaviorObservable.fromObservable wraps the result.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSaveFunc;
import rx.Observable;

import rx.functions.Func1;

public class FavLocationItemViewModel$4 implements Func1 {
  final FavLocationItemViewModel viewModel;
  final FavLocation location;

  public FavLocationItemViewModel$4(FavLocationItemViewModel viewModel, FavLocation location) {
    this.viewModel = viewModel;
    this.location = location;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object value) {
    FavLocSharedPrefs prefs = this.viewModel.favLocPrefs;
    FavLocation location = this.location;
    return BehaviorObservable.fromObservable(Observable.just(prefs.jsonParser.toJson(location)).switchMap(new FavLocSaveFunc(prefs, location)));
  }
}
