package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Scheduled jobs are listed one row each with their pick-up and drop-off; an accepted job whose
 * pick-up is less than two hours away carries the reminder, a later one does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ScheduledJobListTest {

    static Job job(String code, long time) throws Exception {
        return new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build().adapter(Job.class).fromJson("{\"bookingCode\":\"" + code
                + "\",\"state\":13,\"time\":" + time + ",\"pickUpKeywords\":\"Mall " + code
                + "\",\"dropOffKeywords\":\"Airport\",\"jobType\":4,\"fixedFare\":12.5}");
    }

    @Test
    public void scheduledJobsListedWithReminder() throws Exception {
        long now = SystemTime.currentTimeMillis();
        ScheduledJobAdapter adapter = new ScheduledJobAdapter(null, new CurrencyFormatter(), null, null);
        adapter.setItems(Arrays.asList(job("A", now + 90 * 60000L + 30000L), job("B", now + 3 * 3600000L)));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());
        ScheduledJobAdapter.ScheduledJobListItemViewHolder first = bind(adapter, parent, 0);
        ScheduledJobAdapter.ScheduledJobListItemViewHolder second = bind(adapter, parent, 1);

        assertEquals(View.VISIBLE, first.warningText.getVisibility());
        assertEquals("Pick up in 90 minutes", first.warningText.getText().toString());
        assertEquals(View.GONE, second.warningText.getVisibility());
        assertEquals("Airport", second.dropoffText.getText().toString());
    }

    static ScheduledJobAdapter.ScheduledJobListItemViewHolder bind(ScheduledJobAdapter adapter, FrameLayout parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return (ScheduledJobAdapter.ScheduledJobListItemViewHolder) holder;
    }
}
