/*
 * Backs the partner weekly statement screen: it turns a statement event into observable display
 * strings and a loading flag for data binding, and fetches both the statement and its PDF link
 * over the socket connection. On view creation it either binds a statement passed in the extras
 * or, given a date string, computes the Monday-to-Sunday week around that date and requests the
 * week's statement once the service reports a connection. The statement load and the PDF request
 * share one subscription slot, so starting either cancels the other, and onDestroy cancels
 * whichever is pending. Error-view actions reload at once or defer the reload to the next
 * onResume.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView$OnErrorActionClickListener;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$WeeklyDeductions;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$WeeklyDriverStatement;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$WeeklyEarnings;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$WeeklyStatementSummary;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$WeeklyStats;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementPDFEvent;
import com.pridatro.driver.internal.message.typed.request.GetWeeklyStatementPDFRequest;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$25;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PartnerStatementViewModel extends LifecycleInterractor implements
        GenericErrorView$OnErrorActionClickListener {

    /**
     * Statement on display; read by the field binders, the details check and the PDF download,
     * which does nothing at all while it is null.
     */
    @Nullable
    @VisibleForTesting
    GetWeeklyStatementEvent statementEvent;
    /**
     * Read from the "doll" extra; when true a load asks the service manager to bind if it is not
     * connected, otherwise the load only waits for a connection brought up elsewhere.
     */
    @VisibleForTesting
    boolean forceConnect;
    /**
     * Set by onErrorAction(true) and consumed by onResume, which clears it before reloading so
     * each deferred request causes exactly one reload.
     */
    @VisibleForTesting
    boolean needsReload;
    /**
     * Date from the "subsequent" extra, kept so onResume and error actions can repeat the same
     * week's load.
     */
    @Nullable
    @VisibleForTesting
    String dateString;
    public final String currencyCode;
    public final RxObservableString deductionsAdjustments;
    public final RxObservableString deductionsCommission;
    public final RxObservableString deductionsRentalFee;
    public final RxObservableString deductionsTotal;
    public final RxObservableString deductionsVehicleExpenses;
    /**
     * Holds the last value given to updateLoading; passing true there also raises the
     * not-available dialog when the statement lacks a summary.
     */
    public final RxObservableBoolean loading;
    public final RxObservableString earningsFares;
    public final RxObservableString earningsIncentives;
    public final RxObservableString earningsMiscellaneous;
    public final RxObservableString earningsTotal;
    public final RxObservableString weekPeriod;
    public final RxObservableString weeklyTotal;
    final ScreenAlertDialog alertDialog;
    final ScreenToast toast;
    public final PartnerStatementScreen screen;
    public final VibrateUtils vibrateUtils;
    private final CalendarUtils calendarUtils;
    private final ScreenProgressDialog progressDialog;
    final SocketMessageSenderImpl socketSender;
    public final AnalyticsManager analyticsManager;
    private final GrabServiceManager serviceManager;
    /**
     * Single slot shared by loadStatement and downloadStatementPdf; each cancels what it holds
     * before replacing it, and onDestroy cancels it.
     */
    @Nullable
    @VisibleForTesting
    Subscription subscription;

    public PartnerStatementViewModel(@NonNull PartnerStatementScreen screen,
            @NonNull SocketMessageSenderImpl socketSender, @NonNull CurrencyFormatter currencyFormatter,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull AnalyticsManager analyticsManager,
            @NonNull ScreenToast toast,
            @NonNull ScreenProgressDialog progressDialog,
            @NonNull ScreenAlertDialog alertDialog,
            @NonNull CalendarUtils calendarUtils,
            @NonNull GrabServiceManager serviceManager) {
        super(screen);
        this.loading = new RxObservableBoolean();
        this.earningsFares = new RxObservableString();
        this.earningsIncentives = new RxObservableString();
        this.earningsMiscellaneous = new RxObservableString();
        this.earningsTotal = new RxObservableString();
        this.deductionsCommission = new RxObservableString();
        this.deductionsRentalFee = new RxObservableString();
        this.deductionsVehicleExpenses = new RxObservableString();
        this.deductionsAdjustments = new RxObservableString();
        this.deductionsTotal = new RxObservableString();
        this.weeklyTotal = new RxObservableString();
        this.weekPeriod = new RxObservableString();
        this.screen = screen;
        this.socketSender = socketSender;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
        this.toast = toast;
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
        this.calendarUtils = calendarUtils;
        this.serviceManager = serviceManager;
        // Read once here, so this field keeps the code taken at construction even if the
        // formatter's currency changes later.
        this.currencyCode = currencyFormatter.getCurrency().getCurrencyCode();
    }

    /**
     * A non-empty "subsequent" date wins: the week is fetched and any "WeeklyStatementSummary"
     * extra is ignored. Only without a date is the parcelled statement bound; if that extra is
     * absent, getParcelable gives null and every field is bound empty.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState,
            @Nullable ViewDataBinding vDataBind) {
        // With no extras there is neither a date nor a summary, so this only raises the
        // not-available dialog.
        if (extras == null) {
            updateLoading(true);
            return;
        }
        this.dateString = extras.getString("subsequent");
        this.forceConnect = extras.getBoolean("doll");
        if (!StringUtils.isEmpty(this.dateString)) {
            loadStatement(this.dateString);
            return;
        }
        this.statementEvent = (GetWeeklyStatementEvent) extras.getParcelable("WeeklyStatementSummary");
        bindStatementFields();
    }

    /**
     * Runs the reload that onErrorAction(true) deferred; the flag is cleared first so later
     * resumes do not repeat it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsReload) {
            this.needsReload = false;
            loadStatement(this.dateString);
        }
    }

    /**
     * An empty or unparseable date ends in updateLoading(true), which shows the not-available
     * dialog unless an earlier statement already has a summary. Otherwise any pending request is
     * cancelled and a new statement request is chained behind the connection state.
     */
    @VisibleForTesting
    private void loadStatement(@Nullable String dateString) {
        Pair<String, String> dateRange;
        if (StringUtils.isEmpty(dateString) || (dateRange = parseWeekRange(dateString)) == null) {
            updateLoading(true);
            return;
        }
        // Without forceConnect no bind is requested, so the load below depends on another
        // component connecting the service within the timeout.
        if (this.forceConnect && !this.serviceManager.isConnected()) {
            this.serviceManager.requestBind();
        }
        RxUtils.unsubscribeAll(this.subscription);
        // takeFirst passes only the first true connection state, so a connection that is already
        // up or arrives later triggers exactly one request. The timeout runs on the io scheduler
        // and errors into doOnError if no true state comes within 30 seconds; once takeFirst
        // completes the timer stops, so it bounds only the wait for a connection. switchMap then
        // issues the request for the parsed start and end dates, and results are moved to the main
        // thread before the callbacks, the progress dialog transformer and the logging operator.
        this.subscription = this.serviceManager.observeConnected().takeFirst(connected -> connected).timeout(30000L, TimeUnit.MILLISECONDS, Schedulers.io()).switchMap(connected -> this.socketSender.getWeeklyStatement(dateRange.first, dateRange.second).getTimedResult()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new PartnerStatementViewModel$3(this)).doOnError(new PartnerStatementViewModel$2(this)).doOnTerminate(new PartnerStatementViewModel$1(this)).compose(this.progressDialog.<GetWeeklyStatementEvent>loadingTransformer()).lift(new Loggable<GetWeeklyStatementEvent>()).subscribe();
    }

    /**
     * Returns null for an empty date or one CalendarUtils.parseDate rejects with ParseException;
     * loadStatement treats both like a missing date.
     */
    @Nullable
    @VisibleForTesting
    private Pair<String, String> parseWeekRange(@Nullable String dateString) {
        Pair<String, String> pairKvp = null;
        if (!StringUtils.isEmpty(dateString)) {
            try {
                long date = CalendarUtils.parseDate(dateString);
                Calendar calendar = this.calendarUtils.newCalendar();
                calendar.setTimeInMillis(date);
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                // Step back to the Monday of that week; the range ends six days later.
                int offset = calendar.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. A Wednesday (4) steps back 4 - 2 =
                // 2 days to Monday; a Sunday would give 1 - 2 = -1 and move forward, so it steps
                // back 6 days to the preceding Monday instead.
                calendar.add(Calendar.DAY_OF_WEEK, -(offset != Calendar.SUNDAY ? offset - Calendar.MONDAY : 6));
                long startMillis = calendar.getTimeInMillis();
                // Both ends keep the parsed time of day; only their formatted dates are returned,
                // as (Monday, following Sunday).
                long endMillis = startMillis + TimeUnit.DAYS.toMillis(6L);
                pairKvp = new Pair<>(this.calendarUtils.formatIsoDate(startMillis), this.calendarUtils.formatIsoDate(endMillis));
            } catch (ParseException e) {
            }
        }
        return pairKvp;
    }

    /**
     * The pending load or PDF request is cancelled before the base class runs its own teardown.
     */
    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(this.subscription);
        super.onDestroy();
    }

    /**
     * Every earnings and deductions string falls back to "" when the statement, its summary, the
     * section or the value itself is missing or empty, so a partial response shows blanks.
     * weeklyTotal is checked only for null, so an empty total passes through unchanged, and
     * weekPeriod is formatted only when both dates are non-empty.
     */
    @VisibleForTesting
    final void bindStatementFields() {
        this.earningsFares.set(getWeeklyEarnings() != null && !StringUtils.isEmpty(getWeeklyEarnings().getFares()) ? getWeeklyEarnings().getFares() : "");
        this.earningsIncentives.set(getWeeklyEarnings() != null && !StringUtils.isEmpty(getWeeklyEarnings().getIncentives()) ? getWeeklyEarnings().getIncentives() : "");
        this.earningsMiscellaneous.set(getWeeklyEarnings() != null && !StringUtils.isEmpty(getWeeklyEarnings().getMiscellaneous()) ? getWeeklyEarnings().getMiscellaneous() : "");
        this.earningsTotal.set(getWeeklyEarnings() != null && !StringUtils.isEmpty(getWeeklyEarnings().getTotal()) ? getWeeklyEarnings().getTotal() : "");
        this.deductionsCommission.set(getWeeklyDeductions() != null && !StringUtils.isEmpty(getWeeklyDeductions().getCommission()) ? getWeeklyDeductions().getCommission() : "");
        this.deductionsRentalFee.set(getWeeklyDeductions() != null && !StringUtils.isEmpty(getWeeklyDeductions().getRentalFee()) ? getWeeklyDeductions().getRentalFee() : "");
        this.deductionsVehicleExpenses.set(getWeeklyDeductions() != null && !StringUtils.isEmpty(getWeeklyDeductions().getVehicleExpenses()) ? getWeeklyDeductions().getVehicleExpenses() : "");
        this.deductionsAdjustments.set(getWeeklyDeductions() != null && !StringUtils.isEmpty(getWeeklyDeductions().getAdjustments()) ? getWeeklyDeductions().getAdjustments() : "");
        this.deductionsTotal.set(getWeeklyDeductions() != null && !StringUtils.isEmpty(getWeeklyDeductions().getTotal()) ? getWeeklyDeductions().getTotal() : "");
        this.weeklyTotal.set((this.statementEvent == null || this.statementEvent.getStatement() == null || this.statementEvent.getStatement().getSummary() == null || this.statementEvent.getStatement().getSummary().getWeeklyTotal() == null) ? "" : this.statementEvent.getStatement().getSummary().getWeeklyTotal());
        this.weekPeriod.set((this.statementEvent == null || StringUtils.isEmpty(this.statementEvent.getStartDate()) || StringUtils.isEmpty(this.statementEvent.getEndDate())) ? "" : CalendarUtils.formatDateRange(this.statementEvent.getStartDate(), this.statementEvent.getEndDate()));
    }

    /**
     * Clearing the flag never dismisses a dialog; only a true value with no statement summary
     * creates one, and a null builder skips it.
     */
    @UiThread
    final void updateLoading(boolean loading) {
        this.loading.set(loading);
        if (loading && !hasStatementDetails(this.statementEvent)) {
            AlertDialog.Builder builder = this.alertDialog.createBuilder();
            if (builder != null) {
                // Not cancelable, so only the OK button closes it, and that button also vibrates
                // when enabled.
                builder.setCancelable(false);
                builder.setTitle(R.string.partner_statement);
                builder.setMessage(R.string.partner_statement_not_available_msg);
                builder.setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    dialog.dismiss();
                    this.vibrateUtils.vibrateMediumIfEnabled();
                });
                builder.create().show();
            }
        }
    }

    /**
     * Null-safe walk shared with bindStatementFields; returns null when any link is missing, and
     * may also return null when the summary has no earnings.
     */
    @Nullable
    private GetWeeklyStatementEvent$WeeklyEarnings getWeeklyEarnings() {
        if (this.statementEvent == null || this.statementEvent.getStatement() == null || this.statementEvent.getStatement().getSummary() == null) {
            return null;
        }
        return this.statementEvent.getStatement().getSummary().getEarnings();
    }

    @Nullable
    private GetWeeklyStatementEvent$WeeklyDeductions getWeeklyDeductions() {
        if (this.statementEvent == null || this.statementEvent.getStatement() == null || this.statementEvent.getStatement().getSummary() == null) {
            return null;
        }
        return this.statementEvent.getStatement().getSummary().getDeductions();
    }

    /**
     * Records the statement's figures to analytics, then requests the PDF link for the statement's
     * own start and end dates and hands the result to PartnerStatementViewModel$4.
     */
    public final void downloadStatementPdf() {
        if (this.statementEvent != null) {
            this.vibrateUtils.vibrateMediumIfEnabled();
            if (this.statementEvent != null) {
                // Only non-null values are added, so the map holds between zero and ten keys;
                // FARES comes from the weekly stats' total fare, not from the earnings section.
                Map<String, Object> analyticsMap = new HashMap<>(10);
                GetWeeklyStatementEvent$WeeklyStats statisticsSummary = this.statementEvent.getWeeklyStats();
                if (statisticsSummary != null && statisticsSummary.getTotalFare() != null) {
                    analyticsMap.put("FARES", statisticsSummary.getTotalFare());
                }
                GetWeeklyStatementEvent$WeeklyDriverStatement driverStatement = this.statementEvent.getStatement();
                if (driverStatement != null && driverStatement.getSummary() != null) {
                    GetWeeklyStatementEvent$WeeklyStatementSummary statementSummary = driverStatement.getSummary();
                    GetWeeklyStatementEvent$WeeklyEarnings earnings = statementSummary.getEarnings();
                    if (earnings != null) {
                        if (earnings.getIncentives() != null) {
                            analyticsMap.put("INCENTIVES", earnings.getIncentives());
                        }
                        if (earnings.getMiscellaneous() != null) {
                            analyticsMap.put("MISCELLANEOUS_PAYMENTS", earnings.getMiscellaneous());
                        }
                        if (earnings.getTotal() != null) {
                            analyticsMap.put("EARNINGS", earnings.getTotal());
                        }
                    }
                    GetWeeklyStatementEvent$WeeklyDeductions deductions = statementSummary.getDeductions();
                    if (deductions != null) {
                        if (deductions.getCommission() != null) {
                            analyticsMap.put("COMMISSION", deductions.getCommission());
                        }
                        if (deductions.getRentalFee() != null) {
                            analyticsMap.put("RENTAL_FEE", deductions.getRentalFee());
                        }
                        if (deductions.getVehicleExpenses() != null) {
                            analyticsMap.put("VEHICLE_EXPENSES", deductions.getVehicleExpenses());
                        }
                        if (deductions.getAdjustments() != null) {
                            analyticsMap.put("ADJUSTMENTS", deductions.getAdjustments());
                        }
                        if (deductions.getTotal() != null) {
                            analyticsMap.put("DEDUCTIONS", deductions.getTotal());
                        }
                    }
                    if (statementSummary.getWeeklyTotal() != null) {
                        analyticsMap.put("WEEKLY_TOTAL", statementSummary.getWeeklyTotal());
                    }
                }
                this.analyticsManager.logStateEventWithMap("PARTNER_STATEMENTS", "DOWNLOAD_STATEMENT", analyticsMap);
            }
            // Also cancels a statement load still in flight, whose result is then dropped.
            RxUtils.unsubscribeAll(this.subscription);
            GetWeeklyStatementEvent event = this.statementEvent;
            SocketMessageSenderImpl sender = this.socketSender;
            String startDate = event.getStartDate();
            String endDate = event.getEndDate();
            // The filter drops responses with an empty link, so such a response reaches the
            // subscriber only as completion, which shows nothing to the user.
            Observable observable = sender.sendTyped(290, GetWeeklyStatementPDFRequest.create(startDate, endDate), null,
                    GetWeeklyStatementPDFEvent.class, new SocketMessageSenderImpl$25(sender, startDate, endDate)).getTimedResult()
                    .observeOn(AndroidSchedulers.mainThread()).compose(this.progressDialog.<GetWeeklyStatementPDFEvent>loadingTransformer())
                    .filter(pdfEvent -> !StringUtils.isEmpty(pdfEvent.getPdfLink()));
            this.subscription = observable.subscribe(new PartnerStatementViewModel$4(this));
        }
    }

    /**
     * Returns true once an activity is started; false for a null context, an empty string, an
     * unparseable URI or no matching activity, which PartnerStatementViewModel$4 turns into the
     * store-search alert.
     */
    @VisibleForTesting
    static boolean startUriActivity(@Nullable Context context, @Nullable String urlString) {
        if (context == null || StringUtils.isEmpty(urlString)) {
            return false;
        }
        try {
            // "intent:" URIs are parsed into full intents.
            Intent intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // With component and selector cleared, the target is chosen by the system matching
            // action, data and category rather than by a component named inside the URI.
            intent.setComponent(null);
            intent.setSelector(null);
            // Replaces any flags parsed from the URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException e) {
            (new Object[1])[0] = urlString;
            return false;
        }
    }

    /**
     * Tries the store app's URI, then the web store URL; returns true if either starts. The query
     * is appended to both URIs exactly as given.
     */
    static boolean openPlayStoreSearch(@Nullable Context context, @Nullable String query) {
        if (context == null || StringUtils.isEmpty(query)) {
            return false;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + query));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web store.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/search?q=" + query));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the event, its statement and its summary are all non-null; earnings or
     * deductions inside the summary may still be null.
     */
    static boolean hasStatementDetails(@Nullable GetWeeklyStatementEvent event) {
        return (event == null || event.getStatement() == null || event.getStatement().getSummary() == null) ? false : true;
    }

    /**
     * A true value defers the reload to the next onResume through needsReload; false clears that
     * flag and reloads the same date at once.
     */
    @Override
    public final void onErrorAction(boolean cancel) {
        this.needsReload = cancel;
        if (!cancel) {
            loadStatement(this.dateString);
        }
    }
}
