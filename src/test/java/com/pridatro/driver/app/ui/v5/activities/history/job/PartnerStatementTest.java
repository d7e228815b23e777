/*
 * Walks from the home drawer into weekly history and opens this week's partner statement. It
 * checks the amount beside each caption, then downloads the PDF, and finally tries last week's
 * statement, which shows a notice dialog instead of opening a screen. Views are found by their
 * visible text with find and tapped by climbing to the nearest clickable parent. Every wait goes
 * through await, which runs AppSession.run(100) up to 100 times until its condition holds. The
 * standIn is loaded with two weeks built by week before history opens, and the request it records
 * under 290 is checked against this week's dates.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistorySessionTest;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The week's partner statement, reached from the weekly history: its earnings and deductions under
 * their captions, its PDF from the server stand-in, and the notice for a week whose statement is not out yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerStatementTest {

    /**
     * One session per test instance; the test starts it and loads its state.
     */
    private final AppSession session = new AppSession();

    /**
     * Runs once before this class's tests, so AppSession.realServices() takes effect ahead of any
     * session start.
     */
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly; hidden views
     * are skipped, so a caption on an inactive page is not matched. Returns null when nothing
     * matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view showing text, or the nearest clickable view holding it, as a tap does. */
    static void tap(Activity screen, String text) throws Exception {
        // Waits until the text is shown, then searches again, because await only checks the
        // condition and keeps no result.
        await(() -> find(screen.getWindow().getDecorView(), text) != null);
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        // Clicking the first clickable ancestor matches where a finger tap would land when the
        // text itself is not clickable.
        view.performClick();
        // Runs the session once more so the click's effects are in place before the caller
        // continues.
        AppSession.run(100);
    }

    /** The amount shown beside a caption. */
    static String amount(View root, String caption) {
        // The caption's parent row holds the amount as its second child; a missing caption makes
        // find return null and this line throw.
        ViewGroup row = (ViewGroup) find(root, caption).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    static void await(BooleanSupplier condition) throws Exception {
        // The final assertTrue turns a wait that ran out of rounds into a test failure instead of
        // letting the caller go on.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppSession.run(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A week of the stand-in's state (weeksAgo: 0 this week) with its total and statement. */
    static String week(int weeksAgo, String total, String statement) {
        // Monday of the week weeksAgo weeks back holds the week's only daily stat, with fare
        // written as "$" plus total and earnings as the bare total. For example, week(1, "45.00",
        // …) makes last week show 45.00.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(weeksAgo);
        return "{\"weeksAgo\":" + weeksAgo + ",\"weeklyStats\":{\"totalFare\":\"" + total + "\",\"jobCount\":1,\"dailyStats\":"
                + "[{\"date\":\"" + monday + "\",\"fare\":\"$" + total + "\",\"earnings\":\"" + total + "\",\"jobCount\":1}]},"
                + "\"statement\":" + statement + "}";
    }

    @Test
    public void weeklyStatementShowsEarningsAndDeductionsAndDownloadsItsPdf() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        LocalDate lastMonday = monday.minusWeeks(1);
        session.start();
        // This week's statement has a url and a full summary; last week's is enabled but has no
        // url.
        session.standIn.load(AppSession.json("{\"statements\":[" + week(0, "90.00", "{\"enabled\":true,\"url\":\"u\","
                + "\"summary\":{\"weeklyTotal\":\"80.00\",\"earnings\":{\"fares\":\"90.00\",\"incentives\":\"10.00\","
                + "\"total\":\"100.00\"},\"deductions\":{\"commission\":\"15.00\",\"adjustments\":\"5.00\",\"total\":\"20.00\"}}}")
                + "," + week(1, "45.00", "{\"enabled\":true}") + "]}"));
        HistoryScreen history = HistorySessionTest.fromDrawer(session);
        tap(history, "Weekly");
        tap(history, "Partner statement");
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(PartnerStatementScreen.class.getName(), next.getComponent().getClassName());
        PartnerStatementScreen screen = Robolectric.buildActivity(PartnerStatementScreen.class, next).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> find(root, "Fares") != null);
        assertEquals("90.00", amount(root, "Fares"));
        assertEquals("10.00", amount(root, "Incentives"));
        // The summary gives no miscellaneous payments, so that row's amount is empty.
        assertEquals("", amount(root, "Miscellaneous payments"));
        assertEquals("100.00", amount(root, "Total earnings"));
        assertEquals("15.00", amount(root, "Commission"));
        assertEquals("5.00", amount(root, "Adjustments"));
        assertEquals("20.00", amount(root, "Total deductions"));
        assertEquals("80.00", amount(root, "Weekly total"));

        // startUriActivity returns false for an empty uri.
        assertFalse(PartnerStatementViewModel.startUriActivity(screen, ""));

        // Download: the app asks the server for the week's PDF (290) and opens the link it gets.
        tap(screen, "Download statement (PDF)");
        // Polls for the started intent, running the session between checks, for up to 100 rounds.
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            AppSession.run(100);
            opened = shadowOf(screen).getNextStartedActivity();
        }
        List<JsonObject> asked = session.standIn.received(290);
        // The last 290 request must span this week: from monday to monday plus 6 days.
        assertEquals("{\"startDate\":\"" + monday + "\",\"endDate\":\"" + monday.plusDays(6) + "\"}",
                asked.get(asked.size() - 1).get("payload").toString());
        // The opened link is the standIn's baseUrl plus the same two dates, and the intent carries
        // the browsable category.
        assertEquals(session.standIn.baseUrl() + "statements/" + monday + "_" + monday.plusDays(6) + ".pdf", opened.getDataString());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));

        // Last week's statement is enabled but has no link yet: the app says it is not available.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMM");
        // The week strip labels each week as "dd MMM - dd MMM"; tapping last week's label selects
        // it, and its 45.00 total appearing confirms the switch.
        tap(history, lastMonday.format(day) + " - " + lastMonday.plusDays(6).format(day));
        await(() -> find(history.getWindow().getDecorView(), "45.00") != null);
        tap(history, "Partner statement");
        // Without a url no activity starts; the latest dialog shows the not-available notice
        // instead.
        assertEquals(null, shadowOf(history).getNextStartedActivity());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The partner statement for this week is not available yet."));
    }
}
