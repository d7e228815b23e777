/*
 * First step of the tags load, applied to localeObservable(): it switches to
 * mainSharedPrefs.getLocaleCountry(), handing the default-locale string on to $4$1.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$4 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$4(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    final String locale = (String) input;
    return viewModel.mainSharedPrefs.getLocaleCountry()
            .switchMap(new FavSavedViewModel$4$1(this, locale));
  }
}
