/*
 * Activity that carries a cash-out's details as intent extras and attaches its view model to a
 * data-bound layout. createIntent stores those details under the same extra keys that
 * CashTransactionResultScreen writes.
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

public class CashTransactionReviewScreen extends ScreenActivity {


    CashTransactionReviewViewModel viewModel;

    public static Intent createIntent(@NonNull Context context, @NonNull String txReference, @NonNull String amountLabel,
            @NonNull String accountName, double amount, @NonNull String bankName) {
        // The parameter order here (reference, amount label, account name, amount, bank name)
        // differs from CashTransactionResultScreen.createIntent. Callers passing values by
        // position must follow this order, although the keys line up with the ones the result view
        // model reads.
        Intent intent = new Intent(context, CashTransactionReviewScreen.class);
        intent.putExtra("jksieemx", txReference);
        intent.putExtra("qwiowenfo", accountName);
        intent.putExtra("gahannolegs", amountLabel);
        intent.putExtra("weovncos", amount);
        intent.putExtra("skjoslaso", bankName);
        return intent;
    }

    @Override
    public final void onViewCreated(
            @NonNull View root,
            @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState,
            @Nullable ViewDataBinding binding) {
        super.onViewCreated(root, extras, savedInstanceState, binding);
        // With no binding, the view model is left unattached to the layout.
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_cash_transaction_review;
    }
}
