/*
 * RecyclerView adapter with a fixed number of rows. Each row is an inflated view_atm_step_item
 * whose root view is used directly as the TextView.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.atm;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;

/**
 * Lists the numbered steps of an ATM cash-out (the string array mandiri_atm_steps).
 */
public class ATMStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_atm_step_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The array is read from resources on every bind. For example, position 2 shows "3. "
        // followed by steps[2], so the array needs at least as many entries as getItemCount
        // returns.
        String[] steps = holder.itemView.getResources().getStringArray(R.array.mandiri_atm_steps);
        ((TextView) holder.itemView).setText((position + 1) + ". " + steps[position]);
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
