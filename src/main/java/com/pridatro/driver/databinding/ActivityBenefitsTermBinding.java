/*
 * Keeps the terms list and the back button of the benefits terms screen in step with a
 * BenefitsTermViewModel. setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and applies only what
 * they call for. The terms ObservableField is registered as local field 0, so its changes come
 * back through onFieldChange. The click listener is attached once, on a full rebind, and leads to
 * _internalCallbackOnClick.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermViewModel;

/**
 * Binding of layout/activity_benefits_term. Variables: viewModel (46). Dirty bits: 0x1 the terms
 * changed, 0x2 the view model was set, 0x4 a full rebind. The back button (source 1) closes the
 * screen.
 */
public class ActivityBenefitsTermBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @Nullable
    private BenefitsTermViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    private ActivityBenefitsTermBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable is tracked: local field 0, the terms.
        super(bindingComponent, root, 1);
        // Three bound views, indexed in order: the root, the back button and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.list.setTag(null);
        setRootTag(root);
        // Source id 1 marks the back button when the click comes back to _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 46 is the only variable id this layout takes; any other id returns false.
        if (46 == variableId) {
            setViewModel((BenefitsTermViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BenefitsTermViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0, a change of the whole field, marks the terms dirty;
        // other notifications are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a change that lands during this
        // pass sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitsTermViewModel viewModel = mViewModel;
        // Any of the three bits refreshes the list: a terms change (0x1) or a new view model (0x2)
        // both pass the 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.util.List<String>> field = viewModel != null ? viewModel.terms : null;
            // Re-registering moves the listener from the old field to the current one; with no
            // view model the registration is dropped and the list keeps its content.
            updateRegistration(0, field);
            if (field != null) {
                BenefitsTermViewModel.setTerms(this.list, field.get());
            }
        }
        // Only a full rebind (0x4) attaches the listener, since the callback reads mViewModel at
        // click time and needs no rebinding when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, as the back button is the only source; with no view model the
        // click does nothing.
        BenefitsTermViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.vibrateUtils.vibrateMediumIfEnabled();
            viewModel.screen.finish();
        }
    }

    @NonNull
    public static ActivityBenefitsTermBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; a view from any other layout makes binding
        // fail.
        if (!"layout/activity_benefits_term_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBenefitsTermBinding(bindingComponent, view);
    }
}
