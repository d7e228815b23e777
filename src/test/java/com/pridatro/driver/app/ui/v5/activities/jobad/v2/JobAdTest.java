/*
 * Tests the job-ad flow in two ways. One is a running AppSession whose standIn offers, awards and
 * records jobs. The other calls JobAdValidator and JobAdHandlerImpl directly, built with recording
 * fakes. The fields collect what those fakes report: analytics event names, jobs closed through
 * the closable, and jobs handed to the bind listener. Each test asserts on them after its calls.
 * The service manager runs work on an immediate scheduler, so what the code posts to the main
 * looper runs only when a test idles it.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.AppResourcesProviderImpl;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class JobAdTest {
    /**
     * Event names logged through the analytics contract, in call order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Jobs the code asked to close, in call order.
     */
    private final List<Job> closed = new ArrayList<>();
    /**
     * Jobs handed to the bind listener that offer adds.
     */
    private final List<Job> bound = new ArrayList<>();
    /**
     * Closing only records the job, so no window is removed under test.
     */
    private final JobAdWindowClosable closable = closed::add;
    /**
     * All four vibrate calls are no-ops.
     */
    private final VibrateUtils vibrate = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };
    private Application app;
    private GrabServiceManager serviceManager;
    private JobAdTracker tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Rebuilt for every test, so its connected flag starts fresh. Schedulers.immediate runs
        // subscribed work on the calling thread.
        serviceManager = new GrabServiceManager(app, Schedulers.immediate());
        // Only event names are kept; state calls are ignored.
        AnalyticsManager analytics = new AnalyticsManager(new AnalyticsContract() {
            public void logEventWithParams(String name, Map<String, Object> values) { events.add(name); }
            public void setState(String state) { }
            public void clearState() { }
        });
        // One tracker serves as a listener in offer and as the handler's tracker, so its analytics
        // land in events.
        tracker = new JobAdTracker(d -> { }, null, analytics, new CurrencyFormatter());
    }

    /**
     * closeTime is absolute: now plus the offset, so -1000 gives a job that closed a second ago. A
     * null code is written as a JSON null.
     */
    private static Job job(String code, long closeInMillis) throws Exception {
        String json = "{\"bookingCode\":" + (code == null ? "null" : "\"" + code + "\"")
                + ",\"closeTime\":" + (System.currentTimeMillis() + closeInMillis) + "}";
        // Decoded with Job's own adapter and the app's factory, as the app decodes jobs.
        return Job.jsonAdapter(new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()).fromJson(json);
    }

    private JobAdValidator offer(Job job) {
        // The validator gets bound::add and the tracker as listeners; null is passed for the other
        // collaborators.
        JobAdValidator validator = new JobAdValidator(d -> { }, closable, serviceManager, null, vibrate, null, new Sounds(),
                null, Arrays.asList(bound::add, tracker), null);
        Bundle extras = new Bundle();
        // The job arrives parcelled in the extras under JOB_KEY, which onViewBound reads.
        extras.putParcelable(JobAdValidator.JOB_KEY, job);
        validator.onViewBound(new View(app), extras, null, null);
        return validator;
    }

    /**
     * Matches the whole text exactly, unlike the incentive tests' find, which matches a substring.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The job ad the app opens for a job the logged-in driver is offered by the server (204). */
    private JobAdScreen offered(AppSession session, String code, long closeInMillis) throws Exception {
        // The session starts first; offerJob then sends a job whose close time is offset from now,
        // and the app must start JobAdScreen on its own.
        session.start();
        session.standIn.offerJob(AppSession.json("{\"bookingCode\":\"" + code + "\",\"state\":0,\"pickUpKeywords\":\"Orchard\","
                + "\"taxiTypeName\":\"JustGrab\",\"elapse\":\"25 min\",\"estDist\":[\"18.4\"],"
                + "\"closeTime\":" + (System.currentTimeMillis() + closeInMillis) + "}"));
        // Built from the Intent the app started, then given 500 ms to fill its lines.
        JobAdScreen screen = Robolectric.buildActivity(JobAdScreen.class, session.awaitStarted(JobAdScreen.class)).setup().get();
        AppSession.run(500);
        // the ad's lines as their names say: pick-up, distance, duration, vehicle
        for (String text : new String[] {"Orchard", "18.4 km", "25 min", "JustGrab"}) {
            // Each text must match a shown TextView exactly; estDist 18.4 must appear as 18.4 km.
            // The assertion message names any missing text.
            assertNotNull(text, find(screen.getWindow().getDecorView(), text));
        }
        return screen;
    }

    /** Whether the server was sent a bid (227, state 1) for the job. */
    private static boolean bid(AppSession session, String code) {
        // Matches on serialized text, so it depends on bookingCode being written first with state
        // right after it. A state-1 entry for another code does not count.
        return session.standIn.received(227).toString().contains("{\"bookingCode\":\"" + code + "\",\"state\":1,");
    }

    @Test
    public void offeredJobIsAcceptedThenTheJobScreenOpens() throws Exception {
        AppSession session = new AppSession();
        // A 30 s close leaves time to accept.
        JobAdScreen screen = offered(session, "ADR-21", 30_000L);
        find(screen.getWindow().getDecorView(), "Accept").performClick();
        // Polls for up to 10 s, 200 rounds of 50 ms, until the bid is recorded.
        for (int i = 0; i < 200 && !bid(session, "ADR-21"); i++) AppSession.run(50);
        // Accepting finishes the ad screen.
        assertTrue(screen.isFinishing());
        assertTrue(bid(session, "ADR-21"));

        session.standIn.awardJob("ADR-21"); // the job is the driver's: the app opens the job screen on it
        // The job screen is built from the Intent the app started after the award.
        OnJobActivity onJob = Robolectric.buildActivity(OnJobActivity.class, session.awaitStarted(OnJobActivity.class)).setup().get();
        TextView pickUp = onJob.findViewById(R.id.onjob_address_text);
        for (int i = 0; i < 200 && pickUp.getText().length() == 0; i++) AppSession.run(50); // the screen loads the stored job
        assertEquals("Orchard", pickUp.getText().toString());
    }

    @Test
    public void offeredJobExpiresUnanswered() throws Exception {
        AppSession session = new AppSession();
        // Closes 8 s from now.
        JobAdScreen screen = offered(session, "ADR-22", 8_000L);
        assertFalse(screen.isFinishing());
        // Advances the main looper clock 9 s, past the close time, running whatever falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(screen.isFinishing());
        // An expired ad sends no bid.
        assertFalse(bid(session, "ADR-22"));
    }

    @Test
    public void invalidOffersCloseWithoutShowing() throws Exception {
        // Two offers are invalid while connected, one with a null code and one with a past close
        // time. The third fails only because the service is disconnected.
        serviceManager.connected = true;
        offer(job(null, 15_000L));
        offer(job("ADR-2", -1_000L));
        serviceManager.connected = false;
        offer(job("ADR-3", 15_000L));
        // Nothing closes during onViewBound itself; the closes wait on the main looper.
        assertTrue(closed.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, none of the three reached the bind listeners or logged an event.
        assertTrue(bound.isEmpty());
        assertTrue(events.isEmpty());
        // All three were closed.
        assertEquals(3, closed.size());
    }

    @Test
    public void rejectClosesAndBidWithoutServiceAlerts() throws Exception {
        // A real AppAlertDialog, so its dialog can be found through ShadowDialog.
        AppAlertDialog alerts = new AppAlertDialog(app, new CalendarUtils(), vibrate, new Sounds(), null, null);
        JobAdHandlerImpl handler = new JobAdHandlerImpl(d -> { }, new AppResourcesProviderImpl(app, Config.getConverter()), closable,
                serviceManager, null, null, vibrate, alerts, tracker, new com.pridatro.common.utils.rx.data.RxObservableString());
        Job job = job("ADR-4", 15_000L);
        // Tracker and handler are bound to the same job before bid and reject.
        tracker.bindJob(job);
        handler.bindJob(job);

        // With this test's serviceManager, whose connected flag is never set here, bid raises an
        // alert instead of closing the ad, and the handler's flag stays false.
        handler.bid(null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(closed.isEmpty());
        assertEquals(false, handler.flag().get());

        // Reject closes the ad exactly once.
        handler.reject();
        assertEquals(1, closed.size());
        // Only SHOWN and REJECT reached analytics, in that order, so the alerting bid logged
        // nothing.
        assertEquals(Arrays.asList("SHOWN", "REJECT"), events);
    }
}
