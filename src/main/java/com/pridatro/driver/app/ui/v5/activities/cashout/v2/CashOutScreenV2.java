/*
 * Hosts the cash-out screen and routes results from the screens it launches back into its view
 * model. createIntent packs the wallet balance, a tap-to-cash flag and, when present, the cash
 * settings event. Under request code 20, a chosen option updates both the stored and the
 * observable option, while an account id is parked in pendingAddedAccount. Under code 21, an added
 * account id is parked the same way. getStateObjects exposes the view model as the screen's state
 * object.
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
import android.widget.ImageView;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;

public class CashOutScreenV2 extends ScreenActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.screen_cash_out_v2;
    }

    @Override
    public final void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindingCreated(view, extras, savedInstanceState, binding);
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        return new Object[] { viewModel };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;

        if (20 == requestCode
                && Activity.RESULT_OK == resultCode && data != null) {
            // The option is checked before the account id, so an Intent carrying both extras
            // updates only the option.
            if (data.hasExtra(CashOutChooseAccountViewModel.EXTRA_CASH_OUT_OPTION)) {
                viewModel.cashOutOptionState =
                        data.getIntExtra(CashOutChooseAccountViewModel.EXTRA_CASH_OUT_OPTION, 0);
                // cashOutOptionState holds the plain value and cashOutOption the observable one;
                // both are set so they stay equal.
                viewModel.cashOutOption.set(viewModel.cashOutOptionState);
                handled = true;

            } else if (data.hasExtra(CashOutChooseAccountViewModel.EXTRA_ACCOUNT_RESULT)) {
                // Stored for the view model; a missing id defaults to -1.
                viewModel.pendingAddedAccount = data.getIntExtra(CashOutChooseAccountViewModel.EXTRA_ACCOUNT_RESULT,
                        -1);
                handled = true;
            }

        } else if (21 == requestCode
                && Activity.RESULT_OK == resultCode && data != null) {
            if (data.hasExtra("WalletAddAccountListViewModel.T_WLELXEAART")) {
                viewModel.pendingAddedAccount = data.getIntExtra("WalletAddAccountListViewModel.T_WLELXEAART",
                        -1);
                handled = true;
            }
        }

        // Other codes, non-OK results and null data all fall through to the superclass.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    CashOutViewModelV2 viewModel;

    @BindView(R.id.cash_out_bank_icon)
    ImageView bankIcon;

    /**
     * The cash-out tooltip is anchored to bankIcon: it can show while the screen is alive and the
     * icon is bound.
     */
    final boolean canShowTooltip() {
        return isAlive() && bankIcon != null;
    }

    public static Intent createIntent(@NonNull Context context,
                                      @Nullable CashSettingsEvent event,
                                      double walletBalance,
                                      boolean enableTapToCash) {
        Intent intent = new Intent(context, CashOutScreenV2.class);
        // These extra names are literal strings rather than shared constants, so any code reading
        // them must use exactly the same text.
        intent.putExtra("CashOutViewModelV2.SHEL_EXNAB_CCAAATR", walletBalance);
        intent.putExtra("CashOutViewModelV2.DEEIMIVRAFT_RNIRAI_EDX", enableTapToCash);
        if (event != null) {
            intent.putExtra("CashOutViewModelV2.STGCENE_SATTSX_RAHI", event);
        }
        return intent;
    }
}
