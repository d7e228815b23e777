/*
 * Activity hosting the add-account form for one wallet. createIntent packs the wallet under the
 * view model's key. onBind connects the name and number fields to the view model's observable
 * inputs and focus listener, and the submit button forwards to the view model. The view model
 * calls back through focusAccountName and focusAccountNumber to move focus and raise the keyboard.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;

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
     * The wallet travels as a parcelable extra, and the view model's onBind expects it under the
     * same key in its add arguments.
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
        // The view model is the only state object, and its @State fields hold the typed name and
        // number.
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
        if (binding != null) {
            // Binding the view model lets the layout read its observables.
            binding.setVariable(46, viewModel);
        }
        // The form's fields feed the view model's inputs (the layout's binding does not bind them).
        accountName.setFilters(new InputFilter[]{new AccountNameInputFilter(viewModel)});
        accountName.addTextChangedListener(new InputWatcher(viewModel.inputAccountName));
        accountNumber.addTextChangedListener(new InputWatcher(viewModel.inputAccountNumber));
        accountName.setOnFocusChangeListener(viewModel);
        accountNumber.setOnFocusChangeListener(viewModel);
        // Submit only while the form passes the view model's rule (name and number filled, within limits).
        view.findViewById(R.id.wallet_add_account_detail_submit).setOnClickListener(v -> {
            // submitEnabled is written by the view model's combined input stream, so it reflects
            // the latest trimmed input.
            if (viewModel.submitEnabled.get()) {
                viewModel.submit();
            }
        });
    }

    @Override
    public final void focusAccountName() {
        // Focus requests that arrive while isAlive is false are dropped.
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
        if (view != null) {
            view.requestFocus();
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and inputMethodHelper must
            // be set before this runs.
            inputMethodHelper.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Copies a field's text into the view model's observable input. */
    static final class InputWatcher implements TextWatcher {
        final RxObservableString input;

        InputWatcher(RxObservableString input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged sees the field's text after each edit, including edits the name
            // filter has already reduced, so the input mirrors the field.
            input.set(s.toString());
        }
    }
}
