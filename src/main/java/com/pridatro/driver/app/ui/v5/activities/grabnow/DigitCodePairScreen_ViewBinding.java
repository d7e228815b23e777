/*
 * Connects DigitCodePairScreen to its layout. The constructor looks up the code view, the toolbar
 * title and the back button under source, wires the back button's click to onToolbarBackClick, and
 * loads the two title strings from resources. unbind undoes the view work and can run only once.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class DigitCodePairScreen_ViewBinding implements Unbinder {
  private DigitCodePairScreen target;

  private View toolbarBackView;

  @UiThread
  public DigitCodePairScreen_ViewBinding(DigitCodePairScreen target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitCodePairScreen_ViewBinding(final DigitCodePairScreen target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is absent from source, so a layout missing any of
    // these views fails here rather than later.
    target.codeView = Utils.findRequiredViewAsType(source, R.id.number_code, "field 'codeView'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.digit_code_toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.digit_code_toolbar_back, "method 'onToolbarBackClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches
    // onToolbarBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onToolbarBackClick(v);
      }
    });
    Resources res = source.getContext().getResources();
    target.codeForPassenger = res.getString(R.string.code_for_passenger);
    target.grabNow = res.getString(R.string.grab_now);
  }

  @Override
  @CallSuper
  public final void unbind() {
    DigitCodePairScreen target = this.target;
    // A second unbind throws. The title strings are left in place; only the views, the listener
    // and the target reference are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeView = null;
    target.toolbarTitle = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
