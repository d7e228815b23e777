/*
 * Connects PoolingFtueScreen's layout to its fields: the constructor finds the tab list and the
 * intro overlay, stores them on the screen and sends overlay clicks to onPoolingIntroClicked.
 * unbind reverses this and may run only once.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.pooling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class PoolingFtueScreen_ViewBinding implements Unbinder {
  private PoolingFtueScreen target;

  private View poolingIntroView;

  @UiThread
  public PoolingFtueScreen_ViewBinding(PoolingFtueScreen target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoolingFtueScreen_ViewBinding(final PoolingFtueScreen target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has the wrong
    // type.
    target.rvTabs = Utils.findRequiredViewAsType(source, R.id.onjob_top_tabs, "field 'rvTabs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pooling_intro_view, "field 'vPoolingIntro' and method 'onPoolingIntroClicked'");
    target.vPoolingIntro = view;
    poolingIntroView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap runs the
    // intro handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPoolingIntroClicked();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    PoolingFtueScreen target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTabs = null;
    target.vPoolingIntro = null;

    // The overlay is kept in its own field so its listener can still be removed after the screen's
    // field has been nulled.
    poolingIntroView.setOnClickListener(null);
    poolingIntroView = null;
  }
}
