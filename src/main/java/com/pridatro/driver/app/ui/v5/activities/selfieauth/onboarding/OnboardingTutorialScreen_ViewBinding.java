/*
 * Binds the screen for Butter Knife. The constructor looks up the three required views into the
 * screen's fields, routes next-step clicks to onSignInClick through a debouncing listener, and
 * loads the two string arrays from resources. unbind clears the view fields and the click
 * listener. The string arrays stay set.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.PaginationView;

public class OnboardingTutorialScreen_ViewBinding implements Unbinder {
  private OnboardingTutorialScreen target;

  private View nextStepView;

  @UiThread
  public OnboardingTutorialScreen_ViewBinding(OnboardingTutorialScreen target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardingTutorialScreen_ViewBinding(OnboardingTutorialScreen target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type. The message names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.selfie_auth_view_pager, "field 'recyclerView'", RecyclerView.class);
    target.pagination = Utils.findRequiredViewAsType(source, R.id.selfie_auth_pagination, "field 'pagination'", PaginationView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_text, "field 'tvNextStep'", TextView.class);


    nextStepView = Utils.findRequiredView(source, R.id.next_step, "method 'onSignInClick'");
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap advances only one page.
    nextStepView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSignInClick(view);
      }
    });

    Resources res = source.getContext().getResources();
    target.summaries = res.getStringArray(R.array.selfie_tutorial_summaries);
    target.titles = res.getStringArray(R.array.selfie_tutorial_title);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // target is nulled below, so a second unbind throws instead of running twice.
    OnboardingTutorialScreen t = target;
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    t.recyclerView = null;
    t.pagination = null;
    t.tvNextStep = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
