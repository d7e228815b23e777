/*
 * Binds the weekly history header row: a bar chart of the week, total fare, job count, and
 * statement and wallet buttons, with views and colours filled in by ButterKnife in the
 * constructor. It listens to its own chart, recolouring every bar data set when a value is
 * selected or cleared, and forwards marker taps to an optional daily-bar listener. Button clicks
 * vibrate, log analytics through the presenter it creates, and open the wallet screen or the
 * partner statement, with a dialog instead when no statement is set.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.weekchart.WeekChart;
import com.pridatro.driver.app.ui.v5.activities.history.job.weekchart.WeekChartMarker$OnMarkerClick;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.converter.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class WeeklyHistoryHeaderViewHolder extends RecyclerView.ViewHolder
        implements OnChartValueSelectedListener, WeekChartMarker$OnMarkerClick {

    @BindView(R.id.weekly_statement_bar_chart) WeekChart barChart;
    @BindView(R.id.history_stats_currency) TextView currencySymbol;
    @BindView(R.id.history_stats_total_fare) TextView totalFare;
    @BindView(R.id.weekly_statement_jobs_completed_count) TextView completedJobCount;
    @BindView(R.id.weekly_statement_partner_statement_button) TextView statementLabel;
    @BindView(R.id.weekly_statement_partner_statement_icon) TextView statementIcon;
    @BindColor(R.color.v5_green) int barChartHighLightColor;
    @BindColor(R.color.v5_mine_shaft) int mineShaft;
    @BindColor(R.color.history_new_version_bar_chart_color) int barChartColor;
    @BindColor(R.color.cloudy_blue) int cloudyBlue;
    @BindColor(R.color.tertiary_normal) int tertiaryNormal;
    /**
     * Optional; when it is null a marker tap only vibrates.
     */
    WeeklyHistoryHeaderViewHolder$DailyBarClickListener dailyBarClickListener;

    final WeeklyHistoryHeaderPresenter presenter;
    final CurrencyFormatter currencyFormatter;
    final VibrateUtils vibrateUtils;
    /**
     * Null makes showPartnerStatement show a dialog instead of the statement screen; this field
     * and the three below are read at click time for the analytics payload.
     */
    GetWeeklyStatementEvent statement;
    int numberOfJobs = 0;
    String totalFareEarned = null;
    boolean currentWeek = false;

    WeeklyHistoryHeaderViewHolder(@NonNull View itemView,
                                  @NonNull CurrencyFormatter currencyFormatter,
                                  @NonNull VibrateUtils vibrateUtils,
                                  @NonNull AnalyticsManager analyticsManager,
                                  @NonNull CalendarUtils calendarUtils,
                                  @NonNull Converter converter) {
        super(itemView);
        // Must run before any bound field is used; it fills the chart, text views and colour ints
        // declared above.
        ButterKnife.bind(this, itemView);
        this.currencyFormatter = currencyFormatter;
        this.vibrateUtils = vibrateUtils;
        this.presenter = new WeeklyHistoryHeaderPresenter(analyticsManager, calendarUtils, converter);
    }

    /**
     * Seven bars at x 1 to 7, each of height 100, on the same 1-based x scale that the weekday
     * axis formatter and the real entries use.
     */
    static List<BarEntry> createPlaceholderEntries() {
        List<BarEntry> placeholderEntries = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            placeholderEntries.add(new BarEntry(i + 1, 100));
        }
        return placeholderEntries;
    }

    @Override
    public final void onMarkerClick(int highlightIndex) {
        vibrateUtils.vibrateMediumIfEnabled();
        if (dailyBarClickListener != null) {
            dailyBarClickListener.onDailyBarClick(highlightIndex);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        applyBarColor(barChartColor);
    }

    @Override
    public void onNothingSelected() {
        applyBarColor(barChartHighLightColor);
    }

    /**
     * Does nothing until the chart has data; only data sets that are BarDataSet instances are
     * recoloured, and invalidate forces a redraw so the new colour appears.
     */
    private void applyBarColor(@ColorInt int color) {
        BarData entrySetList = barChart.getData();
        if (entrySetList != null) {
            List<IBarDataSet> sets = entrySetList.getDataSets();
            if (sets != null) {
                for (IBarDataSet dataSet : sets) {
                    if (BarDataSet.class.isInstance(dataSet)) {
                        ((BarDataSet) dataSet).setColor(color);
                    }
                }
                barChart.invalidate();
            }
        }
    }

    @OnClick({R.id.job_history_view_grabpay, R.id.job_history_view_grabpay_arrow})
    void showGrabPay(View view) {
        // A null context skips everything, including the vibration and the VIEW_BALANCE event.
        Context context = view.getContext();
        if (context != null) {
            vibrateUtils.vibrateMediumIfEnabled();
            presenter.analyticsManager.logStateEvent("HISTORY_WEEKLY", "VIEW_BALANCE");
            context.startActivity(WalletScreenV2.createIntent(context));
        }
    }

    @OnClick({R.id.weekly_statement_partner_statement_button, R.id.weekly_statement_partner_statement_icon})
    void showPartnerStatement(View view) {
        Context context = view.getContext();
        if (context != null) {
            vibrateUtils.vibrateMediumIfEnabled();
            if (statement != null) {
                vibrateUtils.vibrateMediumIfEnabled();
                presenter.trackStatementView(true, numberOfJobs, totalFareEarned, currentWeek);
                context.startActivity(PartnerStatementScreen.createSummaryIntent(context, statement));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.partner_statement));
                builder.setMessage(context.getString(R.string.partner_statement_not_available_msg));
                // The OK label is upper-cased with the default locale, matching the device
                // language.
                builder.setPositiveButton(context.getString(R.string.okay).toUpperCase(Locale.getDefault()),
                        new WeeklyHistoryHeaderViewHolder$2(this));
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }
}
