/*
 * Builds a fixed strip of dates that ends with the day or week of a given time, and keeps track of
 * which entry is selected. setCurrentTime fills items, clears the selection and redraws; it must
 * run before any selection is made. selectPosition is the single route by which the selection
 * changes. It redraws the old and new rows and calls the listener with the entry's start time. A
 * tap on a row goes through selectPosition with fromUserTap true; code outside the adapter can
 * call it with false to preselect an entry.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.utils.config.converter.Converter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The horizontal strip of dates above a history page: the last days up to today (daily), or the
 * last weeks up to the current one, each starting on Monday (weekly). The newest entry is last.
 * Choosing an entry marks it and tells the listener its start time.
 */
public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of entries in daily mode: today and the six days before it.
     */
    static final int DAYS = 7;
    /**
     * Number of entries in weekly mode: the current week and the three weeks before it.
     */
    static final int WEEKS = 4;

    private final boolean daily;
    private final VibrateUtils vibrateUtils;
    private final Converter converter;
    /**
     * Entries in time order, oldest first; setCurrentTime rebuilds the list completely.
     */
    public final List<DateAdapter$Item> items = new ArrayList<>();
    @Nullable
    public DateAdapter$OnDateItemClickListener onDateItemClickListener;
    /**
     * Index into items of the selected entry, or -1 when nothing is selected.
     */
    int selectedPosition = -1;

    public DateAdapter(boolean daily, @NonNull VibrateUtils vibrateUtils, @NonNull Converter converter) {
        this.daily = daily;
        this.vibrateUtils = vibrateUtils;
        this.converter = converter;
    }

    /** Rebuilds the strip so that it ends with the day (or week) of currentTime. */
    public final void setCurrentTime(long currentTime) {
        // Truncating to local midnight makes every start time the beginning of a day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (!daily) {
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Moves back to Monday: Calendar.SUNDAY is 1 and MONDAY is 2, so a Wednesday (4) goes
            // back 2 days and a Sunday goes back 6.
            calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY));
        }
        int count = daily ? DAYS : WEEKS;
        // Steps back to the oldest entry, so the loop moves forward and ends on the current one,
        // e.g. 7 days gives today minus 6 through today.
        calendar.add(daily ? Calendar.DAY_OF_MONTH : Calendar.WEEK_OF_YEAR, -(count - 1));
        // Daily labels put the weekday on its own line above the date; weekly labels show a date
        // range.
        SimpleDateFormat dayFormat = new SimpleDateFormat(daily ? "EEE\ndd MMM" : "dd MMM", Locale.getDefault());
        items.clear();
        for (int i = 0; i < count; i++) {
            long start = calendar.getTimeInMillis();
            String label = dayFormat.format(calendar.getTime());
            if (!daily) {
                // A clone is needed so that adding six days for the range end leaves the loop's
                // calendar on the week's Monday.
                Calendar end = (Calendar) calendar.clone();
                end.add(Calendar.DAY_OF_MONTH, 6);
                label = label + " - " + dayFormat.format(end.getTime());
            }
            items.add(new DateAdapter$Item(start, converter.convert(label)));
            calendar.add(daily ? Calendar.DAY_OF_MONTH : Calendar.WEEK_OF_YEAR, 1);
        }
        // The old index would point at an entry of the previous strip, so the selection is cleared
        // along with the items.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Marks the entry at position and tells the listener. Returns false, doing nothing, for a
     * position outside the strip.
     */
    public final boolean selectPosition(int position, boolean fromUserTap) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // With no earlier selection (-1) there is no old row to redraw.
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        // The selection still changes when no listener is set.
        if (onDateItemClickListener != null) {
            onDateItemClickListener.onDateItemClick(items.get(position).timestamp, fromUserTap);
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels, e.g. 24 px at density 2.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        boolean selected = position == selectedPosition;
        view.setText(items.get(position).label);
        view.setSelected(selected);
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // The listener is set again on every bind because holders are reused for other positions.
        view.setOnClickListener(v -> {
            vibrateUtils.vibrateMediumIfEnabled();
            // The position is read at tap time because the bound position can be out of date by
            // then. An unattached holder gives -1, which selectPosition rejects.
            int adapterPosition = holder.getAdapterPosition();
            // A tap on the entry that is already selected still vibrates but does not call the
            // listener again.
            if (adapterPosition != selectedPosition) {
                selectPosition(adapterPosition, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
