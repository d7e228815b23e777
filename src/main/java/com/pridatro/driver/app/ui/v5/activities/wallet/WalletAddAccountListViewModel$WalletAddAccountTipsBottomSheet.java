/*
 * Shows a bottom sheet of tips over the wallet account list, built on the view model's activity,
 * that can be closed only with its button. The sheet holds the view model weakly, uses it to
 * vibrate when the button is pressed, and drops the reference once the sheet is dismissed.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;

import java.lang.ref.WeakReference;

class WalletAddAccountListViewModel$WalletAddAccountTipsBottomSheet extends BottomSheetDialog implements DialogInterface.OnDismissListener {

    final WeakReference<WalletAddAccountListViewModel> modelRef;

    WalletAddAccountListViewModel$WalletAddAccountTipsBottomSheet(@NonNull WalletAddAccountListViewModel model) {
        super(model.activity);
        // Weak so that a sheet outliving the screen does not keep the view model alive.
        modelRef = new WeakReference<>(model);

        View contentView = View.inflate(model.activity, R.layout.view_wallet_add_bank_list_tips, null);
        setContentView(contentView);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.wallet_add_account_tips_title);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tip, 0, 0, 0);


        contentView.findViewById(R.id.wallet_add_account_tips_got_it_btn)
                .setOnClickListener(v -> {
                    WalletAddAccountListViewModel viewModel = modelRef.get();
                    // The reference may already be cleared, in which case the sheet is dismissed
                    // without vibration.
                    if (viewModel != null) {
                        viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    }
                    dismiss();
                });
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        modelRef.clear();
    }
}
