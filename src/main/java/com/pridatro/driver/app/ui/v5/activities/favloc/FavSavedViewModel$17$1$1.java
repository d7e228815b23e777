/*
 * Third step of the saved-list load. It takes the getLocaleCountry value and switches to tagIds(),
 * passing that value and the default-locale string on to $17$1$1$1.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$17$1$1 implements Func1 {
  final FavSavedViewModel$17$1 outer;
  final String tag;

  FavSavedViewModel$17$1$1(FavSavedViewModel$17$1 o, String s) {
    outer = o;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    String locale = (String) input;
    return outer.outer.viewModel.tagIds()
            .switchMap(new FavSavedViewModel$17$1$1$1(this, locale));
  }
}
