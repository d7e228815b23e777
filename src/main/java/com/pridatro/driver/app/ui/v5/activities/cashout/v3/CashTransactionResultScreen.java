/*
 * Activity that shows the outcome of a cash-out request. createIntent packs the reference, amount
 * label, bank name, account name and amount into extras. onViewCreated then hands the view model
 * to the data-bound layout, and CashTransactionResultViewModel reads those extras and submits the
 * request.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v3;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

public class CashTransactionResultScreen extends ScreenActivity {

    CashTransactionResultViewModel viewModel;

    public static Intent createIntent(@NonNull Context context,
            double amount,
            @NonNull String transactionReference,
            @NonNull String amountLabel,
            @NonNull String bankName,
            @NonNull String accountName) {
        // These keys must match the ones CashTransactionResultViewModel reads. The amount travels
        // as a double, which the view model turns into a BigDecimal.
        Intent intent = new Intent(context, CashTransactionResultScreen.class);
        intent.putExtra("jksieemx", transactionReference);
        intent.putExtra("gahannolegs", amountLabel);
        intent.putExtra("skjoslaso", bankName);
        intent.putExtra("qwiowenfo", accountName);
        intent.putExtra("weovncos", amount);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_cash_tx_result_v3;
    }

    @Override
    public final void onViewCreated(
            @NonNull View root,
            @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState,
            @Nullable ViewDataBinding binding) {
        super.onViewCreated(root, extras, savedInstanceState, binding);
        // Without a data binding the view model is not attached to the layout.
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }
}
