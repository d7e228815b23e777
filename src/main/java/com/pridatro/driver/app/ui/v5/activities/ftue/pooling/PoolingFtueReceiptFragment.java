/*
 * Shows the fare receipt at the end of the pooling tutorial, reusing the enhanced receipt dialog
 * with its analytics, fare submission and resume handling switched off. The job arrives through
 * the arguments bundle and the fare event through a plain field. onViewCreated builds the tooltip
 * and then replays the fare event through onReceiptLoaded, which starts a short timer whose
 * callback points the tooltip at a fare row. releaseResources cancels that timer and hides the
 * tooltip, and the send button closes the host activity.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.pooling;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent$FareDetail;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PoolingFtueReceiptFragment extends EnhancedReceiptDialogFragment {

    /**
     * Built in onViewCreated before the timer is started, so showFareTooltip can use it without a
     * null check; releaseResources may still run while it is null.
     */
    ToolTipPopupWindowV2 tooltip;
    /**
     * Set only by newInstance and not stored in the arguments; onViewCreated hands it, possibly
     * null, to onReceiptLoaded.
     */
    private FareMatrixSharedEvent fareMatrixEvent;
    private Subscription subscription;

    public static PoolingFtueReceiptFragment newInstance(
            Job job,
            FareMatrixSharedEvent fareMatrixEvent) {
        PoolingFtueReceiptFragment receipt = new PoolingFtueReceiptFragment();
        // With a null job no arguments bundle is set at all, so getArguments returns null rather
        // than an empty bundle.
        if (job != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("readhub", job);
            receipt.setArguments(bundle);
        }
        receipt.fareMatrixEvent = fareMatrixEvent;
        return receipt;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        analyticsEnabled = false;
        // The tooltip must exist before onReceiptLoaded below, because the timer started there
        // ends in showFareTooltip, which dereferences it.
        tooltip = new ToolTipPopupWindowV2$Builder(getContext())
                .setTitleRes(R.string.pooling_tutorial_erp_title)
                .setMessageRes(R.string.pooling_tutorial_erp_message)
                .build();
        // The fare event came in through newInstance rather than from a live load, so it is fed in
        // by hand here.
        onReceiptLoaded(fareMatrixEvent);
    }

    @Override
    public void onClick(View view) {
        // Both checks guard against a click arriving once the fragment has no host, when
        // getActivity returns null.
        if (view != null && getActivity() != null) {
            switch (view.getId()) {
                case R.id.receipt_send_btn:
                    // Finishing the host ends the tutorial; PoolingFtueScreen.finish runs
                    // onSkipped before closing.
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onReceiptLoaded(@Nullable FareMatrixSharedEvent fareMatrixSharedEvent) {
        super.onReceiptLoaded(fareMatrixSharedEvent);

        updateButtons(false);

        // This is replaced on every load. releaseResources releases only the latest handle, so the tooltip
        // is not shown after the dialog is gone.
        subscription = Observable.timer(300L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(new Loggable<Long>())
                .subscribe(new Action1<Long>() {
                    // The timer emits once after 300 ms on the io scheduler and is moved to the
                    // main thread before any view is touched; the emitted value is not needed.
                    @Override
                    public void call(Long ignored) {
                        showFareTooltip();
                    }
                });
    }

    private void showFareTooltip() {
        // The adapter's last item may not be laid out. A null row from findViewByPosition is
        // skipped here.
        RecyclerView itemList = receiptItemList;
        // Filled with the last row's screen position when that row is laid out, otherwise left as
        // zeros.
        int[] location = new int[2];
        View lastRow = itemList.getLayoutManager()
                .findViewByPosition(itemList.getAdapter().getItemCount() - 1);
        if (lastRow != null) {
            lastRow.getLocationOnScreen(location);
        }
        View anchor = null;
        int childCount = itemList.getChildCount();
        // With zero or one child there is no second-to-last row, so the list itself becomes the
        // anchor; with 5 children the anchor is getChildAt(3).
        if (childCount > 1) {
            // Anchor on the second-to-last row of the receipt
            anchor = itemList.getChildAt(childCount - 2);
        }
        if (anchor == null) {
            anchor = itemList;
        }
        // The tooltip points at the fare value text inside the row when it has one; a row without
        // that id, or the list itself, is used whole.
        View valueView = anchor.findViewById(R.id.fare_detail_value);
        tooltip.show(valueView != null ? valueView : anchor);
    }

    @Override
    public final void releaseResources() {
        // Cancelling first keeps a pending timer from showing the tooltip again after it is
        // dismissed below.
        RxUtils.unsubscribeAll(subscription);
        // The null check covers releaseResources running before onViewCreated has built the tooltip.
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    @Override
    public final void submitFareDetails(List<FareMatrixSharedEvent$FareDetail> fareList) {
        // No-op
    }

    /**
     * Left empty so the base class's resume handling does not run for the tutorial receipt.
     */
    @Override
    public final void onScreenResume() {
    }
}
