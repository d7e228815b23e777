/*
 * Butter Knife view binding for TopUpScreenV2. Binding looks up the required top_up_from_icon view
 * and assigns it to chooseAccountView, and unbind clears that field again.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class TopUpScreenV2_ViewBinding implements Unbinder {
  private TopUpScreenV2 target;

  @UiThread
  public TopUpScreenV2_ViewBinding(TopUpScreenV2 target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpScreenV2_ViewBinding(TopUpScreenV2 target, View source) {
    this.target = target;

    target.chooseAccountView = Utils.findRequiredView(source, R.id.top_up_from_icon, "field 'chooseAccountView'");
  }

  @Override
  @CallSuper
  public final void unbind() {
    TopUpScreenV2 target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAccountView = null;
  }
}
