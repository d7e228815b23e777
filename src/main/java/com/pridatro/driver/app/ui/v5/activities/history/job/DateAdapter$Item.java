/*
 * Immutable date-strip entry. Its package-private constructor means only code in this package can
 * create entries.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

/**
 * One entry of the date strip: the start of its day (or week) and the text shown for it.
 */
public class DateAdapter$Item {
    public final long timestamp;
    public final String label;

    DateAdapter$Item(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
