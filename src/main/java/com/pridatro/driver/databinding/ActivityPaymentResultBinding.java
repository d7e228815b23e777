/*
 * Binds the payment result screen to a PaymentResultViewModel. The title and message fields fill
 * two texts, an icon resource id sets the image, and the done view vibrates and then finishes the
 * activity. Any field change or new view model sets 0x1 and invalidateAll sets 0x2. Each pass
 * rewrites everything and registers the three observed fields again as ids 0, 1 and 2.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultViewModel;

/**
 * Binding of layout/activity_payment_result. Variables: viewModel (46): the title and message go to
 * bindings[1..2]; bindings[3] closes the screen; bindings[4] shows the result's icon.
 */
public class ActivityPaymentResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView[] texts = new TextView[2];
    @NonNull
    public final View doneButton;
    @NonNull
    public final android.widget.ImageView resultIcon;
    @Nullable
    private PaymentResultViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ActivityPaymentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields: 0 is the title, 1 is the message and 2 is the icon
        // resource.
        super(bindingComponent, root, 3);
        // Five views: 0 is the root, 1..2 are the texts, 3 is the done button and 4 is the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        this.doneButton = (View) bindings[3];
        this.doneButton.setTag(null);
        this.resultIcon = (android.widget.ImageView) bindings[4];
        this.resultIcon.setTag(null);
        this.doneButton.setOnClickListener(v -> {
            // Copied into a local so the null check and both calls use the same view model; with
            // none bound, the click does nothing.
            PaymentResultViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The vibration is triggered before finish, so it starts as the screen closes.
                viewModel.vibrateUtils.vibrateShortIfEnabled();
                viewModel.activity.finish();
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
        // The cast throws a ClassCastException for any other type.
        this.mViewModel = (PaymentResultViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change sets the one bit, so a new message also rewrites the title and the
        // icon.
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
        PaymentResultViewModel viewModel = mViewModel;
        // With no view model nothing is written, and the texts and icon keep what they last
        // showed.
        if (viewModel != null) {
            ObservableField[] fields = {viewModel.titleText, viewModel.messageText};
            for (int i = 0; i < fields.length; i++) {
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText(this.texts[i], (String) fields[i].get());
            }
            // Registered as id 2, after the two text fields have taken ids 0 and 1.
            updateRegistration(2, viewModel.iconRes);
            // A value of 0 writes nothing, so the icon view keeps whatever image it already has;
            // any other value is passed to setImageResource as a resource id.
            if (viewModel.iconRes.get() != 0) {
                this.resultIcon.setImageResource(viewModel.iconRes.get());
            }
        }
    }

    @NonNull
    public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_payment_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentResultBinding(bindingComponent, view);
    }
}
