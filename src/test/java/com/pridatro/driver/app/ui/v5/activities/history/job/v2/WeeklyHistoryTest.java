/*
 * Unit-tests DateAdapter directly, without any activity. A day strip and a week strip are both set
 * to one fixed instant, and their last items are compared with midnight of that day and of that
 * week's Monday. It also checks that selecting a position past the end is refused without calling
 * the listener. A valid position calls the listener with the item's timestamp and the fromUserTap
 * flag passed in.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateAdapter;
import com.pridatro.driver.utils.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The date strips: they end at today / this Monday, and a selection tells the listener. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class WeeklyHistoryTest {
    /**
     * A VibrateUtils whose methods do nothing, so selections here cause no vibration.
     */
    static final VibrateUtils VIBRATE = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };

    @Test
    public void dateStripsEndAtTodayAndSelectionTellsTheListener() {
        Calendar now = Calendar.getInstance();
        // clear() zeroes every field first, so the instant has no seconds or milliseconds, and
        // setting the hour and minute to 0 later gives exact midnight.
        now.clear();
        now.set(2026, Calendar.MARCH, 5, 15, 30);
        List<Object[]> chosen = new ArrayList<>();

        DateAdapter days = new DateAdapter(true, VIBRATE, Config.getConverter());
        days.onDateItemClickListener = (timestamp, fromUserTap) -> chosen.add(new Object[]{timestamp, fromUserTap});
        // true builds the day strip: seven items, the last at midnight of the current day.
        days.setCurrentTime(now.getTimeInMillis());
        assertEquals(7, days.getItemCount());
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        assertEquals(today.getTimeInMillis(), days.items.get(6).timestamp);
        // Position 7 is one past the last index 6, so selectPosition returns false and the
        // listener is not called.
        assertFalse(days.selectPosition(7, false));
        assertTrue(chosen.isEmpty());
        assertTrue(days.selectPosition(6, false));
        assertEquals(today.getTimeInMillis(), chosen.get(0)[0]);
        assertEquals(false, chosen.get(0)[1]);

        // false builds the week strip. Its last item is midnight of day 2 of the same month, the
        // Monday three days before the fixed day, and no listener is set unless assigned.
        DateAdapter weeks = new DateAdapter(false, VIBRATE, Config.getConverter());
        weeks.setCurrentTime(now.getTimeInMillis());
        Calendar monday = (Calendar) today.clone();
        monday.set(Calendar.DAY_OF_MONTH, 2);
        assertEquals(monday.getTimeInMillis(), weeks.items.get(weeks.getItemCount() - 1).timestamp);
        assertNull(weeks.onDateItemClickListener);
    }
}
