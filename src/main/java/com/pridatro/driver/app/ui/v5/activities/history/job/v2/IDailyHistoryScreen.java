/*
 * Declares a daily history view that can reload its data and report a timestamp.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

public interface IDailyHistoryScreen {

    void refreshData();

    long getTimestamp();
}
