/*
 * Loads one incentive scorecard and feeds it, piece by piece, to the detail view. onViewCreated
 * reads the "score" and "st" extras, then sends a typed socket request for that score. On the main
 * thread it stores the ScorecardDetailed reply in scorecard and formats its scheme into strings,
 * lists and polygons for IScorecardDetailContract$IView. getRideCount, getEligiblePeriods and
 * trackEvent read the stored scorecard later and fall back to zero, an empty list or no event
 * until a reply has arrived. statusCode links the analytics state set in onResume and cleared in
 * onPause to the events logged by trackEvent.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$DetailedScheme;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$EligibleLocation;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$EligiblePeriod;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.incentive.EligibleVehicleType;
import com.pridatro.driver.internal.message.typed.event.incentive.NameValuePair;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed;
import com.pridatro.driver.internal.message.typed.request.ScorecardDetailRequest;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ScorecardDetailPresenter extends LifecycleInterractor {

    /**
     * Null until the socket reply arrives; each reader checks for null.
     */
    @VisibleForTesting
    @Nullable
    ScorecardDetailed scorecard;

    final IScorecardDetailContract$IView view;
    final CalendarUtils calendarUtils;
    /**
     * Score id from the "score" extra, sent in the ScorecardDetailRequest.
     */
    long score;
    /**
     * Status code from the "st" extra; it is used as the analytics state name and may be null.
     */
    @VisibleForTesting
    String statusCode;

    private final SocketMessageSenderImpl socketSender;
    private final LifecycleTransformer lifecycleTransformer;
    private final ScreenProgressDialog progressDialog;
    private final AnalyticsManager analyticsManager;

    public ScorecardDetailPresenter(ScreenActivity screen,
                             IScorecardDetailContract$IView view,
                             SocketMessageSenderImpl socketSender,
                             CalendarUtils calendarUtils,
                             LifecycleTransformer lifecycleTransformer,
                             ScreenProgressDialog progressDialog,
                             AnalyticsManager analyticsManager) {
        super(screen);
        this.view = view;
        this.socketSender = socketSender;
        this.calendarUtils = calendarUtils;
        this.lifecycleTransformer = lifecycleTransformer;
        this.progressDialog = progressDialog;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // Without a score id there is nothing to request, so the view is asked to close.
        if (extras != null && extras.containsKey("score")) {
            score = extras.getLong("score");
            statusCode = extras.getString("st");

            //send socket message
            //receive callback, update views
            socketSender.sendTyped(
                    242,
                    ScorecardDetailRequest.create(score),
                    null,
                    ScorecardDetailed.class,
                    null)
                    .getTimedResult().lift(new Loggable())
                    .compose(lifecycleTransformer.bindToLifecycle())
                    .compose(progressDialog.loadingTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LazySafeAction1() {

                        // The reply passes through the lifecycle and progress-dialog transformers
                        // and is observed on the main thread, which the @UiThread view methods
                        // require.
                        @Override
                        public void safeCall(Object result) throws Exception {
                            // The reply is stored before any view call, so later readers see the
                            // same data.
                            ScorecardDetailed response = (ScorecardDetailed) result;
                            scorecard = response;

                            ScorecardDetailed$DetailedScheme scheme = response.getScheme();
                            // A reply without a scheme updates no view, though scorecard is still
                            // stored.
                            if (scheme != null) {
                                view.showPeriod(formatPeriod(scheme.getStartTime(),
                                        scheme.getEndTime()));
                                view.showDescription(scheme.getTitle());
                                // A revoked scorecard whose scheme state is not "ENDED" shows the
                                // ended state instead of the payout; with no revocation, or with
                                // an "ENDED" scheme, the payout is shown.
                                if (response.getRevokedAt() != null && !"ENDED".equals(
                                        scheme.getState())) {
                                    view.showEnded();
                                } else {
                                    view.showPayout(response.getPayout(), scheme.getCurrencyCode());
                                }
                                view.showRewardProgress(scheme.getRewards(),
                                        response.getRewardProgress(), scheme.getCurrencyCode());
                                view.showVehicleNumber(getPairValue(response.getTargetType()));
                                view.showCategory(getPairValue(response.getRewardType()));

                                // Terms are shown only when more than one character remains after
                                // trimming: "x" and " x " are skipped, "ab" is shown.
                                if (!StringUtils.isEmpty(scheme.getTargets())
                                        && scheme.getTargets().trim().length() > 1) {
                                    view.showTerms(scheme.getTargets());
                                }
                                view.showRewards(scheme.getRewards());
                                view.showRideCount(response.getRideCount());
                                view.showProgress(response.getProgress());
                                view.showDriverPerformance(response.getPerformance());
                                view.showVehicleTypes(joinVehicleTypes(scheme.getEligibleVehicleTypes()));

                                // at most the first three periods are listed
                                List<ScorecardDetailed$EligiblePeriod> periods = scheme.getEligiblePeriods();
                                String eligiblePeriods;
                                if (periods != null && !periods.isEmpty()) {
                                    StringBuilder periodsBuilder = new StringBuilder();
                                    // Null entries are skipped but still use up one of the three
                                    // slots; three valid periods give "A - B, C - D, E - F".
                                    for (int i = 0; i < 3 && i < periods.size(); i++) {
                                        ScorecardDetailed$EligiblePeriod period = periods.get(i);
                                        if (period != null) {
                                            periodsBuilder.append(calendarUtils.formatTime(period.getStartTime())
                                                    + " - " + calendarUtils.formatTime(period.getEndTime()));
                                            periodsBuilder.append(", ");
                                        }
                                    }
                                    // Removes the ", " after the last appended range.
                                    periodsBuilder.delete(periodsBuilder.length() - 2, periodsBuilder.length());
                                    eligiblePeriods = periodsBuilder.toString();
                                } else {
                                    eligiblePeriods = null;
                                }
                                view.showEligiblePeriods(eligiblePeriods);

                                view.showValidity(scheme.getEligibleLocationsText());
                                view.showSchemeId(scheme.getCode());
                                view.showRoutes(toLatLngRoutes(scheme.getEligibleLocations()));
                            }
                        }
                    });
        } else {
            view.close();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The state set here is the one under which trackEvent logs, and onPause clears it again.
        analyticsManager.setState(statusCode);
    }

    @Override
    public final void onPause() {
        super.onPause();
        analyticsManager.clearState();
    }

    @VisibleForTesting
    static String getPairValue(@Nullable NameValuePair pair) {
        // Returns the pair's name, not its value, or null for a null pair.
        return pair == null ? null : pair.getName();
    }

    @VisibleForTesting
    final String formatPeriod(long startTime, long endTime) {
        // Formats both ends with CalendarUtils.formatDate and joins them with " - "; used for the
        // period view and the analytics date range.
        return calendarUtils.formatDate(startTime) + " - " + calendarUtils.formatDate(endTime);
    }

    @VisibleForTesting
    static String joinVehicleTypes(@Nullable List<EligibleVehicleType> eligibleVehicleTypes) {
        // Null or empty input gives null rather than an empty string; otherwise names are joined
        // with ", ", so Car and Bike give "Car, Bike".
        if (eligibleVehicleTypes == null || eligibleVehicleTypes.isEmpty()) {
            return null;
        }

        StringBuilder vehicleTypesBuilder = new StringBuilder();
        for (EligibleVehicleType eligibleVehicleType : eligibleVehicleTypes) {
            vehicleTypesBuilder.append(eligibleVehicleType.getName());
            vehicleTypesBuilder.append(", ");
        }
        vehicleTypesBuilder.delete(vehicleTypesBuilder.length() - 2,
                vehicleTypesBuilder.length());
        return vehicleTypesBuilder.toString();
    }

    @VisibleForTesting
    private static List<LatLng> parseLatLngs(@Nullable String locations) {
        if (TextUtils.isEmpty(locations)) {
            // Null or empty input returns null, which toLatLngRoutes treats as no polygon.
            return null;
        }

        String[] split = locations.split(",");
        List<LatLng> latLngs = new ArrayList<>();
        // Stepping by two up to length - 1 pairs the values as lat,lng and ignores an unpaired
        // trailing value: "1.5,2.5,3.5" yields one point.
        for (int i = 0; i < split.length - 1; i += 2) {
            try {
                double lat = Double.parseDouble(split[i].trim());
                double lng = Double.parseDouble(split[i + 1].trim());
                latLngs.add(new LatLng(lat, lng));
            } catch (NumberFormatException e) {
                // A pair that fails to parse is logged and dropped; the other pairs still produce
                // points.
                Timber.e("%s or %s is wrong format", split[i], split[i + 1]);
            }
        }
        return latLngs;
    }

    @VisibleForTesting
    static List<List<LatLng>> toLatLngRoutes(List<ScorecardDetailed$EligibleLocation> locations) {
        if (locations == null || locations.isEmpty()) {
            return null;
        }

        List<List<LatLng>> latLngs = new ArrayList<>();
        for (ScorecardDetailed$EligibleLocation eligibleLocation : locations) {
            List<LatLng> latLngList = parseLatLngs(eligibleLocation.getPolygon());
            // Only polygons of at least three points are kept, since fewer cannot enclose an area;
            // the result can still be empty.
            if (latLngList != null && latLngList.size() > 2) {
                latLngs.add(latLngList);
            }
        }

        return latLngs;
    }

    static boolean containsText(@Nullable String start, @Nullable String text) {
        // True only when both strings are non-empty and start contains text; if either is empty
        // the result is false.
        return !StringUtils.isEmpty(start) && !StringUtils.isEmpty(text) && start.contains(text);
    }

    final int getRideCount() {
        // Zero until a scorecard has been received.
        return scorecard == null ? 0 : scorecard.getRideCount();
    }

    final ArrayList<ScorecardDetailed$EligiblePeriod> getEligiblePeriods() {
        List<ScorecardDetailed$EligiblePeriod> periods = scorecard == null || scorecard.getScheme() ==
                null ? null : scorecard.getScheme().getEligiblePeriods();

        // Returns a new ArrayList each time, empty when there is no scorecard, scheme or period
        // list, so callers can change it without touching the scorecard.
        return periods == null ? new ArrayList<ScorecardDetailed$EligiblePeriod>() : new ArrayList<>(periods);
    }

    final void trackEvent(@NonNull String event) {
        // Parameters are built only when a scorecard with a scheme exists; otherwise paramBuilder
        // stays null and no event is logged.
        AnalyticsParamBuilder paramBuilder = null;
        if (scorecard != null && scorecard.getScheme() != null) {
            ScorecardDetailed$DetailedScheme scheme = scorecard.getScheme();
            paramBuilder = new AnalyticsParamBuilder()
                    .withIncentiveDateRange(formatPeriod(scheme.getStartTime(), scheme.getEndTime()))
                    .withTargetType(getPairValue(scorecard.getTargetType()))
                    .withRewardType(getPairValue(scorecard.getRewardType()))
                    .withLocation(scheme.getEligibleLocationsText());
            // Vehicle types go in under a plain key, with a null value when the scheme lists none.
            paramBuilder.params.putString("VEHICLE_TYPE_ELIGIBLE", joinVehicleTypes(scheme.getEligibleVehicleTypes()));
            paramBuilder = paramBuilder.withIncentiveId(scorecard.getSchemeId());
            // Qualification and estimated payout are added only when the scorecard has a payout.
            if (scorecard.getPayout() != null) {
                paramBuilder.withQualified(scorecard.getPayout().isQualified())
                        .withEstimatedPayout(scorecard.getPayout().getAmount());
            }
            // Tier and progress percentage are added only when the scheme has rewards and reward
            // progress is present.
            if (scheme.getRewards() != null && !scheme.getRewards().isEmpty()
                    && scorecard.getRewardProgress() != null) {
                paramBuilder.withCurrentTier(scorecard.getRewardProgress().getTier())
                        .withPercentageOfProgressBar(scorecard.getRewardProgress().getProgress());
            }
        }

        if (paramBuilder != null) {
            // Only the "QUALIFIED_RIDES" event carries the ride count as an extra parameter.
            if (event.equals("QUALIFIED_RIDES")) {
                paramBuilder.params.putNumber("NUMBER_OF_QUALIFIED_RIDES", getRideCount());
            }
            // Logged under the current statusCode state.
            analyticsManager.logStateEventWithParams(statusCode, event, paramBuilder.params);
        }
    }
}
