/*
 * RecyclerView adapter that shows a list of eligible time items, one row each, inflated from
 * item_eligible_time. Each bind writes the day and times text and sets the row's selected and
 * enabled state from the item's flags.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;

import java.util.List;

/**
 * One row per weekday: the day name and that day's periods, one per line. Today's row is
 * selected and a past day's row is disabled.
 */
public class EligibleTimeAdapter extends RecyclerView.Adapter<EligibleTimeAdapter.Holder> {

    /**
     * The caller's list is kept as given; changes to it show up only after the caller notifies the
     * adapter.
     */
    private final List<EligibleTimeItem> items;

    public EligibleTimeAdapter(@NonNull List<EligibleTimeItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // provides the layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eligible_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EligibleTimeItem item = items.get(position);
        holder.day.setText(item.day);
        holder.times.setText(item.times);
        // Both states are set on every bind, as a recycled row may carry another day's state.
        holder.itemView.setSelected(item.isToday);
        holder.itemView.setEnabled(!item.isPast);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView day;
        final TextView times;

        Holder(@NonNull View view) {
            super(view);
            // The layout must contain both ids; otherwise the field is null and binding fails.
            day = (TextView) view.findViewById(R.id.eligible_time_day);
            times = (TextView) view.findViewById(R.id.eligible_time_periods);
        }
    }

    /**
     * Display values for one row: the day label, preformatted periods text, and flags for the
     * today and past states.
     */
    public static final class EligibleTimeItem {
        public final String day;
        public final String times;
        public final boolean isToday;
        public final boolean isPast;

        public EligibleTimeItem(String day, String times, boolean isToday, boolean isPast) {
            this.day = day;
            this.times = times;
            this.isToday = isToday;
            this.isPast = isPast;
        }
    }
}
