/*
 * Drives the app end to end under Robolectric. An AppSession starts with the incentives feature
 * on, and its standIn is loaded with scorecards, a campaign and one day of job history. The tests
 * open incentives from the home drawer and follow taps from screen to screen. Each screen is
 * reached by tapping, reading the started Intent and building that activity with open, which
 * asserts the Intent's target first. Replies arrive asynchronously, so checks poll through await,
 * which runs the session in 100 ms steps.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Incentives of a driver logged in to the server stand-in: the lists, a scorecard in detail, a campaign's cards. */
@RunWith(RobolectricTestRunner.class)
public class IncentiveSessionTest {
    /**
     * JUnit makes one instance per test, so each test gets its own session.
     */
    private final AppSession session = new AppSession();

    /**
     * Runs once, before any session of the class is built, so every session starts with
     * AppSession.realServices in effect.
     */
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /** Scorecards 71 (active, in detail with terms, times, area and two rides), 72 (ended) and campaign 80 with card 81; the config's incentives feature (64). */
    void start() throws Exception {
        // Set before start, so the session begins with the incentives feature in its config; the
        // drawer row waits on it.
        session.state = AppSession.json("{\"config\":{\"feature\":64}}");
        session.start();
        // Loaded after start. Scorecard 71 has rideCount 4 but lists only two rides, and only
        // R-1's day is in dailyHistory. The detail test relies on this to get one booking and one
        // error.
        session.standIn.load(AppSession.json("{\"incentives\":[{\"kind\":\"scorecard\",\"incentive\":{\"id\":71,\"state\":\"ACTIVE\","
                + "\"targetType\":{\"name\":\"Weekday rides\"},\"scheme\":{\"periodText\":\"1 - 7 Dec\",\"rewards\":[{\"tier\":10,"
                + "\"amount\":\"50\"}],\"title\":\"Ride more\",\"targets\":\"Complete 10 rides\",\"eligiblePeriods\":[{\"startTime\":"
                + "1765000000000,\"endTime\":1765003600000}],\"eligibleLocations\":[{\"polygon\":\"1.30,103.80,1.31,103.81,1.30,"
                + "103.82\"}],\"eligibleLocationsText\":\"Central\"},\"rewardProgress\":{\"tier\":10,\"progress\":40},\"rideCount\":4,"
                + "\"rides\":[{\"bookingCode\":\"R-1\",\"bookingDate\":1765022400000,\"pickupAddress\":\"Orchard Road\",\"earnings\":\"12.00\"},"
                + "{\"bookingCode\":\"R-2\",\"bookingDate\":1765108800000,\"pickupAddress\":\"Bugis Junction\",\"earnings\":\"8.00\"}]}},"
                + "{\"kind\":\"scorecard\",\"incentive\":{\"id\":72,\"state\":\"ENDED\",\"targetType\":{\"name\":\"Night rides\"}}},"
                + "{\"kind\":\"campaign\",\"incentive\":{\"id\":80,\"title\":\"Year end\","
                + "\"scorecards\":[{\"id\":81,\"state\":\"ACTIVE\",\"targetType\":{\"name\":\"Airport rides\"}}]}}],"
                // the day of ride R-1 in the job history (R-2's day has none)
                + "\"dailyHistory\":[{\"date\":\"2025-12-06\",\"bookingCount\":1,\"dailyStats\":{\"completedCount\":1,"
                + "\"netEarnings\":\"10.00\",\"totalFare\":\"12.00\"},"
                + "\"bookingDetailList\":[{\"bookingCode\":\"R-1\",\"createdTime\":\"2025-12-06T12:00:00Z\",\"state\":\"COMPLETED\","
                + "\"pickupKeywords\":\"Orchard Road\",\"estimatedDistance\":\"4 km\",\"taxiTypeName\":\"Taxi\",\"totalFare\":\"12.00\","
                + "\"isCashless\":true}]}]}"));
    }

    /** Opens incentives as the driver does: the drawer's incentives row on home. */
    Activity fromDrawer() throws Exception {
        // Looked up once on the home screen; the same view is then polled, clicked and left to
        // start IncentivesScreen.
        View row = session.home.findViewById(R.id.navigation_incentives_row);
        await(() -> row.getVisibility() == View.VISIBLE); // the row shows once the config (229) has the feature
        row.performClick();
        return open(IncentivesScreen.class, session.awaitStarted(IncentivesScreen.class));
    }

    /**
     * Searches depth first for the first shown TextView whose text contains the given text, so a
     * multi-line row matches on any part of it. Hidden TextViews never match. Returns null when
     * nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static View await(Activity screen, String text) throws Exception {
        // The condition only reports that the text is present, so the view is looked up once more
        // to be returned.
        await(() -> find(screen.getWindow().getDecorView(), text) != null);
        return find(screen.getWindow().getDecorView(), text);
    }

    /** Up to 30 s: a reply may wait behind the app's other socket work (its requests time out after 25 s). */
    static void await(BooleanSupplier condition) throws Exception {
        // 300 rounds of 100 ms give the 30 s ceiling; the loop stops as soon as the condition
        // holds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            AppSession.run(100);
        }
        // Checked again after the loop, so a timeout fails here instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the list row that shows text and returns the screen it starts. */
    Intent tap(Activity screen, String text) throws Exception {
        // From the matching text, the loop below climbs to the view whose parent is the
        // RecyclerView, which is the row itself.
        View row = await(screen, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click goes to the whole row, not the inner TextView.
        row.performClick();
        // Null when the click started nothing, and a following open then fails on that null.
        return shadowOf(screen).getNextStartedActivity();
    }

    Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The started Intent must name the expected screen; the activity is then built with that
        // Intent and set up through its lifecycle.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void inProgressAndEndedIncentivesAreListedFromTheServer() throws Exception {
        start();
        Activity screen = fromDrawer();
        await(screen, "Weekday rides");
        // The pager's children 0 and 1 are the in-progress and ended pages, held apart so each
        // page is searched on its own.
        ViewPager pager = screen.findViewById(R.id.pager);
        View inProgress = pager.getChildAt(0);
        View ended = pager.getChildAt(1);
        // in progress: the scorecard's target, period and reward (the top tier's), and the campaign
        assertTrue(((TextView) find(inProgress, "Weekday rides")).getText().toString().endsWith("1 - 7 Dec\nReward up to 50"));
        // The section label and the campaign row may bind after the first scorecard, so both are
        // polled.
        await(() -> find(inProgress, "Active now") != null && find(inProgress, "Year end") != null);
        // Ended scorecard 72 must not appear among the in-progress rows.
        assertEquals(null, find(inProgress, "Night rides"));

        ((View) find(screen.getWindow().getDecorView(), "Ended").getParent()).performClick(); // the tab
        // The tab click moves the pager to the ended page.
        assertEquals(1, pager.getCurrentItem());
        // The ended page may fill only after the switch, so it is polled; scorecard 71 must not
        // show there.
        await(() -> find(ended, "Night rides") != null);
        assertEquals(null, find(ended, "Weekday rides"));
    }

    @Test
    public void aScorecardOpensInDetailWithItsTermsTimesAreaAndRides() throws Exception {
        start();
        Activity list = fromDrawer();
        // Tapping the row must start ScorecardDetailScreen, and open checks that before building
        // it.
        ScorecardDetailScreen detail = open(ScorecardDetailScreen.class, tap(list, "Weekday rides"));
        await(detail, "Ride more");
        // Tier 10 with progress 40 is shown as 10: 40%.
        assertEquals("10: 40%", ((TextView) detail.findViewById(R.id.scorecard_detail_reward_progress)).getText().toString());
        // The validity line shows eligibleLocationsText, Central, not the polygon.
        assertEquals("Central", ((TextView) detail.findViewById(R.id.scorecard_detail_validity)).getText().toString());

        // Each detail line starts its own screen, and open asserts its class, so a tap that starts
        // the wrong screen fails here.
        open(IncentiveTermsScreen.class, tap(detail, R.id.scorecard_detail_terms));
        open(EligibleTimeScreen.class, tap(detail, R.id.scorecard_detail_eligible_periods));
        open(IncentiveMapScreen.class, tap(detail, R.id.scorecard_detail_validity));
        EligibleRidesScreen rides = open(EligibleRidesScreen.class, tap(detail, R.id.scorecard_detail_ride_count));
        // The count comes from rideCount 4, though only two rides are listed.
        await(rides, "4 qualified rides");
        // a ride opens its booking from that day's history; one the history lacks is an error
        tap(rides, "Orchard Road");
        // The booking opens only after that day's history comes back, so the started Intent is
        // polled for up to 10 s in 100 ms steps.
        Intent booking = null;
        for (int i = 0; i < 100 && booking == null; i++) {
            AppSession.run(100);
            booking = shadowOf(rides).getNextStartedActivity();
        }
        // The booking detail travels as a parcelable extra under the key the app uses, and it must
        // be R-1's.
        assertEquals("R-1", booking.<GetDailyHistoryEvent$BookingDetail>getParcelableExtra("12313asdd961").getBookingCode());
        // The booking screen, built from that Intent, must show R-1's pickup.
        await(open(BookingDetailScreen.class, booking), "Orchard Road");
        tap(rides, "Bugis Junction");
        // The lookup for R-2 fails and shows only this toast text.
        await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started for R-2.
        assertEquals(null, shadowOf(rides).getNextStartedActivity());
    }

    @Test
    public void campaignScorecardsAreListed() throws Exception {
        start();
        Activity list = fromDrawer();
        // The campaign row opens CampaignScorecardsScreen for campaign 80.
        CampaignScorecardsScreen campaign = open(CampaignScorecardsScreen.class, tap(list, "Year end"));
        await(campaign, "Airport rides");
        // The screen takes its title from the campaign, and its list must hold card 81.
        assertEquals("Year end", ((TextView) campaign.findViewById(R.id.campaign_scorecards_title)).getText().toString());
    }
}
