/*
 * Middle step of the tags load: it holds the default-locale string, takes the getLocaleCountry
 * value and switches to tagIds(), so each new id array reissues getTags.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$4$1 implements Func1 {
  final FavSavedViewModel$4 outer;
  final String tag;

  FavSavedViewModel$4$1(FavSavedViewModel$4 o, String s) {
    outer = o;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    String locale = (String) input;
    return outer.viewModel.tagIds()
            .switchMap(new FavSavedViewModel$4$1$1(this, locale));
  }
}
