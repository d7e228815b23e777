package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;

import java.util.Collections;
import java.util.List;

/**
 * The cancel reasons as the rows of a single-choice dialog. A missing list shows no rows.
 */
public final class CancelReasonAdapter extends BaseAdapter {

    private final List<SingleCancelReason> reasons;

    private CancelReasonAdapter(List<SingleCancelReason> reasons) {
        this.reasons = reasons;
    }

    public static CancelReasonAdapter of(@Nullable List<SingleCancelReason> reasons) {
        return new CancelReasonAdapter(reasons == null ? Collections.<SingleCancelReason>emptyList() : reasons);
    }

    /**
     * The reason at that row, or null when there is none.
     */
    @Nullable
    public SingleCancelReason getReason(int position) {
        return position >= 0 && position < reasons.size() ? reasons.get(position) : null;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return getReason(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        view.setText(reasons.get(position).getReason());
        return view;
    }
}
