package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent$FareDetail;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

import java.util.List;

/**
 * Runs when a fare request goes out: the buttons stay in place but take no taps until the reply.
 */
class EnhancedReceiptDialogFragment$2 extends LazySafeAction0 {
    final EnhancedReceiptDialogFragment fragment;

    EnhancedReceiptDialogFragment$2(EnhancedReceiptDialogFragment fragment, List<FareMatrixSharedEvent$FareDetail> fareDetails) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void safeCall() throws Exception {
        fragment.updateButtons(true);
    }
}
