package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.github.mikephil.charting.data.BarEntry;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.DateAdapter;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The week chart's bars and day rows from a statement; the date strips and their selection. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class WeeklyHistoryTest {
    static final VibrateUtils VIBRATE = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };

    @Test
    public void weekStatementGivesSevenBarsAndRowsForDaysWithJobs() throws Exception {
        GetWeeklyStatementEvent event = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()
                .adapter(GetWeeklyStatementEvent.class).fromJson("{\"startDate\":\"2026-03-02\",\"endDate\":\"2026-03-08\","
                        + "\"weeklyStats\":{\"totalFare\":\"60.00\",\"jobCount\":3,\"dailyStats\":["
                        + "{\"date\":\"2026-03-03\",\"fare\":\"$40\",\"earnings\":\"40\",\"jobCount\":2},"
                        + "{\"date\":\"2026-03-05\",\"fare\":\"$0\",\"earnings\":\"0\",\"jobCount\":0},"
                        + "{\"date\":\"2026-03-08\",\"fare\":\"$20\",\"earnings\":\"20\",\"jobCount\":1}]}}");
        WeeklyHistoryPresenter presenter = new WeeklyHistoryPresenter(null, null, new CalendarUtils());

        List<WeeklyHistoryAdapter$Item> items = new WeeklyHistoryPresenter$2(presenter).call(event).toBlocking().single();

        assertEquals(3, items.size());
        assertEquals(1, items.get(0).type);
        List<BarEntry> bars = items.get(0).dailyStatsBar;
        assertEquals(7, bars.size());
        // Tuesday and Sunday carry the day's earnings; the marker text is the day's fare.
        assertEquals(40f, bars.get(1).getY(), 0f);
        assertEquals("$40", bars.get(1).getData());
        assertEquals(20f, bars.get(6).getY(), 0f);
        assertEquals(0f, bars.get(0).getY(), 0f);
        assertEquals(7f, bars.get(6).getX(), 0f);
        assertEquals("2026-03-03", items.get(1).dailyStats.getDate());
        assertEquals("2026-03-08", items.get(2).dailyStats.getDate());
        assertFalse(WeeklyHistoryHeaderPresenter.isStatsEmpty(event.getWeeklyStats()));
    }

    @Test
    public void dateStripsEndAtTodayAndSelectionTellsTheListener() {
        Calendar now = Calendar.getInstance();
        now.clear();
        now.set(2026, Calendar.MARCH, 5, 15, 30);
        List<Object[]> chosen = new ArrayList<>();

        DateAdapter days = new DateAdapter(true, VIBRATE, Config.getConverter());
        days.onDateItemClickListener = (timestamp, fromUserTap) -> chosen.add(new Object[]{timestamp, fromUserTap});
        days.setCurrentTime(now.getTimeInMillis());
        assertEquals(7, days.getItemCount());
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        assertEquals(today.getTimeInMillis(), days.items.get(6).timestamp);
        assertFalse(days.selectPosition(7, false));
        assertTrue(chosen.isEmpty());
        assertTrue(days.selectPosition(6, false));
        assertEquals(today.getTimeInMillis(), chosen.get(0)[0]);
        assertEquals(false, chosen.get(0)[1]);

        DateAdapter weeks = new DateAdapter(false, VIBRATE, Config.getConverter());
        weeks.setCurrentTime(now.getTimeInMillis());
        Calendar monday = (Calendar) today.clone();
        monday.set(Calendar.DAY_OF_MONTH, 2);
        assertEquals(monday.getTimeInMillis(), weeks.items.get(weeks.getItemCount() - 1).timestamp);
        assertNull(weeks.onDateItemClickListener);
    }
}
