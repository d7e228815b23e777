/*
 * Binds the profile screen to a ProfileViewModel: five observable strings fill five texts, and the
 * taxi-type and logout rows forward clicks to the view model. Each text's field is local field
 * 0..4 with its own dirty bit 0x1..0x10, so a change refreshes only that text. A new view model
 * (0x20) or invalidateAll (0x40) refreshes every text and attaches both listeners again. Clicks
 * arrive through _internalCallbackOnClick, keyed by the ids 1 and 2 given to the two listeners.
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
 * Binding of layout/activity_profile. Variables: viewModel (46).
 */
public class ActivityProfileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView totalRateText;
    @NonNull
    public final android.widget.TextView woodText;
    @NonNull
    public final android.widget.TextView countryText;
    @NonNull
    public final android.widget.TextView referralCodeText;
    @NonNull
    public final android.widget.TextView taxiTypeRow;
    @NonNull
    public final android.widget.TextView logoutRow;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    private ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed local fields: 0 ratingText, 1 totalRateText, 2 woodText, 3 countryText and
        // 4 referralCodeText.
        super(bindingComponent, root, 5);
        // Eight views: 0 is the root, 1..5 are the texts in field order, 6 is the taxi-type row
        // and 7 is the logout row.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[1];
        this.ratingText.setTag(null);
        this.totalRateText = (android.widget.TextView) bindings[2];
        this.totalRateText.setTag(null);
        this.woodText = (android.widget.TextView) bindings[3];
        this.woodText.setTag(null);
        this.countryText = (android.widget.TextView) bindings[4];
        this.countryText.setTag(null);
        this.referralCodeText = (android.widget.TextView) bindings[5];
        this.referralCodeText.setTag(null);
        this.taxiTypeRow = (android.widget.TextView) bindings[6];
        this.taxiTypeRow.setTag(null);
        this.logoutRow = (android.widget.TextView) bindings[7];
        this.logoutRow.setTag(null);
        setRootTag(root);
        // Listener ids 1 and 2 are the sourceId values that the click switch tests.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits already set; 0x40 falls inside every mask of executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            setViewModel((com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new view model rewrites all texts and attaches the
            // listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Local ids here are only 0..4, so the shift yields 0x1..0x10 and never reaches
                // the view model bit 0x20. Example: countryText (field 3) changes, which sets 0x8,
                // so only the 0x68 branch runs.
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
            // Read and cleared under one lock, so a change during binding sets a fresh bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch uses the same view model even if setViewModel runs meanwhile.
        com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x61L) != 0) {
            // With no view model, the text is set to null, which clears it.
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.ratingText : null;
            // Moves the field-0 observation to the current view model's object, so its changes
            // reach onFieldChange.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.ratingText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.totalRateText : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.totalRateText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.woodText : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.woodText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.countryText : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.countryText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.referralCodeText : null;
            updateRegistration(4, field);
            TextViewBindingAdapter.setText(this.referralCodeText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Listeners read mViewModel at click time, so field changes never require attaching
            // them again.
            this.taxiTypeRow.setOnClickListener(mCallback1);
            this.logoutRow.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the click reaches the view model bound at click time; none bound, nothing happens
        switch (sourceId) {
            case 1:
                if (mViewModel != null) {
                    mViewModel.loadTaxiTypes();
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.logout();
                }
                break;
        }
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown and no
        // binding is created.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
}
