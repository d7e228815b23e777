/*
 * Debounced click listener that calls copyDriverIdToClipboard on the screen with the clicked view
 * cast to TextView; Utils.castParam throws IllegalStateException naming doClick and
 * copyDriverIdToClipboard if the view has another type.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class DebugScreen_ViewBinding$7 extends DebouncingOnClickListener {
  final DebugScreen_ViewBinding binding;

  final DebugScreen screen;

  DebugScreen_ViewBinding$7(DebugScreen_ViewBinding binding, DebugScreen screen) {
    super();
    this.binding = binding;

    this.screen = screen;
  }

  @Override
  public final void doClick(View view) {
    this.screen.copyDriverIdToClipboard(Utils.castParam(view, "doClick", 0, "copyDriverIdToClipboard", 0, TextView.class));
  }
}
