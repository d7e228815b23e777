/*
 * Checked-change listener that sends each new checked state straight to the screen's
 * switchLeamPlumDevMode; it applies no debounce, and the button argument is not passed on.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import android.widget.CompoundButton;

class DebugScreen_ViewBinding$6 implements CompoundButton.OnCheckedChangeListener {
  final DebugScreen_ViewBinding binding;

  final DebugScreen screen;

  DebugScreen_ViewBinding$6(DebugScreen_ViewBinding binding, DebugScreen screen) {
    this.binding = binding;

    this.screen = screen;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.screen.switchLeamPlumDevMode(isChecked);
  }
}
