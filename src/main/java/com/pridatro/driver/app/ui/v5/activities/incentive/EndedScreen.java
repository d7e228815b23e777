/*
 * Fragment for the ended incentives section. It inflates the layout it shares with
 * InProgressScreen and, after the base setup, binds its viewModel field to binding variable 46.
 * That field is not assigned in this class, so it has to be set before onViewCreated or null is
 * bound.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;

/**
 * Screen for 'Ended' section in incentive screen
 */
public class EndedScreen extends ScreenFragment {

  IncentiveViewModel viewModel;

  public static EndedScreen newInstance() {
    return new EndedScreen();
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_inprogress_ended;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState,
      @Nullable ViewDataBinding binding) {
    super.onViewCreated(view, arguments, savedInstanceState, binding);
    // Without a binding, the view model simply isn't attached.
    if (binding != null) {
      binding.setVariable(46, viewModel);
    }
  }
}
