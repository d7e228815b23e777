/*
 * Normalizes search input by trimming it and mapping anything shorter than three characters to "".
 * For example, " ab " becomes "" while " abc " becomes "abc".
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$5 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$5(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    String searchInput = ((String) input).trim();
    return searchInput.length() < 3 ? "" : searchInput;
  }
}
