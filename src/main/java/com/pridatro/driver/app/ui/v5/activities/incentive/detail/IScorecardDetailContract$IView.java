/*
 * Declares the display callbacks through which ScorecardDetailPresenter fills the scorecard detail
 * screen, one per part of the scheme, plus showEnded and close. The presenter calls the @UiThread
 * methods from a subscriber that observes on the Android main thread. Most arguments are
 * @Nullable, so implementations must handle missing data.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$Progress;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import com.google.android.gms.maps.model.LatLng;
import com.pridatro.driver.internal.message.typed.event.incentive.DriverPerformance;
import com.pridatro.driver.internal.message.typed.event.incentive.Payout;
import com.pridatro.driver.internal.message.typed.event.incentive.Reward;
import com.pridatro.driver.internal.message.typed.event.incentive.RewardProgress;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed;

import java.util.List;

public interface IScorecardDetailContract$IView {

    @UiThread
    void showDriverPerformance(@Nullable List<DriverPerformance> driverPerformance);

    @UiThread
    void showProgress(@Nullable List<ScorecardDetailed$Progress> progress);

    @UiThread
    void showRewards(List<Reward> rewards);

    @UiThread
    void showRewardProgress(@Nullable List<Reward> rewards, @Nullable RewardProgress progress,
                            @Nullable String currency);

    @UiThread
    void showCategory(@Nullable String category);

    @UiThread
    void showDescription(@Nullable String description);

    @UiThread
    void showPeriod(@Nullable String period);

    /**
     * Called only when the targets text is non-empty and longer than one character after trimming.
     */
    @UiThread
    void showTerms(@Nullable String targets);

    /**
     * Receives polygons of at least three points each, or null when the scheme has no eligible
     * locations.
     */
    @UiThread
    void showRoutes(@Nullable List<List<LatLng>> latLngs);

    @UiThread
    void showVehicleTypes(@Nullable String elgibleVt);

    @UiThread
    void showVehicleNumber(@Nullable String vehicleNumber);

    @UiThread
    void showRideCount(int rideCount);

    /**
     * Receives up to three "start - end" ranges joined by ", ", or null when there are no periods.
     */
    @UiThread
    void showEligiblePeriods(@Nullable String eligiblePeriod);

    @UiThread
    void showValidity(@Nullable String eligibleText);

    @UiThread
    void showSchemeId(@Nullable String code);

    /**
     * For one scorecard the presenter calls either this or showEnded, not both.
     */
    @UiThread
    void showPayout(@Nullable Payout payout, @Nullable String currency);

    void showEnded();

    /**
     * Called when the screen was opened without a "score" extra.
     */
    void close();
}
