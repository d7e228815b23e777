/*
 * Receives the replies to the request that EnhancedReceiptDialogFragment.sendFareMatrixEvent
 * builds, and holds the fragment so each callback can reach its views and state. Each item is cast
 * to FareMatrixSharedEvent and passed to onReceiptLoaded, which renders it by state.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

/**
 * Handles replies to fare requests. On completion it reveals the container and re-enables the
 * buttons; any error shows a failure toast and closes the dialog.
 */
class EnhancedReceiptDialogFragment$1 extends LazySafeSubscriber {
    final EnhancedReceiptDialogFragment fragment;

    EnhancedReceiptDialogFragment$1(EnhancedReceiptDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSafeNext(Object o) throws Exception {
        FareMatrixSharedEvent fareEvent = (FareMatrixSharedEvent) o;
        fragment.onReceiptLoaded(fareEvent);
    }

    @Override
    public final void onSafeCompleted() throws Exception {
        // vContainer is nulled by the view binding's unbind, so this check stops a late completion
        // from touching a released view.
        if (fragment.vContainer != null && fragment.vContainer.getVisibility() != View.VISIBLE) {
            fragment.vContainer.setVisibility(View.VISIBLE);
        }
        fragment.updateButtons(false);
    }

    @Override
    public final void onSafeError(@NonNull Throwable e) throws Exception {
        // Passing false makes Send and Confirm clickable again, and their visibility still follows
        // the adapter's current state.
        fragment.updateButtons(false);
        Activity activity = fragment.getActivity();
        Toast.makeText(activity, activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT).show();
        fragment.dismissAllowingStateLoss();
    }
}
