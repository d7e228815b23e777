/*
 * Search fallback: onErrorReturn turns any error into an empty list, so a failed search does not
 * end the outer search-text stream.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import java.util.Collections;

import rx.functions.Func1;

class FavSavedViewModel$21 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$21(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    return Collections.emptyList();
  }
}
