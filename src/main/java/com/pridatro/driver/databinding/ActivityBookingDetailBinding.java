/*
 * Fills ten text views of the booking detail screen from a booking detail and a
 * BookingReceiptViewModel. One dirty bit covers everything: setting a variable or any change of a
 * receipt field sets it and requests a rebind, and executeBindings then rewrites all texts. The
 * nine receipt ObservableFields are registered as local fields 0 to 8, so their changes come back
 * through onFieldChange.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingReceiptViewModel;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

/**
 * Binding of layout/activity_booking_detail. Variables: the booking (22), the receipt view model (29)
 * and the detail view model (46). Shows the booking's pickup and the receipt's texts (booking number,
 * distance, total fare, payment method, base fare, tip, surcharge, discount, toll), following the
 * receipt's fields.
 */
public class ActivityBookingDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * texts[0] shows the pickup, and texts[1] to texts[9] show the receipt fields in the order
     * listed in executeBindings; they are bound views 1 to 10.
     */
    private final TextView[] texts = new TextView[10];
    @Nullable
    private GetDailyHistoryEvent$BookingDetail mDetail;
    @Nullable
    private BookingReceiptViewModel mReceipt;
    private long mDirtyFlags = -1L;

    private ActivityBookingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine observables are tracked, one per receipt field.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            mDetail = (GetDailyHistoryEvent$BookingDetail) variable;
        } else if (29 == variableId) {
            mReceipt = (BookingReceiptViewModel) variable;
        } else {
            // Other ids return false; 46 returns true without storing anything or marking the
            // binding dirty.
            return 46 == variableId;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which field changed is not checked: any change sets the single bit, and the next pass
        // rewrites every text.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since every pass applies all bindings.
            mDirtyFlags = 0;
        }
        // With no detail, the pickup text is set to null.
        TextViewBindingAdapter.setText(this.texts[0], mDetail == null ? null : mDetail.getPickupKeywords());
        BookingReceiptViewModel receipt = mReceipt;
        // With no receipt, texts 1 to 9 keep their previous values and earlier registrations stay
        // in place.
        if (receipt != null) {
            ObservableField[] fields = {receipt.bookingNo, receipt.distance, receipt.totalFare,
                    receipt.paymentMethod, receipt.baseFare, receipt.tip, receipt.surcharge, receipt.discount, receipt.toll};
            for (int i = 0; i < fields.length; i++) {
                // Field i is registered as local field i and its value goes to texts[i + 1]: field
                // 2, the total fare, lands in texts[3].
                updateRegistration(i, fields[i]);
                // Each value is cast to String, so a field holding another type would throw
                // ClassCastException here.
                TextViewBindingAdapter.setText(this.texts[i + 1], (String) fields[i].get());
            }
        }
    }

    @NonNull
    public static ActivityBookingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout, or binding fails.
        if (!"layout/activity_booking_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookingDetailBinding(bindingComponent, view);
    }
}
