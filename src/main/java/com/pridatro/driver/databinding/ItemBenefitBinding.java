/*
 * Fills a benefit row with the name and subtitle of a BenefitItemWrapper and sends taps on the row
 * back to that wrapper. setVariable stores the wrapper and requests a rebind. executeBindings
 * copies both texts and, only on a full rebind, attaches the single click listener built in the
 * constructor. That listener calls _internalCallbackOnClick, which reads whatever wrapper is
 * current at tap time, so a recycled row that gets a new wrapper needs no new listener.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitItemWrapper;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

/**
 * Binding of layout/item_benefit. Variables: viewModel (46), the benefit row. Dirty bits: 0x1 the
 * viewModel was set, 0x2 a full rebind. A click on the row (source 1) opens the benefit.
 */
public class ItemBenefitBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView subtitleText;
    @Nullable
    private BenefitItemWrapper viewModel;
    /**
     * Built once in the constructor with source id 1 and this binding as its target, so one
     * instance serves the row for its whole life.
     */
    @Nullable
    private final View.OnClickListener rowClickListener;
    private long mDirtyFlags = -1L;

    private ItemBenefitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the name at 1 and the subtitle at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (CustomTextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (CustomTextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        rowClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes both tests in executeBindings, so the first pass sets the texts and also
            // attaches the click listener.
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
            // The cast accepts null but throws ClassCastException for any other type.
            this.viewModel = (BenefitItemWrapper) variable;
            synchronized (this) {
                // Only 0x1 is set here, so a new wrapper refreshes the texts without reattaching
                // the listener.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitItemWrapper viewModel = this.viewModel;
        // For example, after setVariable alone the flags are 0x1: this 0x3 test passes, but the
        // 0x2 test below does not.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null wrapper clears both texts instead of leaving the previous row's values.
            TextViewBindingAdapter.setText(this.nameText, viewModel != null ? viewModel.getName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, viewModel != null ? viewModel.getSubtitle() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BenefitItemWrapper viewModel = this.viewModel;
        // A tap on a row with no wrapper bound does nothing.
        if (viewModel != null) {
            viewModel.openDetail();
        }
    }

    @NonNull
    public static ItemBenefitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_benefit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBenefitBinding(bindingComponent, view);
    }
}
