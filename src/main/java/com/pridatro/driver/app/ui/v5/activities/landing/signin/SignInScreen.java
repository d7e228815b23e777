/*
 * Activity that shows the sign-in layout, hands its view model to the data binding and lets the
 * Google sign-in delegate claim activity results before the default handling.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class SignInScreen extends ScreenActivity {
  /**
   * Not assigned in this class; it must be set before onActivityResult runs, because that method
   * dereferences it.
   */
  SigninViewModel viewModel;

  public static Intent createIntent(@NonNull Context context) {
    // RESET_TASK_IF_NEEDED lets Android reset the task when this intent brings an existing task to
    // the foreground.
    return new Intent(context, SignInScreen.class).addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_signin;
  }

  @Override
  public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras,
      @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    super.onBindingCreated(root, extras, savedInstanceState, binding);
    if (binding != null) {
      // 46 is the data binding variable id of the view model
      binding.setVariable(46, viewModel);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A true return means the delegate consumed the result, so super is skipped.
    if (!viewModel.googleSignInDelegate.onActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
