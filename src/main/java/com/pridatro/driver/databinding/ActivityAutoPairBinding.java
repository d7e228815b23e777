/*
 * Binds the auto-pair layout to an AutoPairViewModel: the view model's pairing flag controls
 * methodButton's visibility, and three click listeners on cancelButton, methodButton and container
 * route by source id into the view model. dirtyFlags collects change bits from setVariable,
 * onFieldChange and invalidateAll, and executeBindings reads and clears them to choose which views
 * to update. Listeners and the info drawable are applied only on a full refresh, while visibility
 * follows every pairing change.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairViewModel;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.ui.v5.views.SonarView;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

public class ActivityAutoPairBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    public final CustomTextView methodView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomTextView methodTitle;
    @NonNull
    public final SonarView sonarView;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final CustomTextView methodButton;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener onTipsClickListener;
    @Nullable
    private final View.OnClickListener onCancelClickListener;
    @Nullable
    private final View.OnClickListener onMethodClickListener;
    @Nullable
    private AutoPairViewModel viewModel;

    static {
        ActivityAutoPairBinding.includedViews.put(R.id.auto_pair_title, 4);
        ActivityAutoPairBinding.includedViews.put(R.id.auto_pair_sonar_view, 5);
        ActivityAutoPairBinding.includedViews.put(R.id.auto_pair_method_title, 6);
        ActivityAutoPairBinding.includedViews.put(R.id.auto_pair_method, 7);
    }

    private ActivityAutoPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observable local field, id 0, which holds the view model's pairing
        // flag.
        super(bindingComponent, root, 1);
        Object[] bindings = ActivityAutoPairBinding.mapBindings(bindingComponent, root, 8, includedLayouts, includedViews);
        this.methodView = (CustomTextView) bindings[7];
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        this.methodTitle = (CustomTextView) bindings[6];
        this.sonarView = (SonarView) bindings[5];
        this.titleText = (CustomTextView) bindings[4];
        this.cancelButton = (ImageView) bindings[1];
        this.cancelButton.setTag(null);
        this.methodButton = (CustomTextView) bindings[2];
        this.methodButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Source ids 3, 1 and 2 are the values _internalCallbackOnClick switches on.
        // executeBindings attaches each listener to one view.
        this.onTipsClickListener = new OnClickListener(this, 3);
        this.onCancelClickListener = new OnClickListener(this, 1);
        this.onMethodClickListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit map: 1 means pairing changed, 2 means the view model was set, and 4 means a full
            // refresh. This replaces the initial -1.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is accepted. Other ids return false and change nothing.
        if (46 == variableId) {
            this.viewModel = (AutoPairViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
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
                // Changes are reported only for field 0, the pairing flag registered in
                // executeBindings.
                return this.onChangeViewModelEnabled(bindingId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlag;
        boolean isPairing = false;
        RxObservableBoolean pairing = null;
        // The flags are copied and cleared under the lock, so changes made during this pass mark
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AutoPairViewModel uiViewModel = this.viewModel;
        // Mask 7 covers all three bits, so any change re-reads pairing. Example: with a view model
        // whose pairing is true, setVariable gives flags 2, pairing is registered under id 0, and
        // methodButton is made visible. With a null view model, pairing stays null, isPairing
        // stays false, and false is passed to setVisible.
        if ((7L & dirtyFlag) != 0L) {
            if (uiViewModel != null) {
                pairing = uiViewModel.pairing;
            }
            this.updateRegistration(0, pairing);
            if (pairing != null) {
                isPairing = pairing.get();
            }
        }
        // Only bit 4, set by invalidateAll, sets the listeners and the drawable. Neither depends
        // on the view model, because the listeners read it at click time.
        if ((4L & dirtyFlag) != 0L) {
            this.container.setOnClickListener(this.onTipsClickListener);
            this.cancelButton.setOnClickListener(this.onCancelClickListener);
            this.methodButton.setOnClickListener(this.onMethodClickListener);
            DataBindingUtils.setCompoundDrawable(this.methodButton, getDrawableFromResource(this.methodButton, R.drawable.ic_info));
        }
        if ((7L & dirtyFlag) != 0L) {
            DataBindingUtils.setVisible(this.methodButton, isPairing);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Each case reads the current view model when the click happens and does nothing if it is
        // null, so setting a new view model needs no listener rebinding.
        boolean viewModelHasViewModel = true;
        switch (sourceId) {
            case 1:
                AutoPairViewModel viewModel1 = this.viewModel;
                if (viewModel1 == null) {
                    viewModelHasViewModel = false;
                }
                if (viewModelHasViewModel) {
                    // Source 1, attached to cancelButton.
                    viewModel1.handleBack();
                    return;
                }
                return;

            case 2:
                AutoPairViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    viewModelHasViewModel = false;
                }
                if (viewModelHasViewModel) {
                    // Source 2, attached to methodButton: vibrates if enabled, then opens
                    // GrabNowTipsScreen with request code 1002.
                    viewModel2.vibrateUtils.vibrateMediumIfEnabled();
                    viewModel2.screen.startActivityForResult(GrabNowTipsScreen.createIntent(viewModel2.screen), 1002);
                    return;
                }
                return;

            case 3:
                AutoPairViewModel viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    viewModelHasViewModel = false;
                }
                if (viewModelHasViewModel) {
                    // Source 3, attached to container: logs the event, vibrates, unsubscribes
                    // pairSubscription, then opens the digit-code screen with request code 1001.
                    viewModel3.analyticsManager.logStateEventWithParams("CONNECTING_TO_PASSENGER_GRABNOW", "DIGIT_CODE", new AnalyticsParamBuilder().withError(false).withNearbyEnabled(true).params);
                    viewModel3.vibrateUtils.vibrateMediumIfEnabled();
                    RxUtils.unsubscribeAll(viewModel3.pairSubscription);
                    viewModel3.screen.startActivityForResult(viewModel3.createDigitCodeIntent(), 1001);
                    return;
                }
                return;
        }
    }

    @NonNull
    public static ActivityAutoPairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged with this layout's tag are bound. Anything else throws.
        if (!"layout/activity_auto_pair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAutoPairBinding(bindingComponent, view);
    }
}
