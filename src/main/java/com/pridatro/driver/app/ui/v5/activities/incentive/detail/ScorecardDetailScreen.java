/*
 * Shows one incentive scorecard: the presenter pushes each part through the view's show methods,
 * and the screen writes it into a TextView or keeps it for a later tap. Two values are held rather
 * than shown, the terms text and the route polylines, and their buttons open the terms and map
 * screens only after these have arrived. The eligible periods, ride count and score are instead
 * read from the presenter at click time. Each tap that opens something vibrates first, so a tap
 * that finds nothing to open gives no feedback.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ezypzy.mts.R;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.internal.message.typed.event.incentive.DriverPerformance;
import com.pridatro.driver.internal.message.typed.event.incentive.Payout;
import com.pridatro.driver.internal.message.typed.event.incentive.Reward;
import com.pridatro.driver.internal.message.typed.event.incentive.RewardProgress;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$EligiblePeriod;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$Progress;

import java.util.ArrayList;
import java.util.List;

/**
 * One scorecard in detail. ScorecardDetailPresenter loads it (the "score" extra) and fills the
 * texts; the terms, eligible times, map area and eligible rides open their own screens.
 */
public class ScorecardDetailScreen extends ScreenActivity implements IScorecardDetailContract$IView {

    /**
     * Read by the eligible-periods and ride-count clicks, so the injector must set it before the
     * first tap.
     */
    ScorecardDetailPresenter presenter;
    VibrateUtils vibrateUtils;

    /**
     * Stays null until showTerms runs; while it is null the terms button ignores taps.
     */
    @Nullable
    private String terms;
    /**
     * Set by showRoutes; the validity tap opens the map only when this holds at least one
     * polyline.
     */
    @Nullable
    private List<List<LatLng>> routes;

    /**
     * The scorecard id goes under "score" and its list status (the analytics state) under "st",
     * the keys the presenter reads.
     */
    public static Intent createIntent(@NonNull Context context, long scorecardId, @NonNull String status) {
        Intent intent = new Intent(context, ScorecardDetailScreen.class);
        intent.putExtra("score", scorecardId);
        intent.putExtra("st", status);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_scorecard_detail;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        applySecureFlag();
        // Vibrates and finishes, returning to whatever screen started this one.
        view.findViewById(R.id.scorecard_detail_back_arrow).setOnClickListener(v -> {
            vibrateUtils.vibrateMediumIfEnabled();
            finish();
        });
        view.findViewById(R.id.scorecard_detail_terms).setOnClickListener(v -> {
            // A tap before showTerms has run, or after it stored null, is ignored without
            // vibrating.
            if (terms != null) {
                vibrateUtils.vibrateMediumIfEnabled();
                startActivity(IncentiveTermsScreen.createIntent(this, terms));
            }
        });
        view.findViewById(R.id.scorecard_detail_eligible_periods).setOnClickListener(v -> {
            // isEmpty is called on the result directly, so getEligiblePeriods must return a list,
            // possibly empty, never null; an empty list opens nothing.
            ArrayList<ScorecardDetailed$EligiblePeriod> periods = presenter.getEligiblePeriods();
            if (!periods.isEmpty()) {
                vibrateUtils.vibrateMediumIfEnabled();
                startActivity(EligibleTimeScreen.createIntent(this, periods));
            }
        });
        view.findViewById(R.id.scorecard_detail_validity).setOnClickListener(v -> {
            // Null and an empty list both skip the map; a single route of, say, three points is
            // enough to open it.
            if (routes != null && !routes.isEmpty()) {
                vibrateUtils.vibrateMediumIfEnabled();
                startActivity(IncentiveMapScreen.createIntent(routes, this));
            }
        });
        view.findViewById(R.id.scorecard_detail_ride_count).setOnClickListener(v -> {
            // Unlike the other buttons this one always opens, whatever the count, and logs
            // QUALIFIED_RIDES before leaving.
            vibrateUtils.vibrateMediumIfEnabled();
            presenter.trackEvent("QUALIFIED_RIDES");
            startActivity(EligibleRidesScreen.createIntent(this, presenter.score, presenter.getRideCount()));
        });
    }

    /**
     * Looks the view up and casts it on every call, so each id passed in must name a TextView in
     * activity_scorecard_detail; a null text clears it.
     */
    private void setText(int id, @Nullable CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void showDriverPerformance(@Nullable List<DriverPerformance> driverPerformance) {
        StringBuilder sb = new StringBuilder();
        if (driverPerformance != null) {
            for (DriverPerformance performance : driverPerformance) {
                // Writes one "name: value / target" line per entry, so entries A (4 of 5) and B
                // (10 of 20) give "A: 4 / 5" and "B: 10 / 20" on two lines. trim drops the last
                // newline, and a null or empty list clears the view.
                sb.append(performance.getName()).append(": ").append(performance.getValue())
                        .append(" / ").append(performance.getTarget()).append('\n');
            }
        }
        setText(R.id.scorecard_detail_performance, sb.toString().trim());
    }

    @Override
    public void showProgress(@Nullable List<ScorecardDetailed$Progress> progress) {
        StringBuilder sb = new StringBuilder();
        if (progress != null) {
            for (ScorecardDetailed$Progress item : progress) {
                // Writes one "name: value" line per item, such as "Rides: 12"; a null list leaves
                // the text empty.
                sb.append(item.getName()).append(": ").append(item.getValue()).append('\n');
            }
        }
        setText(R.id.scorecard_detail_progress, sb.toString().trim());
    }

    @Override
    public void showRewards(List<Reward> rewards) {
        setText(R.id.scorecard_detail_rewards, IncentiveUtils.describeRewards(rewards));
    }

    @Override
    public void showRewardProgress(@Nullable List<Reward> rewards, @Nullable RewardProgress progress,
                                   @Nullable String currency) {
        // Only the tier and the percentage appear, so tier "Gold" at 75 shows "Gold: 75%"; a null
        // progress clears the text.
        setText(R.id.scorecard_detail_reward_progress, progress == null ? null
                : progress.getTier() + ": " + progress.getProgress() + "%");
    }

    @Override
    public void showCategory(@Nullable String category) {
        setText(R.id.scorecard_detail_category, category);
    }

    @Override
    public void showDescription(@Nullable String description) {
        setText(R.id.scorecard_detail_description, description);
    }

    @Override
    public void showPeriod(@Nullable String period) {
        setText(R.id.scorecard_detail_period, period);
    }

    @Override
    public void showTerms(@Nullable String targets) {
        // The text is only stored here; the button becomes visible now and passes the text to the
        // terms screen on tap.
        terms = targets;
        findViewById(R.id.scorecard_detail_terms).setVisibility(View.VISIBLE);
    }

    @Override
    public void showRoutes(@Nullable List<List<LatLng>> latLngs) {
        // Kept for the validity tap; nothing is drawn here.
        routes = latLngs;
    }

    @Override
    public void showVehicleTypes(@Nullable String elgibleVt) {
        setText(R.id.scorecard_detail_vehicle_types, elgibleVt);
    }

    @Override
    public void showVehicleNumber(@Nullable String vehicleNumber) {
        setText(R.id.scorecard_detail_target_type, vehicleNumber);
    }

    @Override
    public void showRideCount(int rideCount) {
        // A count of 1 takes qualified_ride and a count of 3 takes qualified_rides, giving "1 " or
        // "3 " followed by that string.
        setText(R.id.scorecard_detail_ride_count, rideCount + " "
                + getString(rideCount > 1 ? R.string.qualified_rides : R.string.qualified_ride));
    }

    @Override
    public void showEligiblePeriods(@Nullable String eligiblePeriod) {
        setText(R.id.scorecard_detail_eligible_periods, eligiblePeriod);
    }

    @Override
    public void showValidity(@Nullable String eligibleText) {
        setText(R.id.scorecard_detail_validity, eligibleText);
    }

    @Override
    public void showSchemeId(@Nullable String code) {
        setText(R.id.scorecard_detail_scheme_id, code);
    }

    @Override
    public void showPayout(@Nullable Payout payout, @Nullable String currency) {
        // With currency "USD" and amount 12.5 this shows "USD 12.5", and without a currency it
        // shows "12.5"; a null payout clears the view.
        setText(R.id.scorecard_detail_payout, payout == null ? null
                : (currency == null ? "" : currency + " ") + payout.getAmount());
    }

    @Override
    public void showEnded() {
        // Shares the payout view with showPayout, so whichever of the two runs last is what stays
        // on screen.
        setText(R.id.scorecard_detail_payout, getString(R.string.ended));
    }

    @Override
    public void close() {
        // Ends the screen by finishing the activity, with no result set.
        finish();
    }
}
