/*
 * Second step of the saved-list load. It holds the position from $17, takes the default-locale
 * string from localeObservable, and switches to mainSharedPrefs.getLocaleCountry(), handing that
 * string to $17$1$1.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.service.position.Position;

import rx.functions.Func1;

class FavSavedViewModel$17$1 implements Func1 {
  final FavSavedViewModel$17 outer;
  final Position position;

  FavSavedViewModel$17$1(FavSavedViewModel$17 o, Position p) {
    outer = o;
    position = p;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    String country = (String) input;
    return outer.viewModel.mainSharedPrefs.getLocaleCountry()
            .switchMap(new FavSavedViewModel$17$1$1(this, country));
  }
}
