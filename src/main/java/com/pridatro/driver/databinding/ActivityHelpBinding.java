/*
 * Wires the help screen's three rows to a HelpScreenViewModel. Each row gets a fixed click
 * listener with its own source id, and the click handler vibrates and starts the matching screen
 * from the model's screen. Nothing is observed, so the only dirty bits are 0x1 when setViewModel
 * runs and 0x2 from invalidateAll. executeBindings clears them under the lock and reattaches the
 * listeners on either.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout/activity_help. Variables: viewModel (46). Its rows open the help centre, the
 * tutorials and the contact screen.
 */
public class ActivityHelpBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView helpCentreRow;
    @NonNull
    public final android.widget.TextView tutorialsRow;
    @NonNull
    public final android.widget.TextView contactRow;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    private ActivityHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed field slots: the layout watches no field of the model.
        super(bindingComponent, root, 0);
        // Four tagged views: the root and the three rows.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.helpCentreRow = (android.widget.TextView) bindings[1];
        this.helpCentreRow.setTag(null);
        this.tutorialsRow = (android.widget.TextView) bindings[2];
        this.tutorialsRow.setTag(null);
        this.contactRow = (android.widget.TextView) bindings[3];
        this.contactRow.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 are what _internalCallbackOnClick switches on; they are made before
        // invalidateAll so the first pass has them.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            // Delegates so both ways of setting the model mark the same bit.
            setViewModel((com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks 0x1; since the listeners read the model at click time, the rebind only
            // reattaches the same listener objects.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field was registered, so no change can be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is a new model or a full rebind; all three checks use the same mask, so the rows are
        // always set together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.helpCentreRow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tutorialsRow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contactRow.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the click reaches the view model bound at click time; none bound, nothing happens
        switch (sourceId) {
            case 1:
                // Each case vibrates first, then starts its screen from the model's screen.
                if (mViewModel != null) {
                    mViewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Row 1 builds its intent through ZendeskScreen.createIntent; rows 2 and 3 use
                    // plain explicit intents.
                    mViewModel.screen.startActivity(com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen.createIntent(mViewModel.screen, ""));
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.vibrateUtils.vibrateShortIfEnabled();
                    mViewModel.screen.startActivity(new android.content.Intent(mViewModel.screen, com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen.class));
                }
                break;
            case 3:
                if (mViewModel != null) {
                    mViewModel.vibrateUtils.vibrateShortIfEnabled();
                    mViewModel.screen.startActivity(new android.content.Intent(mViewModel.screen, com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen.class));
                }
                break;
        }
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view was inflated from this layout.
        if (!"layout/activity_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpBinding(bindingComponent, view);
    }
}
