/*
 * Binds the delete and learn-more views of GrabNowWorkStepsScreen to onDeleteClick and
 * onLearnMoreClick. Both views must exist under source, or the constructor throws. unbind clears
 * both listeners and the target, and a second call throws.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class GrabNowWorkStepsScreen_ViewBinding implements Unbinder {
  private GrabNowWorkStepsScreen target;

  private View deleteView;

  private View learnMoreView;

  @UiThread
  public GrabNowWorkStepsScreen_ViewBinding(GrabNowWorkStepsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabNowWorkStepsScreen_ViewBinding(final GrabNowWorkStepsScreen target, View source) {
    this.target = target;

    View view;
    // The single local view variable is reused for both lookups, so each result is kept in its own
    // field first for unbind to reach later.
    view = Utils.findRequiredView(source, R.id.gn_tooltip_delete, "method 'onDeleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gn_tooltip_learn_more, "method 'onLearnMoreClick'");
    learnMoreView = view;
    // Debouncing matters here because each handler finishes the screen; without it, a double tap
    // on learn more could open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onLearnMoreClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    GrabNowWorkStepsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
  }
}
