/*
 * Shows a diagnostics view model's status text in a LinearLayout screen and passes the same view
 * model on to an included completion layout. The constructor registers that child with
 * setContainedBinding, so invalidation, pending checks and execution all reach it too. The status
 * text is an ObservableField watched through listener slot 0. When that field fires, onFieldChange
 * sets bit 0x1 and the next pass rereads the text. Bit 0x2 marks a new view model and 0x4 a full
 * rebind.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.core.databinding.DataBindingUtils;

/**
 * Binding of layout/fragment_diagnostic. Variables: viewModel (46).
 */
public class FragmentDiagnosticBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Declares that the root (index 0) contains one include whose binding goes to slot 2,
        // which mapBindings then fills with a ViewDiagnosticCompleteBinding.
        sIncludes.setIncludes(0, new String[]{"view_diagnostic_complete"}, new int[]{2}, new int[]{com.ezypzy.mts.R.layout.view_diagnostic_complete});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView statusText;
    @Nullable
    public final ViewDiagnosticCompleteBinding completeBinding;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private FragmentDiagnosticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable listener slot, which is used for the status-text field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[1];
        this.statusText.setTag(null);
        this.completeBinding = (ViewDiagnosticCompleteBinding) bindings[2];
        // Registering the child as contained lets its bindings run as part of this binding's pass.
        setContainedBinding(this.completeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both the 0x7 and the 0x6 masks in executeBindings, so a full
            // rebind refreshes the text and also hands the view model to the child.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        // The child keeps its own flags, so it has to be invalidated separately.
        this.completeBinding.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while either this binding or the child still has flags set.
        return this.completeBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            // A non-null object of another type throws ClassCastException here.
            setViewModel((com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 0 is the only one registered, so in practice this sets 0x1, the status-text
                // bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel viewModel = mViewModel;
        // 0x7 covers a field change (0x1), a new view model (0x2) and a full rebind (0x4). For
        // example, when only the field fired, the flags are 0x1: the text is refreshed, but the
        // 0x6 test below fails and the child is not given the view model again.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.statusText : null;
            // Re-registering moves slot 0's listener to the current view model's field, or drops
            // it when the field is null, so a replaced view model no longer drives the text.
            updateRegistration(0, field);
            // A null view model or a null field clears the text.
            TextViewBindingAdapter.setText(this.statusText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The child receives the view model under its own variable id 46. The value may be
            // null.
            this.completeBinding.setVariable(46, viewModel);
        }
        // Runs the child's pending bindings now, after its variable has been set, so both layouts
        // update in the same pass.
        executeBindingsOn(this.completeBinding);
    }

    @NonNull
    public static FragmentDiagnosticBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_diagnostic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiagnosticBinding(bindingComponent, view);
    }
}
