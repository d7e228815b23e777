/*
 * Accumulator for collect in loadFavLocs: it copies each incoming model into the result list,
 * deciding allowEdit by comparing its tag with the last entry already added.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;

import java.util.List;

import rx.functions.Action2;

class FavSavedViewModel$14 implements Action2 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$14(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public final void call(@NonNull Object input, @NonNull Object input1) {
    List result = (List<FavLocationAdapter$FavLocModel>) input;
    FavLocationAdapter$FavLocModel model = (FavLocationAdapter$FavLocModel) input1;
    int size = result.size();
    // Flag set only on the first item of each run of equal, non-empty tags.
    boolean allowEdit = !StringUtils.isEmpty((CharSequence) model.tag) && (size == 0 || !model.tag.equals(((FavLocationAdapter$FavLocModel) result.get(size - 1)).tag));
    // For example, tags "Home", "Home", "Work", "" give flags true, false, true, false. Each model
    // is rebuilt with create because the models from $16 all arrive with allowEdit false.
    result.add(FavLocationAdapter$FavLocModel.create(model.location, model.tag, allowEdit));
  }
}
