/*
 * Connects HistoryScreen's annotated fields and back-button handler to real views and resources,
 * and later releases them. The constructor looks up the tab layout and pager, fails if a required
 * view is missing, and reads the animation time and tab titles from resources. It wraps the back
 * button's click in a debouncing listener that calls onToolbarBackClicked. unbind reverses the
 * view work and can run only once per binding.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class HistoryScreen_ViewBinding implements Unbinder {
  private HistoryScreen target;

  private View toolbarBackButton;

  @UiThread
  public HistoryScreen_ViewBinding(HistoryScreen target) {
    // With no source view, the lookup uses the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryScreen_ViewBinding(final HistoryScreen target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.history_toolbar_back_btn, "method 'onToolbarBackClicked'");
    toolbarBackButton = view;
    // A debouncing listener ignores repeated clicks that come in quick succession, so finish is
    // not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackClicked(clicked);
      }
    });
    // Resource values are read once here and are not refreshed on later configuration reads.
    Resources res = source.getContext().getResources();
    target.animationTime = res.getInteger(android.R.integer.config_mediumAnimTime);
    target.titleDaily = res.getString(R.string.daily);
    target.titleWeekly = res.getString(R.string.weekly);
  }

  @Override
  @CallSuper
  public final void unbind() {
    HistoryScreen target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references and the click listener are released; the resource values stay on the
    // activity.
    target.tabLayout = null;
    target.viewPager = null;

    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
  }
}
