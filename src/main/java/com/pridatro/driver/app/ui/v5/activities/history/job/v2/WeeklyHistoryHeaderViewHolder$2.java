/*
 * Positive-button handler of the unavailable-statement dialog: it vibrates, logs the unavailable
 * event with the holder's current job count, fare and week flag, then dismisses the dialog.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.DialogInterface;

class WeeklyHistoryHeaderViewHolder$2 implements DialogInterface.OnClickListener {
    final WeeklyHistoryHeaderViewHolder holder;

    WeeklyHistoryHeaderViewHolder$2(WeeklyHistoryHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.vibrateUtils.vibrateMediumIfEnabled();
        holder.presenter.trackStatementView(false, holder.numberOfJobs, holder.totalFareEarned, holder.currentWeek);
        dialog.dismiss();
    }
}
