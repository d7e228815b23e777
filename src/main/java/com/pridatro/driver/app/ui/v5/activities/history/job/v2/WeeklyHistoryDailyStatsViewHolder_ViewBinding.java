/*
 * Looks up the five required views of a day row by id and stores them on the holder, failing at
 * once if one is missing from the layout. unbind clears those same five references and marks the
 * binding as used, so a second unbind throws an IllegalStateException.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class WeeklyHistoryDailyStatsViewHolder_ViewBinding implements Unbinder {
  private WeeklyHistoryDailyStatsViewHolder target;

  @UiThread
  public WeeklyHistoryDailyStatsViewHolder_ViewBinding(WeeklyHistoryDailyStatsViewHolder target,
      View source) {
    this.target = target;

    target.dayText = Utils.findRequiredViewAsType(source, R.id.daily_stats_day_in_week, "field 'dayText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.daily_stats_date, "field 'dateText'", TextView.class);
    target.completedCountText = Utils.findRequiredViewAsType(source, R.id.daily_stats_completed_job_count, "field 'completedCountText'", TextView.class);
    target.fareText = Utils.findRequiredViewAsType(source, R.id.daily_stats_fare, "field 'fareText'", TextView.class);
    target.card = Utils.findRequiredView(source, R.id.card_view, "field 'card'");
  }

  /**
   * Only view references are cleared; the holder's presenter and vibration helper stay in place.
   */
  @Override
  @CallSuper
  public final void unbind() {
    WeeklyHistoryDailyStatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayText = null;
    target.dateText = null;
    target.completedCountText = null;
    target.fareText = null;
    target.card = null;
  }
}
