/*
 * Innermost step of the saved-list load. Given the taxi type ids, it calls retrieveSavedPoiList
 * with the position held two levels out. It also passes the Locale.getDefault() string held by the
 * outer object, the getLocaleCountry value held here, and the ids.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class FavSavedViewModel$17$1$1$1 implements Func1 {
  final FavSavedViewModel$17$1$1 outer;
  final String tag;

  FavSavedViewModel$17$1$1$1(FavSavedViewModel$17$1$1 o, String s) {
    outer = o;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    int[] ids = (int[]) input;
    return outer.outer.outer.viewModel.favLocService.retrieveSavedPoiList(
            outer.outer.position.getLatitude(),
            outer.outer.position.getLongitude(),
            outer.tag,
            tag,
            ids);
  }
}
