/*
 * Shows one BrandLocation from an EligibleLocationItemWrapper in a two-line row. The row has no
 * click handling and watches no observables, so its texts change only when setVariable hands in a
 * new wrapper or invalidateAll forces a full pass. Each pass reads the location through the
 * wrapper's public field and looks up its address line, clearing either text whenever a link in
 * that chain is null.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationItemWrapper;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.rest.benefits.BrandLocation;

/**
 * Binding of layout/item_eligible_location. Variables: viewModel (46), one location of a benefit:
 * its name and the first line of its address. Dirty bits: 0x1 the viewModel was set, 0x2 a full
 * rebind.
 */
public class ItemEligibleLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView addressText;
    @Nullable
    private EligibleLocationItemWrapper viewModel;
    /**
     * Any nonzero value means a pass is pending. Bit 0x1 is set by setVariable and 0x2 by
     * invalidateAll, and both satisfy the single 0x3 test in executeBindings.
     */
    private long mDirtyFlags = -1L;

    private ItemEligibleLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the name at 1 and the address at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (CustomTextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (CustomTextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 instead of ORing it, but since every pass rewrites both texts
            // anyway, no earlier bit is lost in effect.
            mDirtyFlags = 0x2L;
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
        if (46 == variableId) {
            // The cast allows null. An object of any other type throws ClassCastException.
            this.viewModel = (EligibleLocationItemWrapper) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes are always reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The location is read before the flag test. A null wrapper and a wrapper with a null
        // location both lead to cleared texts below.
        BrandLocation location = viewModel != null ? viewModel.location : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, location != null ? location.getName() : null);
            // The address text needs both a location and a non-null address. Otherwise it is
            // cleared, just as the name is when the location is missing.
            TextViewBindingAdapter.setText(this.addressText,
                    location != null && location.getAddress() != null ? location.getAddress().getLine1() : null);
        }
    }

    @NonNull
    public static ItemEligibleLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout throws here instead of being cast wrongly.
        if (!"layout/item_eligible_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEligibleLocationBinding(bindingComponent, view);
    }
}
