/*
 * Connects PinCodeDialogActivity to its layout. It finds the PIN view and the two buttons by id,
 * stores the PIN view in the activity, and routes button clicks to onBackClick and onConfirmClick
 * through debouncing listeners. The button views are kept here so that unbind can detach their
 * listeners and drop every reference to the activity.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;

public class PinCodeDialogActivity_ViewBinding implements Unbinder {
  private PinCodeDialogActivity target;

  private View backButtonView;

  private View confirmButtonView;

  @UiThread
  public PinCodeDialogActivity_ViewBinding(PinCodeDialogActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set or
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinCodeDialogActivity_ViewBinding(final PinCodeDialogActivity target, View source) {
    this.target = target;

    View view;
    target.pinCodeView = Utils.findRequiredViewAsType(source, R.id.pin_code_dialog_pin_code_view, "field 'pinCodeView'", PinCodeView.class);
    view = Utils.findRequiredView(source, R.id.pin_code_dialog_back_btn, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_code_dialog_confirm_btn, "method 'onConfirmClick'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    PinCodeDialogActivity target = this.target;
    // A second unbind throws instead of running again, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinCodeView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
