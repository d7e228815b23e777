/*
 * Drives the diagnostics screen end to end through AppSession. Airplane mode is switched on in the
 * global settings before the drawer row is tapped, so one check fails. The result list is then
 * polled until it fills, and the failing row is found by its label. Tapping that row must start
 * the airplane-mode settings activity. The screen is built from the intent the drawer started,
 * because the test launches each started activity itself.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Diagnostics from the drawer: the results listed, a failed check's settings opened. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsScreenTest {

    @Test
    public void drawerRunsTheChecksListsTheResultsAndOpensAFailedChecksSettings() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // This is set before the checks run. Without it, airplane mode would pass and its row
        // would not open settings.
        Settings.Global.putInt(session.app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        session.home.findViewById(R.id.navigation_diagnostics_row).performClick();
        DiagnosticsScreen screen = Robolectric.buildActivity(DiagnosticsScreen.class, session.awaitStarted(DiagnosticsScreen.class)).setup().get();
        RecyclerView results = screen.findViewById(R.id.recycler_view);
        // Polls at most 200 rounds of 50 ms, about ten seconds, and stops once the first row is
        // laid out. The count assertion below catches a timeout.
        for (int i = 0; i < 200 && results.getChildCount() == 0; i++) {
            AppSession.run(50);
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_text).getVisibility()); // the results' caption
        View airplane = null;
        for (int i = 0; i < results.getChildCount(); i++) {
            View row = results.getChildAt(i);
            // The row is matched by its label text rather than its position, so a change in row
            // order does not affect the lookup.
            if (screen.getString(R.string.diagnostics_label_airplane_mode).equals(((TextView) row.findViewById(R.id.label_text)).getText().toString())) {
                airplane = row;
            }
        }
        assertEquals(4, results.getChildCount()); // internet, GPS, date and time, and the failed airplane mode
        airplane.findViewById(R.id.item_view).performClick();
        Intent fix = shadowOf(session.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, fix.getAction());
    }
}
