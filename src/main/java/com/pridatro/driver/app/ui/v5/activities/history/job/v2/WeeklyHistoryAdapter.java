/*
 * Feeds a RecyclerView for the weekly history from a list of items of two view types. Type 1 is a
 * header with the week's total fare, job count, a bar chart and a statement link; type 2 is one
 * row per day. onCreateViewHolder builds each holder and configures the chart once, and
 * onBindViewHolder fills it from the item, choosing placeholder bars when the week's stats are
 * empty. A tap on a day row is logged to analytics, then its parsed date is pushed into
 * dateClickSubject, which the adapter shares with whoever created it.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ezypzy.mts.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.DiffResultRecyclerViewAdapter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.weekchart.WeekChartMarker;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.converter.Converter;

import java.util.List;

import rx.subjects.PublishSubject;

class WeeklyHistoryAdapter extends DiffResultRecyclerViewAdapter<WeeklyHistoryAdapter$Item, RecyclerView.ViewHolder> {

    private final CurrencyFormatter currencyFormatter;
    private final AnalyticsManager analyticsManager;
    /**
     * Shared with the creator of the adapter; every daily row's click handler emits the parsed
     * date to it.
     */
    private final PublishSubject<Long> dateClickSubject;
    private final CalendarUtils calendarUtils;
    private final VibrateUtils vibrateUtils;
    /**
     * Passed to each header holder at bind time, not through the holder's constructor.
     */
    private final WeeklyHistoryHeaderViewHolder$DailyBarClickListener dailyBarClickListener;
    private final Converter converter;

    WeeklyHistoryAdapter(@NonNull CurrencyFormatter currencyFormatter,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull PublishSubject<Long> dateClickSubject,
            @NonNull AnalyticsManager analyticsManager,
            @NonNull CalendarUtils calendarUtils,
            @NonNull WeeklyHistoryHeaderViewHolder$DailyBarClickListener dailyBarClickListener,
            @NonNull Converter converter) {
        this.currencyFormatter = currencyFormatter;
        this.vibrateUtils = vibrateUtils;
        this.dateClickSubject = dateClickSubject;
        this.calendarUtils = calendarUtils;
        this.analyticsManager = analyticsManager;
        this.dailyBarClickListener = dailyBarClickListener;
        this.converter = converter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the item's type, as returned by getItemViewType, so the cases here must
        // match the types used in the item list.
        switch (viewType) {
            // Header with the weekly bar chart
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_weekly_history_header, parent, false);
                WeeklyHistoryHeaderViewHolder headerHolder = new WeeklyHistoryHeaderViewHolder(view,
                        currencyFormatter,
                        vibrateUtils,
                        analyticsManager,
                        calendarUtils,
                        converter);
                Context context = headerHolder.itemView.getContext();
                // Turning off drag and scale keeps the chart fixed, so a tap only highlights a
                // bar.
                headerHolder.barChart.setDragEnabled(false);
                headerHolder.barChart.setScaleEnabled(false);
                headerHolder.barChart.getDescription().setEnabled(false);
                headerHolder.barChart.setDrawGridBackground(false);
                headerHolder.barChart.setDrawBarShadow(false);
                // Markers are drawn for highlighted values; the WeekChartMarker set below is what
                // appears when a bar is tapped.
                headerHolder.barChart.setDrawMarkers(true);
                headerHolder.barChart.getLegend().setEnabled(false);
                headerHolder.barChart.setHighlightPerTapEnabled(true);
                // The header holder receives bar selection events and also handles marker clicks.
                headerHolder.barChart.setOnChartValueSelectedListener(headerHolder);
                headerHolder.barChart.setExtraBottomOffset(5.0F);
                XAxis xAxis = headerHolder.barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                xAxis.setTextSize(13.0F);
                // Asks the chart for seven x-axis labels.
                xAxis.setLabelCount(7);
                xAxis.setTextColor(headerHolder.mineShaft);
                xAxis.setYOffset(5.0F);
                // One formatter instance, tied to this holder, turns x positions into label text.
                WeeklyHistoryHeaderViewHolder$1 valueFormatter = new WeeklyHistoryHeaderViewHolder$1(headerHolder);
                xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.app_font_regular));
                xAxis.setValueFormatter(valueFormatter);
                headerHolder.barChart.getAxisLeft().setEnabled(false);
                // Both value axes are hidden but still start at 0, so bars grow from the baseline
                // even when all values are small.
                headerHolder.barChart.getAxisLeft().setAxisMinimum(0.0F);
                headerHolder.barChart.getAxisRight().setEnabled(false);
                headerHolder.barChart.getAxisRight().setAxisMinimum(0.0F);
                headerHolder.barChart.getXAxis().setValueFormatter(valueFormatter);
                headerHolder.barChart.setEmptyTextSize(13.0F);
                // Shown when the chart has no data, and also over the placeholder bars when the
                // bind code forces it.
                headerHolder.barChart.setEmptyText(context.getString(R.string.week_history_empty_chart));
                headerHolder.barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.slate_grey));
                WeekChartMarker marker = new WeekChartMarker(context, headerHolder.currencyFormatter);
                marker.setChartView(headerHolder.barChart);
                marker.setOnMarkerClickListener(headerHolder);
                headerHolder.barChart.setMarker(marker);
                return headerHolder;
            }
            // Daily stats row
            case 2: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_weekly_history_daily_stats, parent, false);
                return new WeeklyHistoryDailyStatsViewHolder(view,
                        vibrateUtils,
                        analyticsManager,
                        calendarUtils,
                        converter);
            }
            default:
                // Any type other than 1 or 2 is rejected at creation, so onBindViewHolder never
                // sees an unknown holder.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item's type decides which cast is made, so it must agree with the holder built for
        // the same position.
        WeeklyHistoryAdapter$Item item = getItem(position);
        switch (item.type) {
            case 1: {
                WeeklyHistoryHeaderViewHolder headerHolder = WeeklyHistoryHeaderViewHolder.class.cast(holder);
                Context context = headerHolder.itemView.getContext();
                // If the statement, its weekly stats or the bar entries are missing, the holder is
                // left unchanged and keeps whatever a previous bind put in it.
                if (context != null && item.weeklyStatement != null && item.weeklyStatement.getWeeklyStats() != null
                        && item.dailyStatsBar != null) {
                    headerHolder.dailyBarClickListener = dailyBarClickListener;
                    // Cleared first, so a recycled holder never keeps an earlier week's statement;
                    // it is set again below only when the statement has a URL.
                    headerHolder.statement = null;
                    headerHolder.totalFareEarned = item.weeklyStatement.getWeeklyStats().getTotalFare();
                    headerHolder.totalFare.setText(headerHolder.totalFareEarned);
                    if (headerHolder.currencyFormatter.getCurrency() != null) {
                        headerHolder.currencySymbol.setText(headerHolder.currencyFormatter.getCurrency().getSymbol());
                    }
                    headerHolder.numberOfJobs = item.weeklyStatement.getWeeklyStats().getJobCount();
                    headerHolder.currentWeek =
                            headerHolder.presenter.isCurrentWeek(item.weeklyStatement.getStartDate());
                    // The plural form is chosen by the job count, which is also the value in the
                    // text. For example, 1 selects the singular string and 3 the plural.
                    headerHolder.completedJobCount.setText(context.getResources()
                            .getQuantityString(R.plurals.job_history_completed_num, headerHolder.numberOfJobs,
                                    Integer.valueOf(headerHolder.numberOfJobs)));
                    GetWeeklyStatementEvent event = item.weeklyStatement;
                    List<BarEntry> barEntries = item.dailyStatsBar;
                    // Empty stats switch the chart to placeholder mode: flat bordered bars, empty
                    // text, no touch and almost no top space. Real data instead gets 30 percent
                    // top space, touch and highlight, and an animated rise.
                    if (WeeklyHistoryHeaderPresenter.isStatsEmpty(event.getWeeklyStats())) {
                        // Placeholder bars shown behind the empty-chart text
                        List<BarEntry> emptyEntries = WeeklyHistoryHeaderViewHolder.createPlaceholderEntries();
                        BarDataSet dataSet = new BarDataSet(emptyEntries, null);
                        BarData data = new BarData(dataSet);
                        dataSet.setBarBorderWidth(context.getResources().getDimension(R.dimen.default_divider_big));
                        dataSet.setBarBorderColor(ContextCompat.getColor(context, R.color.v5_alice_blue));
                        // Highlight is turned off both here and by disabling touch, so the
                        // placeholder bars cannot show a marker.
                        dataSet.setHighlightEnabled(false);
                        data.setBarWidth(0.88F);
                        dataSet.setDrawValues(false);
                        // Opaque white, so placeholder bars show only their border.
                        dataSet.setColor(Color.WHITE);
                        // Any earlier highlight is cleared in both branches, so a rebound chart
                        // never opens with a bar already selected.
                        headerHolder.barChart.highlightValues(null);
                        headerHolder.barChart.setForceShowEmptyText(true);
                        headerHolder.barChart.setTouchEnabled(false);
                        headerHolder.barChart.getAxisLeft().setSpaceTop(1.0F);
                        headerHolder.barChart.getAxisRight().setSpaceTop(1.0F);
                        headerHolder.barChart.setData(data);
                        // Redraws once without animation.
                        headerHolder.barChart.invalidate();
                    } else {
                        BarDataSet dataSet = new BarDataSet(barEntries, null);
                        BarData data = new BarData(dataSet);
                        data.setBarWidth(0.9F);
                        dataSet.setDrawValues(false);
                        dataSet.setColor(headerHolder.barChartHighLightColor);
                        dataSet.setHighLightColor(headerHolder.barChartHighLightColor);
                        dataSet.setHighLightAlpha(255);
                        dataSet.setHighlightEnabled(true);
                        headerHolder.barChart.highlightValues(null);
                        headerHolder.barChart.setForceShowEmptyText(false);
                        headerHolder.barChart.setTouchEnabled(true);
                        headerHolder.barChart.getAxisLeft().setSpaceTop(30.0F);
                        headerHolder.barChart.getAxisRight().setSpaceTop(30.0F);
                        headerHolder.barChart.setData(data);
                        // animateY also redraws the chart, so no separate invalidate is needed.
                        headerHolder.barChart.animateY(500);
                    }
                    GetWeeklyStatementEvent statementEvent = item.weeklyStatement;
                    // If the statement is missing or disabled, icon and label are hidden and the
                    // switch is left at once.
                    if (!(statementEvent != null && statementEvent.getStatement() != null
                            && statementEvent.getStatement().isEnabled())) {
                        headerHolder.statementIcon.setVisibility(View.GONE);
                        headerHolder.statementLabel.setVisibility(View.GONE);
                        break;
                    }
                    headerHolder.statementIcon.setVisibility(View.VISIBLE);
                    headerHolder.statementLabel.setVisibility(View.VISIBLE);
                    // The statement is stored for the holder only when it has a URL; without one,
                    // both icon and label are drawn in the muted colour.
                    boolean hasUrl = statementEvent.getStatement().getUrl() != null;
                    headerHolder.statement = hasUrl ? statementEvent : null;
                    headerHolder.statementIcon.setTextColor(hasUrl ? headerHolder.tertiaryNormal : headerHolder.cloudyBlue);
                    headerHolder.statementLabel.setTextColor(hasUrl ? headerHolder.mineShaft : headerHolder.cloudyBlue);
                }
                break;
            }
            case 2: {
                WeeklyHistoryDailyStatsViewHolder statsHolder = WeeklyHistoryDailyStatsViewHolder.class.cast(holder);
                Context context = statsHolder.itemView.getContext();
                // A row whose item has no daily stats is left unchanged.
                if (context != null && item.dailyStats != null) {
                    String dateString = item.dailyStats.getDate();
                    statsHolder.dayText.setText(statsHolder.presenter.formatDayOfWeek(dateString));
                    statsHolder.dateText.setText(statsHolder.presenter.formatDate(dateString));
                    statsHolder.completedCountText.setText(context.getResources()
                            .getQuantityString(R.plurals.job_history_completed_num, item.dailyStats.getJobCount(),
                                    Integer.valueOf(item.dailyStats.getJobCount())));
                    statsHolder.fareText.setText(item.dailyStats.getFare());
                    // A new listener is created on every bind and captures this item and date, so
                    // a recycled card always reports the row it currently shows.
                    statsHolder.card.setOnClickListener(
                            new WeeklyHistoryDailyStatsViewHolder$1(statsHolder, item, dateString, dateClickSubject));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the header and 2 for a day row; those are the only values
        // onCreateViewHolder accepts.
        return getItem(position).type;
    }
}
