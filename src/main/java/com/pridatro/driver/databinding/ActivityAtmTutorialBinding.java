/*
 * Binds the ATM tutorial layout to an ATMTutorialViewModel: the view model's amountText feeds
 * descriptionText, the same view model is passed on to the included OTP binding, and a click on
 * headerText calls dismiss. setVariable, onFieldChange and invalidateAll record changes as bits in
 * dirtyFlags, and executeBindings later reads and clears those bits to decide which views to
 * refresh. The included otpLayout is invalidated, checked for pending work and executed together
 * with this binding.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ActivityAtmTutorialBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray includedViews;
    private long dirtyFlags = -1L;
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final ImageView greenStamp;
    @Nullable
    public final ViewAtmOtpBinding otpLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline verticalGuideline;
    @Nullable
    private final View.OnClickListener onClickListener;
    @Nullable
    private ATMTutorialViewModel viewModel;

    static {
        // The root, slot 0, includes view_atm_otp at bindings slot 3. The views listed below have
        // no binding tag and are found by id into slots 4 to 6.
        includedLayouts.setIncludes(0, new String[]{"view_atm_otp"}, new int[]{3}, new int[]{R.layout.view_atm_otp});
        includedViews = new SparseIntArray();
        includedViews.put(R.id.vertical_guideline, 4);
        includedViews.put(R.id.mandiri_atm_green_stamp, 5);
        includedViews.put(R.id.mandiri_atm_recyclerview, 6);
    }

    private ActivityAtmTutorialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 declares two observable local fields: id 0 for otpLayout and id 1 for amountText,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = ActivityAtmTutorialBinding.mapBindings(bindingComponent, root, 7, includedLayouts, includedViews);
        this.headerText = (CustomTextView) bindings[2];
        this.headerText.setTag(null);
        this.greenStamp = (ImageView) bindings[5];
        this.otpLayout = (ViewAtmOtpBinding) bindings[3];
        this.setContainedBinding(this.otpLayout);
        this.recyclerView = (RecyclerView) bindings[6];
        this.descriptionText = (CustomTextView) bindings[1];
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verticalGuideline = (Guideline) bindings[4];
        this.setRootTag(root);
        this.onClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-refresh bit 8 and schedules the first
        // binding pass.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit map: 1 means the OTP binding changed, 2 means amountText changed, 4 means the
            // view model was set, and 8 means a full refresh.
            dirtyFlags = 8L;
        }
        otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included OTP binding also counts, because executeBindings runs that
        // binding too.
        if (this.otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            // Only variable id 46 is accepted. Any other id returns false and leaves the state
            // unchanged.
            this.viewModel = (ATMTutorialViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeOtpBinding(bindingId);
            case 1:
                return this.onChangeTitleText(bindingId);
            default:
                return false;
        }
    }

    private boolean onChangeOtpBinding(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long viewDataBinding;
        RxObservableString titleText = null;
        String titleTextValue = null;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            viewDataBinding = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ATMTutorialViewModel uiViewModel = this.viewModel;
        // 0xe covers bits 2, 4 and 8. Example: setVariable alone gives flags 4, so amountText is
        // re-read and re-registered, and 4 & 0xc also pushes the view model to the OTP binding.
        // But 4 & 8 is 0, so the click listener is not set again. An amountText change gives flags
        // 2 and only updates the text.
        if ((0xeL & viewDataBinding) != 0L) {
            if (uiViewModel != null) {
                titleText = uiViewModel.amountText;
            }
            // Registering under id 1 moves the change subscription to the current amountText, or
            // drops it when the view model is null.
            this.updateRegistration(1, titleText);
            if (titleText != null) {
                titleTextValue = titleText.get();
            }
        }
        if ((8L & viewDataBinding) != 0L) {
            this.headerText.setOnClickListener(this.onClickListener);
        }
        if ((0xcL & viewDataBinding) != 0L) {
            this.otpLayout.setViewModel(uiViewModel);
        }
        if ((0xeL & viewDataBinding) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, titleTextValue);
        }
        // Runs the included binding's own pending updates after its view model has been set above.
        executeBindingsOn(otpLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Only one click listener, source id 1, exists, so sourceId is not checked. The view model
        // is read at click time, and with no view model the click does nothing.
        ATMTutorialViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dismiss();
        }
    }

    @NonNull
    public static ActivityAtmTutorialBinding bind(@NonNull View viewBinding, @Nullable DataBindingComponent bindingComponent) {
        // Views whose root tag is not this layout's tag are rejected with an exception.
        if (!"layout/activity_atm_tutorial_0".equals(viewBinding.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewBinding.getTag());
        }
        return new ActivityAtmTutorialBinding(bindingComponent, viewBinding);
    }
}
