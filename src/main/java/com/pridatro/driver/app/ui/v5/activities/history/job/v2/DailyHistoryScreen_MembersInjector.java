/*
 * Dependency injection uses these static setters to fill the screen's package-private fields, and
 * each one assigns its argument directly. They must all run before onScreenCreated, which reads
 * viewModel, vibrateUtils, lifecycleTransformer and dateSelectSubject.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import rx.subjects.PublishSubject;

public final class DailyHistoryScreen_MembersInjector {
    public static void injectAnalyticsManager(DailyHistoryScreen instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * This becomes the view model that the jobs adapter binds to every row.
     */
    public static void injectViewModel(DailyHistoryScreen instance, DailyHistoryViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectVibrateUtils(DailyHistoryScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    public static void injectLifecycleTransformer(DailyHistoryScreen instance, LifecycleTransformer lifecycleTransformer) {
        instance.lifecycleTransformer = lifecycleTransformer;
    }

    public static void injectCalendarUtils(DailyHistoryScreen instance, CalendarUtils calendarUtils) {
        instance.calendarUtils = calendarUtils;
    }

    /**
     * Each load reads the service manager's connection state before fetching.
     */
    public static void injectServiceManager(DailyHistoryScreen instance, GrabServiceManager serviceManager) {
        instance.serviceManager = serviceManager;
    }

    /**
     * The screen subscribes to this instance, so an emission from any holder of the same subject
     * moves the date selection.
     */
    public static void injectDateSelectSubject(DailyHistoryScreen instance, PublishSubject<Long> dateSelectSubject) {
        instance.dateSelectSubject = dateSelectSubject;
    }
}
