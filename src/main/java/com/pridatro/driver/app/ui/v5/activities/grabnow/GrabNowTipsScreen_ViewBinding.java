/*
 * Binds GrabNowTipsScreen's how-it-works view to onTooltipsHowItWorksClicked through a debouncing
 * listener, and unbind removes that listener. The view must exist under source, or the constructor
 * throws.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class GrabNowTipsScreen_ViewBinding implements Unbinder {
  private GrabNowTipsScreen target;

  private View howItWorksView;

  @UiThread
  public GrabNowTipsScreen_ViewBinding(GrabNowTipsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabNowTipsScreen_ViewBinding(final GrabNowTipsScreen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gn_tooltip_how_works, "method 'onTooltipsHowItWorksClicked'");
    howItWorksView = view;
    // Debouncing keeps a double tap from starting the work steps screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onTooltipsHowItWorksClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    GrabNowTipsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the view's last hold on the target; a repeated unbind has
    // already thrown above.
    howItWorksView.setOnClickListener(null);
    howItWorksView = null;
  }
}
