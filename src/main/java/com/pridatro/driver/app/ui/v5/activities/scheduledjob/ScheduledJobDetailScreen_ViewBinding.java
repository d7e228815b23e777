/*
 * Connects ScheduledJobDetailScreen's annotated fields and click methods to views under a given
 * root view. The constructor looks up each required view by id, casting it to TextView or
 * PickupDropoffView. It also sets debouncing listeners on the call, SMS and background views that
 * forward clicks to the screen's handler methods. unbind reverses all of this: it nulls the
 * screen's view fields, removes the three listeners and drops its own references. It can run only
 * once.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.PickupDropoffView;

public class ScheduledJobDetailScreen_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private ScheduledJobDetailScreen target;

  /**
   * Kept, like the two views below, so unbind can remove the listener set on it.
   */
  private View callView;

  private View smsView;

  private View dialogBackgroundView;

  @UiThread
  public ScheduledJobDetailScreen_ViewBinding(final ScheduledJobDetailScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing or has the
    // wrong type. A layout change to any of these ids therefore fails at bind time, not later.
    target.warningTag = Utils.findRequiredViewAsType(source, R.id.adv_job_detail_warning, "field 'warningTag'", TextView.class);
    target.dateTag = Utils.findRequiredViewAsType(source, R.id.adv_job_detail_date, "field 'dateTag'", TextView.class);
    target.fareTag = Utils.findRequiredViewAsType(source, R.id.adv_job_detail_fare, "field 'fareTag'", TextView.class);
    target.timeTag = Utils.findRequiredViewAsType(source, R.id.adv_job_detail_time, "field 'timeTag'", TextView.class);
    target.cashlessTag = Utils.findRequiredViewAsType(source, R.id.adv_job_detail_cashless, "field 'cashlessTag'", TextView.class);
    target.remarksTag = Utils.findRequiredViewAsType(source, R.id.adv_job_detail_remarks, "field 'remarksTag'", TextView.class);
    target.pickupDropoffView = Utils.findRequiredViewAsType(source, R.id.pickup_dropoff_container, "field 'pickupDropoffView'", PickupDropoffView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.adv_job_detail_call, "method 'onAdvJobDetailCallClicked'");
    callView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap does not start two dial intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvJobDetailCallClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adv_job_detail_sms, "method 'onAdvJobDetailSmsClicked'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvJobDetailSmsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adv_job_dialog_bg, "method 'onDialogBackgroundClicked'");
    dialogBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogBackgroundClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    ScheduledJobDetailScreen target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningTag = null;
    target.dateTag = null;
    target.fareTag = null;
    target.timeTag = null;
    target.cashlessTag = null;
    target.remarksTag = null;
    target.pickupDropoffView = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that refer to the screen.
    callView.setOnClickListener(null);
    callView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    dialogBackgroundView.setOnClickListener(null);
    dialogBackgroundView = null;
  }
}
