package com.pridatro.driver.app.ui.v5.activities.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;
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

    private final Application app = RuntimeEnvironment.getApplication();

    /** The view showing the given text, searched depth first. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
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
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void helpOpensItsPages() {
        Activity help = Robolectric.buildActivity(HelpScreen.class).setup().get();
        assertEquals(ZendeskScreen.class.getName(), clickAndNext(help, R.string.help_centre));
        assertEquals(TutorialsScreen.class.getName(), clickAndNext(help, R.string.help_tutorials));
        assertEquals(SupportScreen.class.getName(), clickAndNext(help, R.string.help_contact_us));
    }

    @Test
    public void supportCallsTheCountrysSupportNumber() {
        Activity support = Robolectric.buildActivity(SupportScreen.class).setup().get();
        withText(support.getWindow().getDecorView(), app.getString(R.string.support_call_primary)).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Config.getCountry().getSupportPhone(), call.getData().getSchemeSpecificPart());
    }

    @Test
    public void tutorialsBackClosesTheScreen() {
        Activity tutorials = Robolectric.buildActivity(TutorialsScreen.class).setup().get();
        tutorials.onBackPressed();
        assertTrue(tutorials.isFinishing());
    }

    @Test
    public void tutorialRowOpensItsTutorial() throws Exception {
        app.getSharedPreferences("GTConfigPrefs", 0).edit().putInt("config_feature", 256).commit(); // pooling on
        Activity tutorials = Robolectric.buildActivity(TutorialsScreen.class).setup().get();
        View pooling = withText(tutorials.getWindow().getDecorView(), app.getString(R.string.tutorials_pooling));
        for (int i = 0; i < 500 && !pooling.isShown(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(withText(tutorials.getWindow().getDecorView(), app.getString(R.string.tutorials_grabnow)).isShown());
        pooling.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PoolingFtueScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("EXTRA_BACK_TO_HOME_SCREEN", true)); // back to the list, not home
    }

    @Test
    public void ticketScreenShowsTheHelpPageAndComposesTheTicket() throws Exception {
        GetDailyHistoryEvent$BookingDetail booking = GetDailyHistoryEvent$BookingDetail.create("ADR-1", "2026-12-01T10:00:00Z", "COMPLETED",
                "Pickup St", "Dropoff Rd", "3 km", "Taxi", 1, null, null, null, null, null, null, null, null, null, null);
        ZendeskScreen screen = Robolectric.buildActivity(ZendeskScreen.class,
                ZendeskScreen.newIntent(app, "/articles/42", booking)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = screen.findViewById(R.id.zendesk_web_view);
        assertEquals(Config.getCountry().getHelpCenterUrl() + "/articles/42", shadowOf(page).getLastLoadedUrl());
        // The ticket is composed on a background thread and handed to the screen on the main one
        String ticket = screen.getTicket();
        for (long end = System.currentTimeMillis() + 10_000L; ticket == null && System.currentTimeMillis() < end; ticket = screen.getTicket()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ticket, ticket.contains("\"bookingCode\":\"ADR-1\"") && ticket.contains("\"pickup\":\"Pickup St\""));
    }
}
