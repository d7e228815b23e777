/*
 * Callback through which DateAdapter reports the start time of each newly selected entry, and
 * whether a tap selected it.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

/**
 * Told which date of the strip was chosen, and whether a user's tap chose it.
 */
public interface DateAdapter$OnDateItemClickListener {
    void onDateItemClick(long timestamp, boolean fromUserTap);
}
