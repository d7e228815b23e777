/*
 * Shows one section header. The title string set through variable id 22 is written to a
 * CustomTextView, which is the only bound view and also the layout root. Setting the title, or
 * invalidating, sets a dirty bit and schedules a rebind. executeBindings then takes the bits
 * before writing the text.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ViewCashTransactionListSectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    /**
     * Public, so callers can reach the header view directly through the binding.
     */
    @NonNull
    public final CustomTextView sectionTitle;
    @Nullable
    private String title;
    /**
     * Bit 0x1 marks a new title and 0x2 a full rebind. Starting at -1 sets both until the
     * constructor's invalidateAll resets the mask to 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * The single bound view sits at index 0 of a one-element array.
     */
    private ViewCashTransactionListSectionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        this.sectionTitle = (CustomTextView) mapBindings(dataBindingComponent, root, 1, includedLayouts, sparseIntArray)[0];
        // Drops the layout tag that mapBindings read. Since this view is the root, bind() on it
        // again would throw.
        this.sectionTitle.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 marks a full rebind. It lies inside the 0x3 mask in b(), so the title is always written
     * after this.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only id 22 is accepted, and it must be a String or the cast throws. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            this.title = (String) variable;
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears, so a change cannot be lost between those two steps.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners of the binding object itself. The text is only written later, by
            // the scheduled executeBindings.
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int childBindingAdapterFieldId) {
        // The constructor registers zero local fields, so there is never an observed change that
        // needs a rebind.
        return false;
    }

    /**
     * The flags are taken and cleared under the lock before reading. The title is written when it
     * changed (0x1) or on a full rebind (0x2). A null title is passed through as is.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Example: after setVariable(22, "Today") the flags are 0x1, and 0x1 & 0x3 is 0x1, so the
        // header text becomes "Today" on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sectionTitle, title);
        }
    }

    /**
     * Throws when the view's tag is not this layout's tag, including when the tag is null.
     */
    @NonNull
    public static ViewCashTransactionListSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/view_cash_transaction_list_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCashTransactionListSectionBinding(component, view);
    }
}
