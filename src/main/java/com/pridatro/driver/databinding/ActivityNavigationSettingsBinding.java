/*
 * Binds the navigation-app settings screen to a NavigationSettingsViewModel: four checkable rows,
 * one per navigation app, and a warning text. Each observable the view model exposes is registered
 * as a local field, and a change to one sets its own dirty bit, so executeBindings refreshes only
 * the matching view. Setting the view model (0x20) or calling invalidateAll (0x40) refreshes
 * everything. Row visibility follows the installed flags, the checked row follows the selected-app
 * value, and a row click hands that row's code to the view model's shared preferences.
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
 * Binding of layout/activity_navigation_settings. Variables: viewModel (46).
 */
public class ActivityNavigationSettingsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.CheckedTextView googleMapsRow;
    @NonNull
    public final android.widget.CheckedTextView wazeRow;
    @NonNull
    public final android.widget.CheckedTextView sygicRow;
    @NonNull
    public final android.widget.CheckedTextView hereMapsRow;
    @NonNull
    public final android.widget.TextView noMapsWarning;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel mViewModel;
    /**
     * Starts all-ones so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;
    // a row's click stores its app: 1 Google Maps, 2 Waze, 3 Sygic, 4 HERE (the codes SettingsViewModel names)
    private final View.OnClickListener[] mRowCallbacks = new View.OnClickListener[4];

    private ActivityNavigationSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observed local fields: ids 0..3 are the four installed flags, 4 is the warning flag
        // and 5 is the selected app.
        super(bindingComponent, root, 6);
        // bindings[0] is the root layout, 1..4 are the rows in the order Google Maps, Waze, Sygic,
        // HERE, and 5 is the warning text.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.googleMapsRow = (android.widget.CheckedTextView) bindings[1];
        this.googleMapsRow.setTag(null);
        this.wazeRow = (android.widget.CheckedTextView) bindings[2];
        this.wazeRow.setTag(null);
        this.sygicRow = (android.widget.CheckedTextView) bindings[3];
        this.sygicRow.setTag(null);
        this.hereMapsRow = (android.widget.CheckedTextView) bindings[4];
        this.hereMapsRow.setTag(null);
        this.noMapsWarning = (android.widget.TextView) bindings[5];
        this.noMapsWarning.setTag(null);
        // Listener i carries source id i + 1, so mRowCallbacks[0] reports 1 and mRowCallbacks[3]
        // reports 4; _internalCallbackOnClick passes that id on unchanged.
        for (int i = 0; i < 4; i++) {
            mRowCallbacks[i] = new android.databinding.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        // Runs last so the first pass finds every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x40 alone falls inside every mask that
            // executeBindings tests.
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
        // 46 is the viewModel variable id; any other id returns false and changes nothing.
        if (46 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new view model rebinds all rows, the warning and the
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            // Example: isSygicInstalled (field 2) changes, which sets bit 0x4, so only the 0x64
            // branch runs and only sygicRow's visibility is refreshed.
            synchronized (this) {
                // field 5, the selected app, takes bit 0x80 (0x20 and 0x40 are the view model and a full rebind)
                mDirtyFlags |= localFieldId == 5 ? 0x80L : 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a change that arrives while the
            // views update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every branch uses the same view model even if setViewModel runs
        // meanwhile.
        com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel viewModel = mViewModel;
        // Listeners are attached only for a new view model or a full rebind; they read mViewModel
        // at click time, so a field change does not require attaching them again.
        if ((dirtyFlags & 0x60L) != 0) {
            this.googleMapsRow.setOnClickListener(mRowCallbacks[0]);
            this.wazeRow.setOnClickListener(mRowCallbacks[1]);
            this.sygicRow.setOnClickListener(mRowCallbacks[2]);
            this.hereMapsRow.setOnClickListener(mRowCallbacks[3]);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.isGoogleMapsInstalled : null;
            // updateRegistration moves the field-0 observation to the current view model's object,
            // so its later changes come back through onFieldChange.
            updateRegistration(0, field);
            // With no view model, or with the flag false, the row is hidden.
            DataBindingUtils.setVisible(this.googleMapsRow, field != null && field.get());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.isWazeInstalled : null;
            updateRegistration(1, field);
            DataBindingUtils.setVisible(this.wazeRow, field != null && field.get());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.isSygicInstalled : null;
            updateRegistration(2, field);
            DataBindingUtils.setVisible(this.sygicRow, field != null && field.get());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.isHereMapsInstalled : null;
            updateRegistration(3, field);
            DataBindingUtils.setVisible(this.hereMapsRow, field != null && field.get());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.showNoMapsWarning : null;
            updateRegistration(4, field);
            DataBindingUtils.setVisible(this.noMapsWarning, field != null && field.get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // the stored app's row is checked
            android.databinding.ObservableInt field = viewModel != null ? viewModel.pendingCount : null;
            updateRegistration(5, field);
            // Example: a value of 3 checks only sygicRow; with no view model the value is 0 and no
            // row is checked.
            int selected = field != null ? field.get() : 0;
            this.googleMapsRow.setChecked(selected == 1);
            this.wazeRow.setChecked(selected == 2);
            this.sygicRow.setChecked(selected == 3);
            this.hereMapsRow.setChecked(selected == 4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mViewModel != null) {
            // Vibrates first, then stores the app; sourceId is the row's 1..4 code assigned in the
            // constructor.
            mViewModel.vibrateUtils.vibrateShortIfEnabled();
            // subscribe() starts the returned stream; nothing here waits for it or reads its
            // result.
            mViewModel.sharedPrefs.setNavigationApp(sourceId).subscribe();
        }
    }

    @NonNull
    public static ActivityNavigationSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/activity_navigation_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNavigationSettingsBinding(bindingComponent, view);
    }
}
