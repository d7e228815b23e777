/*
 * Connects a top-up screen layout to TopUpPaxViewModel: a status icon, a message, an amount and
 * two text lines whose content and visibility follow twelve observable fields, plus a back button
 * and three action buttons. Each observable field has its own dirty bit, 0 to 11, and a
 * registration slot with the same number; 0x1000 marks a new view model and 0x2000 a full
 * invalidate. When a registered field changes, onFieldChange sets only that field's bit, so
 * executeBindings refreshes just the matching view. A new view model or an invalidate refreshes
 * every view and re-registers every field. Clicks are passed by source id to the current view
 * model.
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
 * Binding of layout/activity_top_up_pax. Variables: viewModel (46).
 */
public class ActivityTopUpPaxBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.Button collectNowButton;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.Button doneButton;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    private ActivityTopUpPaxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable slots the base class keeps, one per updateRegistration
        // index 0 to 11 below.
        super(bindingComponent, root, 12);
        // Ten views: the root at 0, the back button and icon at 1 and 2, the four texts at 3 to 6,
        // and the three action buttons at 7 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[5];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[6];
        this.secondaryText.setTag(null);
        this.collectNowButton = (android.widget.Button) bindings[7];
        this.collectNowButton.setTag(null);
        this.retryButton = (android.widget.Button) bindings[8];
        this.retryButton.setTag(null);
        this.doneButton = (android.widget.Button) bindings[9];
        this.doneButton.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 go to back, collect-now, retry and done, matching the cases of
        // _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone satisfies every mask in executeBindings, since each mask includes
            // 0x3000.
            mDirtyFlags = 0x2000L;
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
            setViewModel((com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1000 is part of every mask too, so a new view model rebinds all views.
            // executeBindings then moves each registration slot from the old view model's field to
            // the new one's.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Example: messageVisible sits in slot 2, so its change sets 1 << 2 = 0x4. The
                // next pass matches only the 0x3004 block and touches just the message's
                // visibility.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other fieldId is reported as unhandled, leaving the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel viewModel = mViewModel;
        // Listeners depend on no field, so their blocks use only 0x3000 and reattach only on a new
        // view model or an invalidate.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.ObservableInt field = viewModel != null ? viewModel.iconRes : null;
            // updateRegistration ties slot 0 to the current field, or to nothing when it is null,
            // so later changes to iconRes reach onFieldChange with localFieldId 0.
            updateRegistration(0, field);
            // Without a view model or field, the icon is given 0.
            com.pridatro.core.databinding.CommonBindings.setImageResource(this.statusIcon, field != null ? field.get() : 0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.message : null;
            updateRegistration(1, field);
            // A missing message sets the text to null. Its visibility is driven separately by slot
            // 2 below, so text and visibility can change independently.
            TextViewBindingAdapter.setText(this.messageText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.messageVisible : null;
            updateRegistration(2, field);
            // A missing flag counts as false; the same rule holds for every visibility block
            // below.
            DataBindingUtils.setVisible(this.messageText, field != null && field.get());
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.amount : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.amountText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.amountVisible : null;
            updateRegistration(4, field);
            DataBindingUtils.setVisible(this.amountText, field != null && field.get());
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.primaryText : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(this.primaryText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.primaryTextVisible : null;
            updateRegistration(6, field);
            DataBindingUtils.setVisible(this.primaryText, field != null && field.get());
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            android.databinding.ObservableField<String> field = viewModel != null ? viewModel.secondaryText : null;
            updateRegistration(7, field);
            TextViewBindingAdapter.setText(this.secondaryText, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.secondaryTextVisible : null;
            updateRegistration(8, field);
            DataBindingUtils.setVisible(this.secondaryText, field != null && field.get());
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.collectNowState : null;
            updateRegistration(9, field);
            // Each action button's visibility follows its own state flag (slots 9 to 11), and the
            // flags are checked independently of one another.
            DataBindingUtils.setVisible(this.collectNowButton, field != null && field.get());
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.collectNowButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.errorState : null;
            updateRegistration(10, field);
            DataBindingUtils.setVisible(this.retryButton, field != null && field.get());
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.retryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            android.databinding.ObservableBoolean field = viewModel != null ? viewModel.doneState : null;
            updateRegistration(11, field);
            DataBindingUtils.setVisible(this.doneButton, field != null && field.get());
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.doneButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the click reaches the view model bound at click time; none bound, nothing happens
        switch (sourceId) {
            // Collect-now and retry both call onActionClick with the tapped view, so the view
            // model tells them apart by that view. Back and done both call onBackClicked. Other
            // ids do nothing.
            case 1:
                if (mViewModel != null) {
                    mViewModel.onBackClicked();
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.onActionClick(callbackArg_0);
                }
                break;
            case 3:
                if (mViewModel != null) {
                    mViewModel.onActionClick(callbackArg_0);
                }
                break;
            case 4:
                if (mViewModel != null) {
                    mViewModel.onBackClicked();
                }
                break;
        }
    }

    @NonNull
    public static ActivityTopUpPaxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before any view is
        // cast.
        if (!"layout/activity_top_up_pax_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopUpPaxBinding(bindingComponent, view);
    }
}
