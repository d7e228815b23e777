/*
 * Turns an accepted click into a call to the bound screen's sendPing with the clicked view; the
 * inherited DebouncingOnClickListener filters rapid repeated clicks beforehand.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebugScreen_ViewBinding$16 extends DebouncingOnClickListener {
  final DebugScreen_ViewBinding binding;

  final DebugScreen screen;

  DebugScreen_ViewBinding$16(DebugScreen_ViewBinding binding, DebugScreen screen) {
    super();
    this.binding = binding;

    this.screen = screen;
  }

  @Override
  public final void doClick(View view) {
    this.screen.sendPing(view);
  }
}
