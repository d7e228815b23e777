package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent$FareDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the receipt (label and amount), then the total. While the receipt is editable
 * (state 1) an editable row shows the editable background and a tap hands its position to the
 * listener; a refused receipt (state 3) shows its amounts in the error colour.
 */
public class EReceiptListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int errorColor;
    private final int textColor;
    private final Drawable editableBackground;
    private final EReceiptListAdapter$IReceiptListItemListener listener;
    private final CurrencyFormatter currencyFormatter;

    List<FareMatrixSharedEvent$FareDetail> fareDetails = new ArrayList<>();
    String total;
    int state;

    public EReceiptListAdapter(int errorColor, int textColor, Drawable editableBackground,
                               EReceiptListAdapter$IReceiptListItemListener listener, CurrencyFormatter currencyFormatter,
                               VibrateUtils vibrateUtils, boolean cashlessInfoEnabled) {
        this.errorColor = errorColor;
        this.textColor = textColor;
        this.editableBackground = editableBackground;
        this.listener = listener;
        this.currencyFormatter = currencyFormatter;
    }

    /**
     * Puts the fare typed for a row in place of its value.
     */
    void updateFare(int position, String fare) {
        if (position >= 0 && position < fareDetails.size()) {
            fareDetails.set(position, fareDetails.get(position).withValue(fare));
            notifyItemChanged(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ereceipt_item, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView label = holder.itemView.findViewById(R.id.receipt_item_label);
        TextView value = holder.itemView.findViewById(R.id.fare_detail_value);
        boolean isTotal = position == fareDetails.size();
        FareMatrixSharedEvent$FareDetail detail = isTotal ? null : fareDetails.get(position);
        label.setText(isTotal ? holder.itemView.getContext().getString(R.string.onjob_summary) : detail.getName());
        value.setText(currencyFormatter.formatString(isTotal ? total : detail.getValue(), true));
        value.setTextColor(state == 3 ? errorColor : textColor);
        boolean editable = !isTotal && state == 1 && detail.isEditable();
        value.setBackground(editable ? editableBackground.getConstantState().newDrawable() : null);
        holder.itemView.setOnClickListener(editable ? v -> listener.onFareDetailClick(position) : null);
    }

    @Override
    public int getItemCount() {
        return fareDetails.size() + 1;
    }
}
