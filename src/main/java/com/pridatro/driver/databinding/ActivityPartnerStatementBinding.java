/*
 * Binds the partner statement screen to a PartnerStatementViewModel: eleven observable string
 * fields fill eleven text views by position, and the download view calls the view model when
 * clicked. Dirty tracking is coarse. A field change or a new view model sets 0x1, invalidateAll
 * sets 0x2, and executeBindings ignores which bit is set and rewrites every text. Each pass
 * registers the current view model's fields again, so their later changes come back through
 * onFieldChange.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementViewModel;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout/activity_partner_statement. Variables: viewModel (46): the period, the earnings,
 * the deductions and the weekly total go to the texts bindings[1..11] (a change of any of them
 * rebinds all), and a click on bindings[12] downloads the statement's PDF.
 */
public class ActivityPartnerStatementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView[] texts = new TextView[11];
    @NonNull
    public final View downloadButton;
    @Nullable
    private PartnerStatementViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ActivityPartnerStatementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven observed local fields, one per text, registered under ids 0..10.
        super(bindingComponent, root, 11);
        // Thirteen views: 0 is the root, 1..11 are the texts and 12 is the download button.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            // texts[i] is bindings[i + 1], so texts[0] is the second mapped view.
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        this.downloadButton = (View) bindings[12];
        this.downloadButton.setTag(null);
        // The listener reads mViewModel at click time, so a later setViewModel needs no new
        // listener, and a click with no view model does nothing.
        this.downloadButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.downloadStatementPdf();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The cast throws a ClassCastException for a value that is not a
        // PartnerStatementViewModel.
        this.mViewModel = (PartnerStatementViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id, including a specific property id, sets the single bit, so one changed
        // amount rewrites all eleven texts.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PartnerStatementViewModel viewModel = mViewModel;
        // With no view model nothing is written, so the texts keep their last values.
        if (viewModel != null) {
            // The order must match the text order: fields[i] goes to texts[i], so weekPeriod lands
            // in bindings[1] and weeklyTotal in bindings[11].
            ObservableField[] fields = {viewModel.weekPeriod, viewModel.earningsFares, viewModel.earningsIncentives,
                    viewModel.earningsMiscellaneous, viewModel.earningsTotal, viewModel.deductionsCommission,
                    viewModel.deductionsRentalFee, viewModel.deductionsVehicleExpenses, viewModel.deductionsAdjustments,
                    viewModel.deductionsTotal, viewModel.weeklyTotal};
            for (int i = 0; i < fields.length; i++) {
                updateRegistration(i, fields[i]);
                // Each value is cast to String; a field that holds another type throws a
                // ClassCastException here.
                TextViewBindingAdapter.setText(this.texts[i], (String) fields[i].get());
            }
        }
    }

    @NonNull
    public static ActivityPartnerStatementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_partner_statement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartnerStatementBinding(bindingComponent, view);
    }
}
