package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;

/**
 * Form for entering an account name and number for one wallet. The view model holds the state and
 * calls back into focusAccountName and focusAccountNumber.
 */
public class WalletAddAccountDetailScreen extends ScreenActivity implements IWalletAddAccountDetailScreen {
    WalletAddAccountDetailViewModel viewModel;
    InputMethodHelper inputMethodHelper;

    @BindView(R.id.wallet_add_account_detail_bank_icon)
    ImageView bankIcon;
    @BindView(R.id.wallet_add_account_detail_account_name)
    EditText accountName;
    @BindView(R.id.wallet_add_account_detail_account_number)
    EditText accountNumber;


    /**
     * The wallet travels as a Parcelable extra under the view model's key. If it is missing, the
     * view model shows an error and finishes the screen.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull WalletListEvent$Wallet wallet) {
        Intent intent = new Intent(context, WalletAddAccountDetailScreen.class);
        intent.putExtra(
                WalletAddAccountDetailViewModel.EXTRA_KEY, wallet);
        return intent;
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        // The view model is the state object, so its @State fields (the typed name and number) are
        // the ones saved and restored.
        return new Object[]{viewModel};
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.screen_wallet_add_account_detail;
    }

    @Override
    public final void onBind(
            @NonNull final View view,
            @Nullable final Bundle addArguments,
            @Nullable final Bundle replaceArguments,
            @Nullable final ViewDataBinding binding) {

        super.onBind(view, addArguments, replaceArguments, binding);
        // With no data binding, the view model is not attached to the layout.
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    public final void focusAccountName() {
        // Skipped while the screen is inactive, so a late callback never brings up the keyboard.
        if (isAlive()) {
            focusAndShowKeyboard(accountName);
        }
    }

    @Override
    public final void focusAccountNumber() {
        if (isAlive()) {
            focusAndShowKeyboard(accountNumber);
        }
    }

    @VisibleForTesting
    private void focusAndShowKeyboard(@Nullable EditText view) {
        // The fields are null before binding and after unbind.
        if (view != null) {
            view.requestFocus();
            // Focus is requested first so the input method targets this field. SHOW_IMPLICIT asks
            // for the keyboard without forcing it.
            inputMethodHelper.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
