/*
 * Wires the back button of IncentivesScreen to its onClickBackButton through a debouncing click
 * listener and undoes that wiring on unbind. The one-argument constructor looks the button up
 * under the window's decor view. unbind clears the listener and both references, and a second
 * unbind throws IllegalStateException.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class IncentivesScreen_ViewBinding implements Unbinder {
  private IncentivesScreen target;

  private View backButtonView;

  @UiThread
  public IncentivesScreen_ViewBinding(IncentivesScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncentivesScreen_ViewBinding(final IncentivesScreen target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no img_back_button; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    IncentivesScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
