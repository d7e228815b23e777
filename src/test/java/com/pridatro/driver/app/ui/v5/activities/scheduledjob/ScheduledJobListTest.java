/*
 * Tests the scheduled job list at two levels: the adapter alone, binding rows for jobs at set
 * distances from now, and the whole screen reading stored jobs and opening one in a detail dialog.
 * job builds each Job from JSON with state 69 and fixed pick-up, drop-off, type and fare, varying
 * only the booking code and pick-up time. bind creates and binds one row holder directly, so row
 * contents are checked without a RecyclerView laying them out.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobScreenTest;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * Scheduled jobs (state 69, as the list selects them) are listed one row each with their pick-up
 * and drop-off; a job whose pick-up is less than two hours away carries the reminder, a later one
 * does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduledJobListTest {

    /**
     * Pick-up text is "Mall " plus the code and drop-off is always "Airport", so rows can be told
     * apart by pick-up alone.
     */
    static Job job(String code, long time) throws Exception {
        return new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build().adapter(Job.class).fromJson("{\"bookingCode\":\"" + code
                + "\",\"state\":69,\"time\":" + time + ",\"pickUpKeywords\":\"Mall " + code
                + "\",\"dropOffKeywords\":\"Airport\",\"jobType\":4,\"fixedFare\":12.5}");
    }

    @Test
    public void scheduledJobsListedWithReminder() throws Exception {
        long now = SystemTime.currentTimeMillis();
        // Only the currency formatter is given; the other collaborators are null, enough for
        // creating and binding rows.
        ScheduledJobAdapter adapter = new ScheduledJobAdapter(null, new CurrencyFormatter(), null, null);
        // A is 90 minutes and 30 seconds away, under the two-hour limit; the extra 30 seconds
        // keeps it at 90 whole minutes despite the time that passes before binding. B is three
        // hours away, past the limit.
        adapter.setItems(Arrays.asList(job("A", now + 90 * 60000L + 30000L), job("B", now + 3 * 3600000L)));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());
        ScheduledJobAdapter.ScheduledJobListItemViewHolder first = bind(adapter, parent, 0);
        ScheduledJobAdapter.ScheduledJobListItemViewHolder second = bind(adapter, parent, 1);

        assertEquals(View.VISIBLE, first.warningText.getVisibility());
        // 90.5 minutes shows as 90, so the minutes are counted in whole minutes.
        assertEquals("Pick up in 90 minutes", first.warningText.getText().toString());
        assertEquals(View.GONE, second.warningText.getVisibility());
        assertEquals("Airport", second.dropoffText.getText().toString());
    }

    @Test
    public void scheduledJobsListedAndOneOpensInDetail() throws Exception {
        long now = SystemTime.currentTimeMillis();
        // the screen lists the stored jobs in state 69 from now on
        OnJobScreenTest.storeJob(job("C", now + 5 * 3600000L));
        // The screen is built from its own createIntent, not through a session, so only the stored
        // job feeds the list.
        ScheduledJobScreen screen = Robolectric.buildActivity(ScheduledJobScreen.class,
                ScheduledJobScreen.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = screen.findViewById(R.id.scheduled_job_list);
        // The stored jobs arrive off the main thread, so each try sleeps real time and then
        // advances the main looper, up to 20 tries.
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mall C", ((TextView) list.getChildAt(0).findViewById(R.id.adv_job_pickup)).getText().toString());
        // Tapping the row shows the detail dialog fragment once the main looper has run.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledJobDetailScreen detail = (ScheduledJobDetailScreen) screen.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(detail.getDialog().isShowing());
    }

    /**
     * View type 0 gives a ScheduledJobListItemViewHolder; the cast relies on it.
     */
    static ScheduledJobAdapter.ScheduledJobListItemViewHolder bind(ScheduledJobAdapter adapter, FrameLayout parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return (ScheduledJobAdapter.ScheduledJobListItemViewHolder) holder;
    }
}
