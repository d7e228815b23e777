/*
 * Connects a support screen layout to SupportViewModel: a LinearLayout root with a version line
 * and seven tappable rows for calling, email, maps, website and terms. The constructor maps nine
 * views, creates seven click listeners numbered 1 to 7, and requests a first bind. Setting the
 * view model marks bit 0x1 and requests a rebind; executeBindings then writes the version text and
 * reattaches every listener. Each click is routed by its number to one view model method, which is
 * looked up at click time.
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
 * Binding of layout/activity_support. Variables: viewModel (46).
 */
public class ActivitySupportBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.TextView callPrimaryRow;
    @NonNull
    public final android.widget.TextView callSecondaryRow;
    @NonNull
    public final android.widget.TextView emailRow;
    @NonNull
    public final android.widget.TextView mapPrimaryRow;
    @NonNull
    public final android.widget.TextView mapSecondaryRow;
    @NonNull
    public final android.widget.TextView websiteRow;
    @NonNull
    public final android.widget.TextView termsRow;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    private ActivitySupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine views: the root at index 0, then the version text and the seven rows at 1 to 8, in
        // the same order as the fields above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        this.callPrimaryRow = (android.widget.TextView) bindings[2];
        this.callPrimaryRow.setTag(null);
        this.callSecondaryRow = (android.widget.TextView) bindings[3];
        this.callSecondaryRow.setTag(null);
        this.emailRow = (android.widget.TextView) bindings[4];
        this.emailRow.setTag(null);
        this.mapPrimaryRow = (android.widget.TextView) bindings[5];
        this.mapPrimaryRow.setTag(null);
        this.mapSecondaryRow = (android.widget.TextView) bindings[6];
        this.mapSecondaryRow.setTag(null);
        this.websiteRow = (android.widget.TextView) bindings[7];
        this.websiteRow.setTag(null);
        this.termsRow = (android.widget.TextView) bindings[8];
        this.termsRow.setTag(null);
        setRootTag(root);
        // Each listener's number is the sourceId seen by _internalCallbackOnClick, so the row
        // order here must match the switch cases there.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view model bit is dropped. That is
            // harmless, because 0x2 alone passes every 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Variable id 46 goes to setViewModel; other ids return false.
        if (46 == variableId) {
            setViewModel((com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setViewModel during binding
        // leaves a non-zero mask, and another pass follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel viewModel = mViewModel;
        // Every check uses 0x3, so either a new view model or an invalidate rewrites the text and
        // all seven listeners; with no view model the text is set to null. The version is read
        // once per pass, so a later change inside the view model is not shown until setViewModel
        // or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModel != null ? viewModel.getVersionInfo() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.callPrimaryRow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.callSecondaryRow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailRow.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mapPrimaryRow.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mapSecondaryRow.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.websiteRow.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.termsRow.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the click reaches the view model bound at click time; none bound, nothing happens
        switch (sourceId) {
            // Ids outside 1 to 7 match no case and are ignored. Each case re-checks mViewModel
            // because it can be replaced or cleared between clicks.
            case 1:
                if (mViewModel != null) {
                    mViewModel.callPrimary();
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.callSecondary();
                }
                break;
            case 3:
                if (mViewModel != null) {
                    mViewModel.emailSupport();
                }
                break;
            case 4:
                if (mViewModel != null) {
                    mViewModel.openPrimaryMap();
                }
                break;
            case 5:
                if (mViewModel != null) {
                    mViewModel.openSecondaryMap();
                }
                break;
            case 6:
                if (mViewModel != null) {
                    mViewModel.openWebsite();
                }
                break;
            case 7:
                if (mViewModel != null) {
                    mViewModel.openTerms();
                }
                break;
        }
    }

    @NonNull
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before the
        // constructor casts views.
        if (!"layout/activity_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupportBinding(bindingComponent, view);
    }
}
