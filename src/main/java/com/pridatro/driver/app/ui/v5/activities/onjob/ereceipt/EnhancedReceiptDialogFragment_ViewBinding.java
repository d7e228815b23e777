/*
 * Binds EnhancedReceiptDialogFragment's views and strings from a root view, links its three
 * buttons to the fragment's onClick, and undoes this in unbind. The constructor looks up each view
 * by id, throwing if a required view is missing or of the wrong type, and reads the cancel and
 * edit strings from resources. Each button gets a DebouncingOnClickListener, so a second tap in
 * quick succession is dropped before it reaches onClick. unbind nulls the fragment's view fields
 * and clears the listeners, and it can run once; a second call throws. After unbind, the
 * fragment's null checks on its views keep late callbacks from touching released views.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class EnhancedReceiptDialogFragment_ViewBinding implements Unbinder {
    private EnhancedReceiptDialogFragment target;
    /**
     * Button views kept here so unbind can remove their listeners after the fragment's own fields
     * are nulled.
     */
    private View receiptCancelView;
    private View receiptSendView;
    private View receiptConfirmView;

    @UiThread
    public EnhancedReceiptDialogFragment_ViewBinding(final EnhancedReceiptDialogFragment target, View source) {
        this.target = target;

        target.receiptItemList = Utils.findRequiredViewAsType(source, R.id.fare_detail_list_view, "field 'receiptItemList'", RecyclerView.class);
        // Each button is found once, stored in the fragment and here, and given a listener that
        // forwards the clicked view to onClick.
        View view = Utils.findRequiredView(source, R.id.receipt_no_btn, "field 'receiptCancelButton' and method 'onClick'");
        target.receiptCancelButton = Utils.castView(view, R.id.receipt_no_btn, "field 'receiptCancelButton'", TextView.class);
        receiptCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.receipt_send_btn, "field 'receiptSendButton' and method 'onClick'");
        target.receiptSendButton = Utils.castView(view, R.id.receipt_send_btn, "field 'receiptSendButton'", TextView.class);
        receiptSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.receipt_confirm_btn, "field 'receiptConfirmBtn' and method 'onClick'");
        target.receiptConfirmBtn = Utils.castView(view, R.id.receipt_confirm_btn, "field 'receiptConfirmBtn'", TextView.class);
        receiptConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        target.receiptErrorLabel = Utils.findRequiredViewAsType(source, R.id.receipt_error_label, "field 'receiptErrorLabel'", TextView.class);
        // vContainer is looked up as a plain View, so no type is checked.
        target.vContainer = Utils.findRequiredView(source, android.R.id.widget_frame, "field 'vContainer'");
        target.receiptTitleView = Utils.findRequiredViewAsType(source, R.id.receipt_title, "field 'receiptTitleView'", TextView.class);
        target.passengerNameTag = Utils.findRequiredViewAsType(source, R.id.receipt_passenger_name, "field 'passengerNameTag'", TextView.class);
        target.paymentTypeTag = Utils.findRequiredViewAsType(source, R.id.receipt_payment_type, "field 'paymentTypeTag'", TextView.class);

        // The strings are read once, at bind time, from the root view's resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strCancel = res.getString(android.R.string.cancel);
        target.strEdit = res.getString(R.string.onjob_receipt_edit);
    }

    @Override
    @CallSuper
    public final void unbind() {
        EnhancedReceiptDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind fails at the guard above.
        this.target = null;

        target.receiptItemList = null;
        target.receiptCancelButton = null;
        target.receiptSendButton = null;
        target.receiptConfirmBtn = null;
        target.receiptErrorLabel = null;
        target.vContainer = null;
        target.receiptTitleView = null;
        target.passengerNameTag = null;
        target.paymentTypeTag = null;

        // Removing the listeners stops clicks from reaching a fragment whose view fields are now
        // null.
        receiptCancelView.setOnClickListener(null);
        receiptCancelView = null;
        receiptSendView.setOnClickListener(null);
        receiptSendView = null;
        receiptConfirmView.setOnClickListener(null);
        receiptConfirmView = null;
    }
}
