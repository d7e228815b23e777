/*
 * Dialog fragment for choosing a tag for a favourite location. newInstance stores a list of tags
 * and the location in the arguments bundle under the keys "pc1" and "pc2", and once the view is
 * bound the separately assigned view model is handed to data binding.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import java.util.ArrayList;

public class FavouriteLocationSetTagFragment extends ScreenDialogFragment {

  /**
   * Package-private and assigned from outside; it must be set before onViewBound, or binding
   * receives null.
   */
  FavLocSetTagViewModel viewModel;

  public static FavouriteLocationSetTagFragment newInstance(@NonNull ArrayList<String> restTags,
      @NonNull FavLocation favLoc) {
    FavouriteLocationSetTagFragment fragment = new FavouriteLocationSetTagFragment();
    Bundle arguments = new Bundle();
    // Whatever reads these arguments must use the same "pc2" and "pc1" keys; the location must be
    // Parcelable to be stored this way.
    arguments.putParcelable("pc2", favLoc);
    // An ArrayList is required here because Bundle's putStringArrayList accepts only that type.
    arguments.putStringArrayList("pc1", restTags);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.view_favloc_set_tag;
  }

  @Override
  public final void onViewBound(@NonNull View view, @Nullable Bundle arguments,
      @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    super.onViewBound(view, arguments, savedInstanceState, binding);
    if (binding != null) {
      binding.setVariable(46, viewModel);
    }
  }
}
