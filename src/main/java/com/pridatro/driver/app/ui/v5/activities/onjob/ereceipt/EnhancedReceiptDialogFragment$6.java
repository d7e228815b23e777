/*
 * Applies a value chosen in FareInputDialog, which gets the fragment's fareInputSubject from
 * onFareDetailClick. Each item is a Pair of the new fare string and the row position, and it
 * updates both the rollback copy and the on-screen rows.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.util.Pair;

import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent$FareDetail;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class EnhancedReceiptDialogFragment$6 extends LazySafeAction1 {
    final EnhancedReceiptDialogFragment fragment;

    EnhancedReceiptDialogFragment$6(EnhancedReceiptDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void safeCall(Object o) throws Exception {
        Pair feedback = (Pair) o;
        EnhancedReceiptDialogFragment receiptFragment = this.fragment;
        String fare = (String) feedback.first;
        int position = ((Integer) feedback.second).intValue();
        // Edits that arrive after the fragment is detached or leaving, or before an adapter
        // exists, are dropped.
        if (receiptFragment.getActivity() != null && !receiptFragment.isRemoving() && receiptFragment.receiptAdapter != null) {
            // Keep the original event in sync with the edited value
            try {
                // withValue builds the replacement row that is stored into receiptEvent, so Edit,
                // which re-renders receiptEvent, shows it. Any error listed in the catch is
                // swallowed, and the adapter is still updated below.
                FareMatrixSharedEvent$FareDetail fareEvent = receiptFragment.receiptEvent.getFareDetails().get(position);
                receiptFragment.receiptEvent.getFareDetails().set(position, fareEvent.withValue(fare));
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            }
            receiptFragment.receiptAdapter.updateFare(position, fare);
        }
    }
}
