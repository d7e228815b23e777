/*
 * Subscriber for a Boolean fetch result that shows a short toast: false means no more records,
 * true shows nothing, and errors are reported as a connection timeout for a TimeoutException or
 * with the cash-out failure text otherwise.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.concurrent.TimeoutException;

public class TransactionViewModel$8 extends LazySafeSubscriber {

    final TransactionViewModel viewModel;

    public TransactionViewModel$8(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSafeNext(@NonNull Object success) throws Exception {
        if (!((Boolean) success)) {
            viewModel.toast
                    .show(viewModel.screen.getString(R.string.no_more_record), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Completion needs no message; each outcome is handled in onSafeNext or onSafeError.
     */
    @Override
    public final void onSafeCompleted() throws Exception {

    }

    @Override
    public final void onSafeError(@NonNull Throwable throwable) throws Exception {
        if (TimeoutException.class.isInstance(throwable)) {
            viewModel.toast.show(viewModel.screen.getString(R.string.connection_timeout), Toast.LENGTH_SHORT);
        } else {
            viewModel.toast.show(viewModel.screen.getString(R.string.cash_out_fail_content), Toast.LENGTH_SHORT);
        }
    }
}
