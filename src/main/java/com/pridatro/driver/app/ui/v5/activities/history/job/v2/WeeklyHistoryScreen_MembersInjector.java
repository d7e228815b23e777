/*
 * Supplies each WeeklyHistoryScreen dependency by assigning it directly to the screen's
 * package-private field, with one static method per field. Nothing here checks for null or order.
 * A field read before its inject call is null; for example, loadWeek dereferences serviceManager
 * and presenter, and onScreenResume uses progressDialog.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

import rx.subjects.PublishSubject;

public final class WeeklyHistoryScreen_MembersInjector {
    public static void injectVariablesManager(WeeklyHistoryScreen instance, VariablesManager variablesManager) {
        instance.variablesManager = variablesManager;
    }

    /**
     * The presenter's statement cache is the one that loadWeek fills and onRefresh evicts.
     */
    public static void injectPresenter(WeeklyHistoryScreen instance, WeeklyHistoryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCurrencyFormatter(WeeklyHistoryScreen instance, CurrencyFormatter currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectVibrateUtils(WeeklyHistoryScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    public static void injectSettingsSharedPrefs(WeeklyHistoryScreen instance, SettingsSharedPrefs settingsSharedPrefs) {
        instance.settingsSharedPrefs = settingsSharedPrefs;
    }

    public static void injectLifecycleTransformer(WeeklyHistoryScreen instance, LifecycleTransformer lifecycleTransformer) {
        instance.lifecycleTransformer = lifecycleTransformer;
    }

    public static void injectProgressDialog(WeeklyHistoryScreen instance, ScreenProgressDialog progressDialog) {
        instance.progressDialog = progressDialog;
    }

    public static void injectCalendarUtils(WeeklyHistoryScreen instance, CalendarUtils calendarUtils) {
        instance.calendarUtils = calendarUtils;
    }

    public static void injectAnalyticsManager(WeeklyHistoryScreen instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * The screen waits on this manager's connection signal before every load and every deferred
     * retry.
     */
    public static void injectServiceManager(WeeklyHistoryScreen instance, GrabServiceManager serviceManager) {
        instance.serviceManager = serviceManager;
    }

    /**
     * This subject is passed to the weekly adapter in onViewCreated and fed by onDailyBarClick, so
     * it has to be set before onViewCreated for the adapter to receive it.
     */
    public static void injectDateSubject(WeeklyHistoryScreen instance, PublishSubject<Long> dateSubject) {
        instance.dateSubject = dateSubject;
    }
}
