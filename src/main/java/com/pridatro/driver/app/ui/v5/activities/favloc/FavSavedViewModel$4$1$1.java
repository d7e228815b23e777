/*
 * Last step of the tags load: it calls getTags with the default-locale string held by $4$1, the
 * getLocaleCountry value held here, and the taxi type ids.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$4$1$1 implements Func1 {
  final FavSavedViewModel$4$1 outer;
  final String tag;

  FavSavedViewModel$4$1$1(FavSavedViewModel$4$1 o, String s) {
    outer = o;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    int[] ids = (int[]) input;
    return outer.outer.viewModel.favLocService.getTags(outer.tag, tag, ids);
  }
}
