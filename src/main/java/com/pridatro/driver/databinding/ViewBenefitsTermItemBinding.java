/*
 * Shows a single string variable, termText, in the termLabel text view. No observable fields are
 * registered, so only setVariable with id 43 or invalidateAll can mark the binding dirty. Both
 * paths set a bit under synchronized(this) and request a rebind, and executeBindings then hands
 * the current string to DataBindingUtils.setText.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewBenefitsTermItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.pridatro.driver.app.ui.v5.views.CustomTextView termLabel;
    // variables
    @Nullable
    private java.lang.String termText;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    private ViewBenefitsTermItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0);
        // Two views, the root at index 0 and the label at 1, are both found by tag, and their tags
        // are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termLabel = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[1];
        this.termLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewBenefitsTermItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_benefits_term_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBenefitsTermItemBinding(bindingComponent, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit. Together with 0x1 for termText it makes up the 0x3
            // mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the binding variable id of the term text
        if (43 == variableId) {
            // The cast accepts null but throws ClassCastException for a non-String. Bit 0x1 then
            // triggers the label update.
            this.termText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no registered observables, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // termText
        java.lang.String termText = this.termText;

        // Runs after a new termText (0x1) or a full refresh (0x2). A null termText is passed on as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pridatro.driver.app.core.databinding.DataBindingUtils.setText(this.termLabel, termText);
        }
    }
}
