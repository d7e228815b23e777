/*
 * Supplies the new mutable list that collect in the search stream fills through $24, one per
 * subscription, so separate searches do not share results.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import rx.functions.Func0;

class FavSavedViewModel$23 implements Func0 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$23(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call() {
    return new ArrayList<FavLocationAdapter$FavLocModel>();
  }
}
