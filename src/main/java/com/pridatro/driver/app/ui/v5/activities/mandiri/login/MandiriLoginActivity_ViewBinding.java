/*
 * Connects MandiriLoginActivity's annotated fields and click handlers to the views of its layout
 * and releases them again in unbind. The constructor looks up the PIN view, the phone text and
 * three buttons under source, keeps each clickable view so unbind can detach its listener, and
 * routes clicks through debouncing listeners to onSubmitClicked, onCreateAccountClicked and
 * onBackArrowClicked.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;

public class MandiriLoginActivity_ViewBinding implements Unbinder {
  private MandiriLoginActivity target;

  private View submitButtonView;

  private View createAccountButtonView;

  private View backButtonView;

  @UiThread
  public MandiriLoginActivity_ViewBinding(MandiriLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MandiriLoginActivity_ViewBinding(final MandiriLoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.pinCodeView = Utils.findRequiredViewAsType(source, R.id.mandiri_login_pin_code_view, "field 'pinCodeView'", PinCodeView.class);
    target.phoneNumberText = Utils.findRequiredViewAsType(source, R.id.mandiri_login_phone_number, "field 'phoneNumberText'", TextView.class);
    // The submit view is looked up once and serves as both the submitButton field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.mandiri_login_submit_btn, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.mandiri_login_submit_btn, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    // Debouncing reduces duplicate taps that would otherwise each start a checkBinding request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mandiri_login_create_account_btn, "method 'onCreateAccountClicked'");
    createAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onCreateAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mandiri_login_back_button, "method 'onBackArrowClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onBackArrowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    MandiriLoginActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinCodeView = null;
    target.phoneNumberText = null;
    target.submitButton = null;

    // Listeners are removed so the views no longer hold references back to the activity's
    // handlers.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    createAccountButtonView.setOnClickListener(null);
    createAccountButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
