/*
 * Binds a list of Job items into scheduled-job rows and opens a detail dialog when a row is
 * tapped. Items come from the DiffResultRecyclerViewAdapter base class through getItem.
 * onBindViewHolder reads the Job at a position and fills the holder's text views with day,
 * weekday, time, pickup, drop-off, fare and an optional pickup reminder. onCreateViewHolder
 * inflates each row and attaches a click listener. The listener vibrates, shows
 * ScheduledJobDetailScreen for the tapped job and logs an analytics event with its booking code.
 * The fragment manager, analytics manager and vibrate helper come from the constructor so the
 * listeners can use them.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.DiffResultRecyclerViewAdapter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.DisplayableStringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class ScheduledJobAdapter extends DiffResultRecyclerViewAdapter {
    /**
     * Shared by every adapter instance and row; pattern EEE gives the locale's short weekday name.
     */
    private static final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE",
            Locale.getDefault());
    /**
     * Twelve-hour clock with an AM/PM marker: a time of 14:05 renders as 02:05 PM in an English
     * locale.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a",
            Locale.getDefault());

    private final CurrencyFormatter currencyFormatter;
    /**
     * Package-visible so the anonymous click listener in onCreateViewHolder can reach it, like the
     * two fields below.
     */
    final FragmentManager fragmentManager;
    final AnalyticsManager analyticsManager;
    final VibrateUtils vibrateUtils;
    /**
     * Taken from the first parent passed to onCreateViewHolder and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    ScheduledJobAdapter(@NonNull FragmentManager fragmentManager, @NonNull CurrencyFormatter currencyFormatter,
            @NonNull AnalyticsManager analyticsManager, @NonNull VibrateUtils vibrateUtils) {
        this.currencyFormatter = currencyFormatter;
        this.fragmentManager = fragmentManager;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
    }

    /**
     * If the item at the position is null, none of the holder's views are changed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduledJobListItemViewHolder viewHolder = (ScheduledJobListItemViewHolder) holder;
        Job job = (Job) getItem(position);
        if (job != null) {
            Calendar calendar = Calendar.getInstance();
            // A job with no time falls back to epoch 0 instead of failing. Calendar.getInstance
            // uses the device time zone, so day, weekday and time all show local time.
            calendar.setTimeInMillis(job.getTime() != null ? job.getTime() : 0);

            viewHolder.dayOfMonthText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            viewHolder.dayOfWeekText.setText(weekdayFormat.format(calendar.getTime()));
            viewHolder.pickupText.setText(job.getPickUpDisplay());
            viewHolder.dropoffText.setText(job.getDropOffDisplay());
            viewHolder.timeText.setText(timeFormat.format(calendar.getTime()));
            viewHolder.priceText.setText(currencyFormatter.formatDouble(job.getFare(), true));

            // Pickup reminder is shown only while the pickup time is near and still ahead
            long msRemaining = SystemTime.millisUntil(job.getTime() != null ? job.getTime() : 0);
            boolean showWarning = JobFlags.Utils.needsPickupReminder(job.getState())
                    && msRemaining < ApplicationConstants.twoHoursMillis
                    && msRemaining > 0;
            // Visibility is set on every bind, so a recycled row that showed a reminder hides it
            // again when the new job does not qualify.
            viewHolder.warningText.setVisibility(showWarning ? View.VISIBLE : View.GONE);
            if (showWarning) {
                // Integer division truncates. 5,399,999 ms remaining gives 89 minutes, and
                // anything under 60,000 ms gives 0.
                long minutesLeft = msRemaining / 60000L;
                String warningText = viewHolder.itemView.getContext().getString(
                        R.string.advanced_job_pick_up_reminder, minutesLeft);
                DisplayableStringUtils.setDisplayableText(viewHolder.warningText, warningText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once and cached, since all rows share the same context source.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        final ScheduledJobListItemViewHolder holder = new ScheduledJobListItemViewHolder(
                layoutInflater.inflate(R.layout.view_advanced_job_item, parent, false)
        );

        // One listener per holder. The position is read at click time, not captured here, because
        // the holder is rebound to different items as the list scrolls or changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vibration runs before the position check, so it also fires on a click that is
                // then ignored.
                vibrateUtils.vibrateMediumIfEnabled();
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to an item, for example during removal. The range check skips such clicks.
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < getItemCount()) {
                    Job job = (Job) getItem(pos);
                    // The dialog is shown with an empty tag.
                    ScheduledJobDetailScreen.newInstance(job).show(fragmentManager, "");
                    analyticsManager.logStateEventWithParamAndKey(
                            "SCHEDULED_JOBS",
                            "JOB_DETAIL",
                            "BOOKING_CODE",
                            job.getBookingCode());
                }
            }
        });
        return holder;
    }

    /**
     * Looks up all seven row views once, when the holder is created, so binding does not search
     * the view tree for each row.
     */
    static class ScheduledJobListItemViewHolder extends RecyclerView.ViewHolder {
        TextView dayOfMonthText;
        TextView dayOfWeekText;
        TextView pickupText;
        TextView dropoffText;
        TextView timeText;
        TextView priceText;
        TextView warningText;

        ScheduledJobListItemViewHolder(View v) {
            super(v);
            dayOfMonthText = (TextView) v.findViewById(R.id.adv_job_day_of_month);
            dayOfWeekText = (TextView) v.findViewById(R.id.adv_job_day_of_week);
            pickupText = (TextView) v.findViewById(R.id.adv_job_pickup);
            dropoffText = (TextView) v.findViewById(R.id.adv_job_dropoff);
            timeText = (TextView) v.findViewById(R.id.adv_job_time);
            priceText = (TextView) v.findViewById(R.id.adv_job_price);
            warningText = (TextView) v.findViewById(R.id.adv_job_warning);
        }
    }
}
