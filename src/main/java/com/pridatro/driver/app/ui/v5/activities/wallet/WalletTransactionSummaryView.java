/*
 * Inflates the summary layout into itself as a vertical LinearLayout and keeps its five text
 * views. Callers fill the views directly, because the class sets no text itself.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ezypzy.mts.R;

/**
 * The summary of a wallet transaction shown in a confirmation dialog: request, date, amount, fee
 * and total.
 */
public class WalletTransactionSummaryView extends LinearLayout {
    /**
     * Public and final, so callers write each value straight into these views after construction.
     */
    public final TextView requestText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView feeText;
    public final TextView totalText;

    public WalletTransactionSummaryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Attaching the layout to this view first is what lets the findViewById calls below find
        // its children. A missing id would leave that field null.
        View.inflate(context, R.layout.view_wallet_transaction_summary, this);
        requestText = (TextView) findViewById(R.id.wallet_summary_request);
        dateText = (TextView) findViewById(R.id.wallet_summary_date);
        amountText = (TextView) findViewById(R.id.wallet_summary_amount);
        feeText = (TextView) findViewById(R.id.wallet_summary_fee);
        totalText = (TextView) findViewById(R.id.wallet_summary_total);
    }
}
