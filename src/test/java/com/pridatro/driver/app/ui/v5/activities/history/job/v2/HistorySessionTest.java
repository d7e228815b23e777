/*
 * Checks the job history screens against an AppSession whose standIn holds daily or weekly history
 * built by the test. Each test starts the session, loads that state, opens HistoryScreen from the
 * home drawer with fromDrawer, and waits with await until the expected texts appear in the window.
 * The daily tests pick days in the date strip and check the startDate of the last request recorded
 * under 244. The detail test follows a job row into BookingDetailScreen and reads the receipt's
 * captions. The weekly test reads the chart's bar entries, then taps a bar's marker to return to
 * the daily page for that day. Text lookups here ignore visibility, unlike
 * PartnerStatementTest.find.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.weekchart.WeekChart;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Job history of a driver logged in to the server stand-in: days, their jobs, a job's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistorySessionTest {
    /**
     * One session per test instance; each test starts it before loading state.
     */
    private final AppSession session = new AppSession();

    @BeforeClass
    public static void realServices() {
        // Runs once before the class's tests, ahead of any session start.
        AppSession.realServices();
    }

    /** A day of history in the stand-in's state (daysAgo: 0 today): its totals and one job. */
    static String day(int daysAgo, String code, String pickup, String fare) {
        // One day with a single completed job created at 08:30 UTC on the day daysAgo back. Its
        // net earnings are fixed at SGD 9.90, its usual fare is 10.00 and its promo value 3.00,
        // which the detail test expects as a base fare of 10.00 and a discount of -3.00.
        return "{\"daysAgo\":" + daysAgo + ",\"bookingCount\":1,\"dailyStats\":{\"completedCount\":1,\"netEarnings\":\"SGD 9.90\","
                + "\"totalFare\":\"" + fare + "\"},\"bookingDetailList\":[{\"bookingCode\":\"" + code
                + "\",\"createdTime\":\"" + LocalDate.now().minusDays(daysAgo) + "T08:30:00Z\",\"state\":\"COMPLETED\",\"pickupKeywords\":\""
                + pickup + "\",\"estimatedDistance\":\"4 km\",\"taxiTypeName\":\"Taxi\",\"totalFare\":\"" + fare
                + "\",\"usualFare\":\"10.00\",\"promoValue\":\"3.00\",\"isCashless\":true}]}";
    }

    /** Opens history as the driver does: the drawer's history row on home. */
    public static HistoryScreen fromDrawer(AppSession session) throws Exception {
        // The history row must be visible for this account before it is clicked; the caught intent
        // is then used to build and set up the screen.
        View row = session.home.findViewById(com.ezypzy.mts.R.id.navigation_history_row);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        Intent next = session.awaitStarted(HistoryScreen.class);
        return Robolectric.buildActivity(HistoryScreen.class, next).setup().get();
    }

    /**
     * True if any TextView in the tree, shown or not, has exactly this text.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The text shown beside a caption in its row. */
    static String beside(View root, String caption) {
        // The value is the second child of the caption's row; the caption may sit in a hidden
        // view, since this find does not check visibility.
        View found = find(root, caption);
        return ((TextView) ((ViewGroup) found.getParent()).getChildAt(1)).getText().toString();
    }

    static View find(View view, String text) {
        // Same search as shows but returns the matching view, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void await(BooleanSupplier condition) throws Exception {
        // Up to 100 rounds of AppSession.run(100); the final assertTrue fails the test if the
        // condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppSession.run(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The day strip's last day (today) is shown first: the day's totals and job rows from request 244. */
    HistoryScreen openDaily() throws Exception {
        session.start();
        // Today holds IOS-1 at Orchard Road and yesterday IOS-2 at Changi Airport. Today is
        // selected when history opens, so only today's texts are awaited.
        session.standIn.load(AppSession.json("{\"dailyHistory\":[" + day(0, "IOS-1", "Orchard Road", "SGD 12.40") + ","
                + day(1, "IOS-2", "Changi Airport", "SGD 30.00") + "]}"));
        HistoryScreen screen = fromDrawer(session);
        View root = screen.getWindow().getDecorView();
        await(() -> shows(root, "Orchard Road") && shows(root, "SGD 12.40") && shows(root, "Promo") && shows(root, "Cashless")
                && shows(root, "1 job completed") && shows(root, "SGD 9.90"));
        return screen;
    }

    @Test
    public void dailyHistoryListsTheDaysJobsAndAnotherDayFromTheStrip() throws Exception {
        HistoryScreen screen = openDaily();
        View root = screen.getWindow().getDecorView();
        RecyclerView days = screen.findViewById(com.ezypzy.mts.R.id.date_rv);
        // The strip ends with today, so the second-to-last child is yesterday; selecting it must
        // lead to a 244 request whose startDate is yesterday.
        days.getChildAt(days.getChildCount() - 2).performClick();
        await(() -> shows(root, "Changi Airport") && shows(root, "SGD 30.00"));
        List<JsonObject> asked = session.standIn.received(244);
        assertEquals(LocalDate.now().minusDays(1).toString(),
                asked.get(asked.size() - 1).getAsJsonObject("payload").get("startDate").getAsString());
        // a day without jobs says so
        days.getChildAt(days.getChildCount() - 3).performClick();
        // Two days back has no entry in the loaded state.
        await(() -> shows(root, "No jobs on this day"));
    }

    @Test
    public void aListedJobOpensInDetail() throws Exception {
        HistoryScreen screen = openDaily();
        RecyclerView jobs = screen.findViewById(com.ezypzy.mts.R.id.jobs_rv);
        jobs.getChildAt(1).performClick(); // row 0 is the day's header
        // The click starts BookingDetailScreen with the booking parcelled under the extra key
        // "12313asdd961".
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookingDetailScreen.class.getName(), next.getComponent().getClassName());
        GetDailyHistoryEvent$BookingDetail booking = next.getParcelableExtra("12313asdd961");
        assertEquals("IOS-1", booking.getBookingCode());
        View detail = Robolectric.buildActivity(BookingDetailScreen.class, next).setup().get().getWindow().getDecorView();
        // AppSession.run(200) lets the detail screen bind its data before its texts are read.
        AppSession.run(200);
        assertTrue(shows(detail, "Orchard Road"));
        // the receipt's amounts under their captions
        assertEquals("IOS-1", beside(detail, "Booking code"));
        // Base fare is day()'s usualFare and Discount its promoValue negated, 3.00 shown as -3.00.
        assertEquals("10.00", beside(detail, "Base fare"));
        assertEquals("-3.00", beside(detail, "Discount"));
    }

    @Test
    public void weeklyHistoryChartsTheWeekAndABarOpensItsDay() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        session.start();
        // One week: Monday with two jobs and 50 earned, Tuesday with none, and a 77.70 total that
        // marks the weekly page as loaded.
        session.standIn.load(AppSession.json("{\"statements\":[{\"weeksAgo\":0,"
                + "\"weeklyStats\":{\"totalFare\":\"77.70\",\"jobCount\":3,\"dailyStats\":[{\"date\":\"" + monday
                        + "\",\"fare\":\"$50\",\"earnings\":\"50\",\"jobCount\":2},{\"date\":\"" + monday.plusDays(1)
                        + "\",\"fare\":\"$0\",\"earnings\":\"0\",\"jobCount\":0}]}}]}"));
        HistoryScreen screen = fromDrawer(session);
        View root = screen.getWindow().getDecorView();
        // The tab strip is the TabLayout's first child, and its second tab is Weekly.
        TabLayout tabs = screen.findViewById(android.R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick(); // the "Weekly" tab
        await(() -> shows(root, "77.70"));
        WeekChart chart = screen.findViewById(com.ezypzy.mts.R.id.weekly_statement_bar_chart);
        // a bar per day of the week, Monday's at its earnings; a row under the chart only for the day with jobs
        List<BarEntry> bars = chart.getData().getDataSets().get(0).getEntries();
        // The chart has seven bars even though only two days are given; Monday's bar is at 50 and
        // Tuesday's at 0.
        assertEquals(7, bars.size());
        assertEquals(50f, bars.get(0).getY(), 0f);
        assertEquals(0f, bars.get(1).getY(), 0f);
        assertEquals(2, ((RecyclerView) screen.findViewById(com.ezypzy.mts.R.id.daily_jobs_rv)).getAdapter().getItemCount());

        // Monday's bar selected, then its marker tapped: the daily page shows that day.
        chart.highlightValues(new Highlight[]{new Highlight(1f, 0)});
        // Drawing once on a bitmap one pixel larger than the chart applies the highlight set just
        // above, so the chart's private marker field, read by reflection, holds a view to click.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth() + 1, chart.getHeight() + 1, Bitmap.Config.ARGB_8888)));
        Field marker = Chart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        ((View) marker.get(chart)).performClick();
        AppSession.run(500);
        // The click returns the pager to page 0, the daily page; a 244 request with Monday's
        // startDate must then be recorded.
        assertEquals(0, screen.viewPager.getCurrentItem());
        await(() -> session.standIn.received(244).stream().anyMatch(
                r -> r.getAsJsonObject("payload").get("startDate").getAsString().equals(monday.toString())));
    }
}
