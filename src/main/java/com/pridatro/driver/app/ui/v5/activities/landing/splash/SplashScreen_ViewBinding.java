/*
 * Binds SplashScreen's logo and settings-instruction views from a root view and wires the
 * instruction's click to openAppSettings; unbind reverses this once and throws
 * IllegalStateException if called again.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  private View viewGoAppSettingsInstruction;

  @UiThread
  public SplashScreen_ViewBinding(SplashScreen target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreen_ViewBinding(final SplashScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks the id, so a
    // layout change fails at bind time rather than later.
    target.grabLogo = Utils.findRequiredView(source, R.id.splash_grab_logo, "field 'grabLogo'");
    view = Utils.findRequiredView(source, R.id.splash_go_app_settings_instruction, "field 'goAppSettingsInstruction' and method 'openAppSettings'");
    target.goAppSettingsInstruction = view;
    viewGoAppSettingsInstruction = view;
    // The debouncing listener suppresses rapid repeat clicks before calling openAppSettings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAppSettings();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    SplashScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grabLogo = null;
    target.goAppSettingsInstruction = null;

    // The listener is detached from the kept view reference, because the target's fields were
    // already cleared above.
    viewGoAppSettingsInstruction.setOnClickListener(null);
    viewGoAppSettingsInstruction = null;
  }
}
