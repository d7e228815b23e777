/*
 * Hosts the cash-out account chooser. createIntent packs the cash-out option, the select-only flag
 * and, when present, the cash settings event under the view model's extra names. A result arriving
 * under request code 40 is relayed: the account id it carries is copied into a new Intent under
 * EXTRA_ACCOUNT_RESULT, and this screen finishes with RESULT_OK so its own caller receives the
 * account.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;

public class CashOutChooseAccountScreen extends ScreenActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.screen_cash_out_choose_account;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    CashOutChooseAccountViewModel viewModel;

    public static Intent createIntent(@NonNull Context context, @Nullable CashSettingsEvent event, int cashOutOption, boolean selectOnly) {
        Intent intent = new Intent(context, CashOutChooseAccountScreen.class);
        intent.putExtra(CashOutChooseAccountViewModel.EXTRA_CASH_OUT_OPTION, cashOutOption);
        intent.putExtra(CashOutChooseAccountViewModel.EXTRA_SELECT_ONLY, selectOnly);
        // A null event leaves the extra out, and the view model then shows the generic error toast
        // and closes the screen.
        if (event != null) {
            intent.putExtra(CashOutChooseAccountViewModel.EXTRA_CASH_SETTINGS, event);
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;

        if (40 == requestCode
                && Activity.RESULT_OK == resultCode && data != null) {

            handled = true;
            Intent returnIntent = new Intent();
            returnIntent.putExtra(CashOutChooseAccountViewModel.EXTRA_ACCOUNT_RESULT,
                    data.getIntExtra("WalletAddAccountListViewModel.T_WLELXEAART", -1));
            viewModel.activity.setResult(Activity.RESULT_OK, returnIntent);
            viewModel.activity.finish();
        }

        // Anything other than code 40 with RESULT_OK and non-null data goes to the superclass.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
