/*
 * Logs a driver in through AppSession with no extra state, so the server holds only the default
 * account: balance 12.5, rating 4.8, one taxi type. It checks what the home screen shows and what
 * the availability switch sends to the server. shows() walks the decor view's tree depth first.
 * The toggle test polls until both the last lock message the server received and the snackbar text
 * agree before it asserts either one.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The home screen of a driver logged in to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSessionTest {
    private final AppSession session = new AppSession();

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only shown TextViews count, and isShown() also checks every ancestor. The text must match
     * exactly, so a longer label that merely contains the text does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void homeShowsTheDriversStateFromTheServer() throws Exception {
        session.start();
        AppSession.run(1500);
        View home = session.home.getWindow().getDecorView();
        // The default account's balance of 12.5, shown with two decimals.
        assertTrue(shows(home, "SGD 12.50")); // balance
        assertTrue(shows(home, "4.8")); // rating
        assertTrue(shows(home, "Taxi")); // the dashboard page of the driver's taxi type
    }

    /** The last assignment lock the server was told (225). */
    private String lastLock() {
        List<JsonObject> locks = session.standIn.received(225);
        // The newest payload in the order received. Before any arrives it returns an empty string,
        // so the equality checks in the polls below fail and keep waiting.
        return locks.isEmpty() ? "" : locks.get(locks.size() - 1).get("payload").toString();
    }

    @Test
    public void toggleGoesAvailableAndUnavailable() throws Exception {
        session.start();
        SwitchCompat online = session.home.findViewById(com.ezypzy.mts.R.id.home_availability_switch);
        View home = session.home.getWindow().getDecorView();
        online.performClick();
        // Both conditions are awaited because the server message and the snackbar arrive
        // independently; the wait is at most 200 rounds of 50 ms.
        for (int i = 0; i < 200 && !(lastLock().equals("{\"lock\":false}") && shows(home, "You are available for jobs")); i++) AppSession.run(50);
        assertEquals(true, online.isChecked());
        assertEquals("{\"lock\":false}", lastLock());
        assertTrue(shows(home, "You are available for jobs")); // the snackbar

        // The second click comes only after the first change is confirmed, so a later
        // {"lock":true} is the newest message the server has received.
        online.performClick();
        for (int i = 0; i < 200 && !(lastLock().equals("{\"lock\":true}") && shows(home, "You are not available for jobs")); i++) AppSession.run(50);
        assertEquals(false, online.isChecked());
        assertEquals("{\"lock\":true}", lastLock());
        assertTrue(shows(home, "You are not available for jobs"));
    }
}
