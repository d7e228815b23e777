package com.pridatro.driver.app.ui.v5.activities.ftue;

/**
 * What a tutorial step tells the tutorial screen that shows it.
 */
public interface IFtueCallback {
    /**
     * The step is done: show the next one.
     */
    void onNext();

    /**
     * Go back to the first step.
     */
    void onStartOver();
}
