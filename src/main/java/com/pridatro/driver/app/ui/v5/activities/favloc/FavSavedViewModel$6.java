/*
 * Shows the tips tooltip when the timer from $8 fires. It is anchored to the screen's
 * tooltipsAnchor view, sized and worded from resources, centred, and shown without dimming the
 * screen.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.view.Gravity;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class FavSavedViewModel$6 extends LazySafeAction1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$6(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  public final void safeCall(Object obj)
      throws Exception {
    ToolTipPopupWindowV2$Builder builder = new ToolTipPopupWindowV2$Builder(viewModel.screen).
        setWidthRes(R.dimen.favloc_getjob_tips_width).
        setMessageRes(R.string.fav_loc_get_job_tips).
        disableDim().
        setAlignMode(ToolTipPopupWindowV2$AlignMode.CENTER_FIX);
    // Message gravity is set on the builder's params directly, after the chained setters, aligning
    // the text to the start edge.
    builder.params.messageGravity = Gravity.START;
    // The dismiss listener $9 stores true under the preference key that $1 observes; for a true
    // value $8 returns an empty stream instead of a timer.
    builder.setOnDismissListener(new FavSavedViewModel$9(viewModel)).build().show(viewModel.screen.tooltipsAnchor);
  }
}
