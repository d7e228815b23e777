/*
 * Holds the views of one day row in the weekly history and a presenter built from the same
 * analytics, calendar and converter objects. WeeklyHistoryAdapter fills the views on bind; a click
 * listener logs the tap and calls handleDateClick. handleDateClick vibrates, parses the row's date
 * and pushes the resulting long into the shared subject, where the adapter's owner receives it.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.converter.Converter;

import java.text.ParseException;

import rx.subjects.PublishSubject;

class WeeklyHistoryDailyStatsViewHolder extends RecyclerView.ViewHolder {

    final VibrateUtils vibrateUtils;
    final WeeklyHistoryDailyStatsPresenter presenter;

    @BindView(R.id.daily_stats_day_in_week)
    TextView dayText;
    @BindView(R.id.daily_stats_date)
    TextView dateText;
    @BindView(R.id.daily_stats_completed_job_count)
    TextView completedCountText;
    @BindView(R.id.daily_stats_fare)
    TextView fareText;
    @BindView(R.id.card_view)
    View card;

    WeeklyHistoryDailyStatsViewHolder(@NonNull View itemView,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull AnalyticsManager analyticsManager,
            @NonNull CalendarUtils calendarUtils,
            @NonNull Converter converter) {
        super(itemView);
        // Binding runs first, so the TextViews are set before any bind call uses them.
        ButterKnife.bind(this, itemView);
        this.vibrateUtils = vibrateUtils;
        this.presenter = new WeeklyHistoryDailyStatsPresenter(analyticsManager, calendarUtils, converter);
    }

    /**
     * Nothing happens when the view has no context. Otherwise the vibration comes before the
     * parse, so a date that cannot be parsed still vibrates but emits nothing.
     */
    static void handleDateClick(WeeklyHistoryDailyStatsViewHolder holder, View view, String dateString,
            PublishSubject dateClickSubject) {
        if (view.getContext() != null) {
            holder.vibrateUtils.vibrateMediumIfEnabled();
            try {
                dateClickSubject.onNext(CalendarUtils.parseDate(dateString));
            } catch (ParseException | NumberFormatException ex) {
                // Dates that cannot be parsed are not emitted
            }
        }
    }
}
