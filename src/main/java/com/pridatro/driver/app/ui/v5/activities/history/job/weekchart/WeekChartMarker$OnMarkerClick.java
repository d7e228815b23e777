/*
 * Callback receiving the bar's x index as the day index when its chart marker is tapped.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.weekchart;

/**
 * Told which day (the bar's x index) the marker over it was tapped for.
 */
public interface WeekChartMarker$OnMarkerClick {
    void onMarkerClick(int dayIndex);
}
