/*
 * Handles the reply to the add-bank-account request sent by the detail view model. A success
 * status finishes the activity with RESULT_OK and the wallet type in the result intent. A failed
 * status or a stream error shows the view model's error snackbar, and completion does nothing.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.internal.message.typed.event.AddBankAccountEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

public class AddBankAccountSubscriber extends LazySafeSubscriber<AddBankAccountEvent> {

    final WalletAddAccountDetailViewModel model;

    public AddBankAccountSubscriber(WalletAddAccountDetailViewModel model) {
        this.model = model;
    }

    @Override
    public final void onSafeNext(AddBankAccountEvent event) throws Exception {
        if (PaysiStates.isSuccess(event.getStatus())) {
            final Intent resultIntent = new Intent();
            // The key that carried the wallet into the screen now carries its int type back, and
            // -1 is sent when no wallet is set.
            resultIntent.putExtra(WalletAddAccountDetailViewModel.EXTRA_KEY, model.wallet == null ? -1 : model.wallet.getType());
            model.activity.setResult(Activity.RESULT_OK, resultIntent);
            model.activity.finish();
        } else {
            model.showErrorSnackbar();
        }
    }

    @Override
    public final void onSafeCompleted() throws Exception {
        // nop
    }

    @Override
    public final void onSafeError(@NonNull Throwable throwable) throws Exception {
        // Stream errors take the same path as a failed status.
        model.showErrorSnackbar();
    }
}
