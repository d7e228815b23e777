/*
 * Binds the disabled-assignment tutorial fragment. It fills assignmentDisableTitle from the layout
 * and attaches a debounced listener on ftue_next_btn that calls onFtueNextBtnClick. The button
 * view is kept so unbind, which may run only once, can detach that listener.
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

public class AssignmentFtueDisabledFragment_ViewBinding implements Unbinder {
  private AssignmentFtueDisabledFragment target;

  private View viewNextBtn;

  @UiThread
  public AssignmentFtueDisabledFragment_ViewBinding(
      final AssignmentFtueDisabledFragment target, View source) {
    this.target = target;

    View view;
    target.assignmentDisableTitle = Utils.findRequiredViewAsType(source, R.id.ftue_assignment_disabled_title, "field 'assignmentDisableTitle'", TextView.class);
    // The next button has no field in the fragment, so viewNextBtn is the only reference to it,
    // and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.ftue_next_btn, "method 'onFtueNextBtnClick'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onFtueNextBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    AssignmentFtueDisabledFragment target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignmentDisableTitle = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
