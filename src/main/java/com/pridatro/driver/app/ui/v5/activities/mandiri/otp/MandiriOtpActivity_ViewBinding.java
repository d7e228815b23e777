/*
 * Connects MandiriOtpActivity's PIN view, phone text and submit button to its layout, and routes
 * submit and back clicks through debouncing listeners to the activity's handlers. unbind reverses
 * this and may be called once.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.otp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;

public class MandiriOtpActivity_ViewBinding implements Unbinder {
  private MandiriOtpActivity target;

  private View submitButtonView;

  private View backButtonView;

  @UiThread
  public MandiriOtpActivity_ViewBinding(MandiriOtpActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandiriOtpActivity_ViewBinding(final MandiriOtpActivity target, View source) {
    this.target = target;

    View view;
    target.pinCodeView = Utils.findRequiredViewAsType(source, R.id.mandiri_otp_pin_code_view, "field 'pinCodeView'", PinCodeView.class);
    // One lookup serves as both the submitButton field and the submit click target.
    view = Utils.findRequiredView(source, R.id.mandiri_otp_submit_btn, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.mandiri_otp_submit_btn, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    // Throws if the phone text is missing; MandiriOtpPresenter sets its text in onViewCreated.
    target.phoneNumberText = Utils.findRequiredViewAsType(source, R.id.mandiri_otp_phone_number, "field 'phoneNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mandiri_otp_back_button, "method 'onBackArrowClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // Passes the clicked view on, because onBackArrowClicked here takes a View parameter.
        target.onBackArrowClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    MandiriOtpActivity target = this.target;
    // Calling unbind twice throws, as target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinCodeView = null;
    target.submitButton = null;
    target.phoneNumberText = null;

    // Detaching the listeners drops the views' references to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
