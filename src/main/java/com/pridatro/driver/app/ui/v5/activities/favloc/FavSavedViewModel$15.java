/*
 * Filter in loadFavLocs. It keeps a model whose tag equals the recent-tag text, so all recent
 * entries pass, or whose location carries a non-empty tag. Saved entries with an empty location
 * tag are dropped.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;

import rx.functions.Func1;

class FavSavedViewModel$15 implements Func1 {
  final FavSavedViewModel outer;
  final String tag;

  FavSavedViewModel$15(FavSavedViewModel model, String s) {
    outer = model;
    tag = s;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    FavLocationAdapter$FavLocModel model = (FavLocationAdapter$FavLocModel) input;
    return tag.equals(model.tag) || !StringUtils.isEmpty((CharSequence) model.location.getTag());
  }
}
