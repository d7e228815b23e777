/*
 * Connects AutoPairViewModel's sonarView field to the view with id auto_pair_sonar_view in a given
 * layout, and fails if that view is absent or of another type. unbind clears the field and the
 * held target, and a second unbind throws IllegalStateException.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.SonarView;

public class AutoPairViewModel_ViewBinding implements Unbinder {
  private AutoPairViewModel target;

  @UiThread
  public AutoPairViewModel_ViewBinding(AutoPairViewModel target, View source) {
    this.target = target;

    target.sonarView = Utils.findRequiredViewAsType(source, R.id.auto_pair_sonar_view, "field 'sonarView'", SonarView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    AutoPairViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sonarView = null;
  }
}
