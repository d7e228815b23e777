/*
 * Binds ScheduledJobScreen's list and empty-note fields, and the toolbar back button's click
 * handler, to views under a root view. unbind undoes this. The one-argument constructor uses the
 * activity window's decor view as that root. unbind may run only once; a second call throws.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class ScheduledJobScreen_ViewBinding implements Unbinder {
  private ScheduledJobScreen target;

  private View backButtonView;

  @UiThread
  public ScheduledJobScreen_ViewBinding(ScheduledJobScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduledJobScreen_ViewBinding(final ScheduledJobScreen target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.scheduled_job_list, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView is not type-cast because emptyNote is declared as a plain View.
    target.emptyNote = Utils.findRequiredView(source, R.id.scheduled_job_none, "field 'emptyNote'");
    View view;
    view = Utils.findRequiredView(source, R.id.scheduled_job_toolbar_back_btn, "method 'onToolbarBackButtonClicked'");
    backButtonView = view;
    // Debounced so a rapid double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    ScheduledJobScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyNote = null;

    // The listener is removed before the reference is dropped, so the button no longer refers to
    // the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
