/*
 * Supplies the fresh mutable list that collect in loadFavLocs fills through $14; a new list per
 * subscription keeps separate loads from sharing results.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import rx.functions.Func0;

class FavSavedViewModel$13 implements Func0 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$13(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call() {
    return new ArrayList<FavLocationAdapter$FavLocModel>();
  }
}
