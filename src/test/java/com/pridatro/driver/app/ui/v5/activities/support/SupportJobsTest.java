/*
 * Walks the help area through the app's real wiring: the drawer's help row, its pages, the support
 * screen's call button, the tutorials list and the ticket screen's help page. withText finds a
 * view by its exact text anywhere in a view tree. clickAndNext taps such a view and returns the
 * class of the activity it started, taken from the application's shadow. The tutorials test seeds
 * the session state with an account's vehicle types before start. The ticket test builds the
 * ticket screen directly from its newIntent and polls for the ticket composed off the main thread.
 */
package com.pridatro.driver.app.ui.v5.activities.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.utils.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help area through the app's wiring (GrabApplication, DaggerAppComponent). */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    /**
     * clickAndNext and the call check read the started intents from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The view showing the given text, searched depth first. */
    public static View withText(View view, String text) {
        // Unlike MoneySession.withText, this also matches hidden views, and the first match in
        // depth-first order wins. It returns null when nothing matches, so a caller that taps the
        // result fails with a NullPointerException.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The loop condition checks the type as well, so a plain view skips the loop and the cast
        // never runs on it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String clickAndNext(Activity screen, int text) {
        withText(screen.getWindow().getDecorView(), app.getString(text)).performClick();
        // getNextStartedActivity removes the intent it returns, so successive calls report each
        // start in order; when nothing was started it returns null and this line throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Help from the drawer opens its pages; contact us calls the country's support number. */
    @Test
    public void drawerHelpOpensItsPagesAndContactCallsSupport() throws Exception {
        AppSession session = new AppSession();
        session.start();
        session.home.findViewById(R.id.navigation_help_row).performClick();
        Activity help = Robolectric.buildActivity(HelpScreen.class, session.awaitStarted(HelpScreen.class)).setup().get();
        // Help centre and tutorials each start one screen, checked by class name in the order of
        // the clicks.
        assertEquals(ZendeskScreen.class.getName(), clickAndNext(help, R.string.help_centre));
        assertEquals(TutorialsScreen.class.getName(), clickAndNext(help, R.string.help_tutorials));
        withText(help.getWindow().getDecorView(), app.getString(R.string.help_contact_us)).performClick();
        // Contact us starts the support screen, which is built here from the intent
        // AppSession.awaitStarted hands back.
        Activity support = Robolectric.buildActivity(SupportScreen.class, session.awaitStarted(SupportScreen.class)).setup().get();
        // The version line is the support_version string formatted with the version name and code
        // as its two arguments.
        assertEquals(app.getString(R.string.support_version, "5.30.1", "390"), ((TextView) support.findViewById(R.id.version_text)).getText().toString());
        withText(support.getWindow().getDecorView(), app.getString(R.string.support_call_primary)).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        // The call's data is a URI whose scheme-specific part is the number, and it must equal the
        // configured country's support phone.
        assertEquals(Config.getCountry().getSupportPhone(), call.getData().getSchemeSpecificPart());
    }

    @Test
    public void tutorialsBackClosesTheScreen() {
        Activity tutorials = Robolectric.buildActivity(TutorialsScreen.class).setup().get();
        tutorials.onBackPressed();
        // A back press on the tutorials screen finishes it rather than leaving it open.
        assertTrue(tutorials.isFinishing());
    }

    /** The app demos list the tutorials the driver's data calls for (assigned jobs, street pickups; no shared rides). */
    @Test
    public void appDemosListTheDriversTutorialsAndOpenOne() throws Exception {
        AppSession session = new AppSession();
        // The state must be set before start(), which begins the session with this account and its
        // two active vehicle types.
        session.state = AppSession.json("{\"account\":{\"username\":\"driver1\",\"driverType\":1,\"vehicleTypes\":"
                + "[{\"taxiTypeId\":3,\"taxiTypeName\":\"Taxi\",\"active\":true},{\"taxiTypeId\":71,\"taxiTypeName\":\"Street pickup\",\"active\":true}]}}");
        session.start();
        Activity demos = Robolectric.buildActivity(TutorialsScreen.class).setup().get();
        View streetPickups = demos.findViewById(R.id.grab_now_row);
        // Both rows appear only after the driver data arrives. The loop polls up to 200 times at
        // 50 ms, about 10 s, and stops as soon as both are shown; the asserts below then report
        // which one is missing.
        for (int i = 0; i < 200 && !(streetPickups.isShown() && demos.findViewById(R.id.assignment_row).isShown()); i++) {
            AppSession.run(50);
        }
        assertTrue(demos.findViewById(R.id.assignment_row).isShown());
        // isShown is false for a row that is gone or that sits under a hidden parent.
        assertFalse(demos.findViewById(R.id.pooling_row).isShown());
        streetPickups.performClick();
        // assertNotNull fails if awaitStarted gives nothing for the tips screen class.
        assertNotNull(session.awaitStarted(GrabNowTipsScreen.class));
    }

    @Test
    public void ticketScreenShowsTheHelpPageAndComposesTheTicket() throws Exception {
        // The booking code and pickup given here are the values the ticket must carry; the
        // remaining arguments are left null.
        GetDailyHistoryEvent$BookingDetail booking = GetDailyHistoryEvent$BookingDetail.create("ADR-1", "2026-12-01T10:00:00Z", "COMPLETED",
                "Pickup St", "Dropoff Rd", "3 km", "Taxi", 1, null, null, null, null, null, null, null, null, null, null);
        ZendeskScreen screen = Robolectric.buildActivity(ZendeskScreen.class,
                ZendeskScreen.newIntent(app, "/articles/42", booking)).setup().get();
        // Idling the main looper runs the work the screen posted during setup before the web view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = screen.findViewById(R.id.zendesk_web_view);
        // The page loaded is the country's help-centre URL with the article path appended.
        assertEquals(Config.getCountry().getHelpCenterUrl() + "/articles/42", shadowOf(page).getLastLoadedUrl());
        // The ticket is composed on a background thread and handed to the screen on the main one
        String ticket = screen.getTicket();
        // Polls against the wall clock for up to 10 s. Each round sleeps 20 ms so the background
        // thread can progress, idles the main looper so the handoff to the screen runs, then reads
        // getTicket again.
        for (long end = System.currentTimeMillis() + 10_000L; ticket == null && System.currentTimeMillis() < end; ticket = screen.getTicket()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The ticket is checked as JSON text for the booking's code and pickup. The ticket itself
        // is the failure message, so a mismatch shows what was composed; a ticket still null after
        // the timeout fails with a NullPointerException.
        assertTrue(ticket, ticket.contains("\"bookingCode\":\"ADR-1\"") && ticket.contains("\"pickup\":\"Pickup St\""));
    }
}
