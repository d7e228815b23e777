/*
 * Sets emptyState after a search: true when the result list is empty, including the empty list $21
 * substitutes after an error.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import java.util.List;

import rx.functions.Action1;

class FavSavedViewModel$20 implements Action1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$20(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public void call(@NonNull Object o) {
    List result = (List<FavLocationAdapter$FavLocModel>) o;
    viewModel.emptyState.set(result.size() == 0);
  }
}
