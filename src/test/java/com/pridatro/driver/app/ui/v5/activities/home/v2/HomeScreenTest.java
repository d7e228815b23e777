/*
 * Uses the home screen's navigation drawer the way a finger would. Helpers tap the toolbar menu
 * icon, draw frames while the app runs, scroll the drawer's ScrollView until a row is in view and
 * tap it. They then return the intent of the activity that starts. STATE seeds the server's
 * config, variables, inbox and scheduled jobs; InboxTest uses it as well. frames() and tap() need
 * a session whose HomeScreen window is laid out, because they read the decor view's size and
 * positions in the window.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's drawer, as a driver logged in to the server stand-in uses it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** The stand-in's state: favourites and ride settings on, the inbox shown, two scheduled jobs ahead. */
    public static final String STATE = "{\"config\":{\"feature\":8519680},\"variables\":{\"showInbox\":true},"
            + "\"inbox\":[{\"id\":\"m1\",\"title\":\"Weekend bonus\",\"subtitle\":\"Earn more this weekend\",\"read\":false,\"hoursAgo\":2},"
            + "{\"id\":\"m2\",\"title\":\"App update\",\"subtitle\":\"New in the app\",\"read\":true,\"hoursAgo\":30}],"
            + "\"jobs\":[{\"bookingCode\":\"ADV-1\",\"state\":69,\"time\":1893456000000,\"pickUpKeywords\":\"KLCC\",\"dropOffKeywords\":\"KLIA\"},"
            + "{\"bookingCode\":\"ADV-2\",\"state\":69,\"time\":1893470000000,\"pickUpKeywords\":\"Mid Valley\",\"dropOffKeywords\":\"Bangsar\"}]}";

    /** An object of the app's graph, from DaggerAppComponent's provider field of that name. */
    public static Object provided(String provider) throws Exception {
        return AppSession.provided(provider);
    }

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /** Lets the app run while the screen draws its frames (the drawer slides as frames are drawn). */
    public static void frames(AppSession session, long ms) throws InterruptedException {
        View decor = session.home.getWindow().getDecorView();
        // The bitmap matches the decor view's size; createBitmap throws for a width or height of
        // 0, so the window must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Rounded up to 50 ms steps like AppSession.run; each step runs the app for 50 ms and then
        // draws one frame.
        for (long t = 0; t < ms; t += 50) {
            AppSession.run(50);
            decor.draw(canvas);
        }
    }

    /** A finger's tap on the middle of the view. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates. The events go to the root view because
        // these coordinates are relative to the window, not to the view itself.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN at the same point, well under the long-press timeout,
        // so it reads as a plain click.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the drawer with the menu icon and taps the row (scrolled to, as a finger would); returns the screen it starts. */
    public static Intent openFromDrawer(AppSession session, int row) throws InterruptedException {
        tap(session.home.findViewById(R.id.home_toolbar_menu_icon));
        // 800 ms of frames lets the drawer finish opening before its rows are measured and
        // scrolled.
        frames(session, 800);
        View entry = session.home.findViewById(row);
        for (int i = 0; i < 300 && entry.getVisibility() != View.VISIBLE; i++) frames(session, 50); // until the stand-in's data shows it
        ScrollView list = session.home.findViewById(R.id.scroll_view);
        // Scrolls only far enough to bring the row's bottom edge to the list's bottom edge.
        // Math.max keeps rows already in view unscrolled: a row ending at 300 in a list 1000 tall
        // gives scrollTo(0, 0).
        list.scrollTo(0, Math.max(0, entry.getBottom() - list.getHeight()));
        frames(session, 100);
        // The row's resource name is the failure message, so a hidden row is named in the report.
        assertTrue(session.home.getResources().getResourceEntryName(row), entry.isShown());
        tap(entry);
        // Waits up to 100 rounds of 50 ms frames for the tap to start an activity, then returns
        // null.
        for (int i = 0; i < 100; i++) {
            Intent next = org.robolectric.Shadows.shadowOf(session.app).getNextStartedActivity();
            if (next != null) return next;
            frames(session, 50);
        }
        return null;
    }

    @Test
    public void drawerOpensEachScreenItLists() throws Exception {
        AppSession session = new AppSession();
        session.state = AppSession.json(STATE);
        session.start();
        frames(session, 1500);
        // screens and rows are parallel arrays: the row at each index must start the activity
        // named at the same index.
        String[] screens = {"ProfileScreen", "HistoryScreen", "WalletScreenV2", "BenefitsCatalogueScreen", "FavSavedScreen",
                "InboxListScreen", "ScheduledJobScreen", "HelpScreen", "DiagnosticsScreen", "SettingsScreen"};
        int[] rows = {R.id.navigation_profile_row, R.id.navigation_history_row, R.id.navigation_wallet_row, R.id.navigation_benefits_row,
                R.id.home_navigation_view_favloc_menu, R.id.navigation_inbox_row, R.id.navigation_scheduled_jobs_row,
                R.id.navigation_help_row, R.id.navigation_diagnostics_row, R.id.navigation_settings_row};
        for (int i = 0; i < rows.length; i++) {
            Intent next = openFromDrawer(session, rows[i]);
            assertNotNull(screens[i], next);
            // Removes everything up to the last dot, so only the simple class name is compared.
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            session.home.onBackPressed(); // the driver comes back: the drawer closes
            frames(session, 800);
        }
    }
}
