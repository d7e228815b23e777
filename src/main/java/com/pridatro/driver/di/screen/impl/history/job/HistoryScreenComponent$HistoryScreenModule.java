/*
 * Each call makes new instances: a lifecycle transformer bound to the given screen, and a fresh
 * subject with no subscribers.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;

import rx.subjects.PublishSubject;

/**
 * Provider methods of the history screen: its lifecycle transformer and the subject on which a
 * chosen day is passed from the weekly page to the daily one.
 */
public class HistoryScreenComponent$HistoryScreenModule {

    static LifecycleTransformer provideLifecycleTransformer(HistoryScreen screen) {
        return new LifecycleTransformer(screen);
    }

    static PublishSubject<Long> provideDaysClickSubject() {
        // A PublishSubject replays nothing, so a daily page that subscribes after a day is clicked
        // misses that day.
        return PublishSubject.create();
    }
}
