/*
 * Binds AssignmentFtueAcceptanceRateFragment's five TextView fields from its layout. Clicks on the
 * next and retry buttons go through debounced listeners to onFtueNextBtnClick and
 * onFtueRetryBtnClick. The two button views are also kept here, so unbind can detach their
 * listeners after nulling the fragment's fields. unbind may run only once per binding.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class AssignmentFtueAcceptanceRateFragment_ViewBinding implements Unbinder {
  private AssignmentFtueAcceptanceRateFragment target;

  private View viewNextBtn;

  private View viewRetryBtn;

  @UiThread
  public AssignmentFtueAcceptanceRateFragment_ViewBinding(
      final AssignmentFtueAcceptanceRateFragment target, View source) {
    this.target = target;

    View view;
    target.driverAcceptanceRateView = Utils.findRequiredViewAsType(source, R.id.ftue_acceptance_rate_view, "field 'driverAcceptanceRateView'", TextView.class);
    target.acceptanceTitle = Utils.findRequiredViewAsType(source, R.id.ftue_acceptance_rate_title, "field 'acceptanceTitle'", TextView.class);
    target.acceptanceContent = Utils.findRequiredViewAsType(source, R.id.ftue_acceptance_rate_content, "field 'acceptanceContent'", TextView.class);
    // The button is found as a plain View for the listener, then castView checks it is a TextView
    // and throws if not, so one view backs both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.ftue_next_btn, "field 'nextBtn' and method 'onFtueNextBtnClick'");
    target.nextBtn = Utils.castView(view, R.id.ftue_next_btn, "field 'nextBtn'", TextView.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onFtueNextBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ftue_retry_btn, "field 'retryBtn' and method 'onFtueRetryBtnClick'");
    target.retryBtn = Utils.castView(view, R.id.ftue_retry_btn, "field 'retryBtn'", TextView.class);
    viewRetryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onFtueRetryBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    AssignmentFtueAcceptanceRateFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverAcceptanceRateView = null;
    target.acceptanceTitle = null;
    target.acceptanceContent = null;
    target.nextBtn = null;
    target.retryBtn = null;

    // Clearing the listeners removes the fragment reference that each anonymous listener captured
    // from the button views.
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewRetryBtn.setOnClickListener(null);
    viewRetryBtn = null;
  }
}
