/*
 * Connects a tutorial list layout to TutorialsViewModel: a FrameLayout root with three rows whose
 * visibility follows three observable flags and whose clicks start a tutorial screen. The flags
 * use dirty bits 0 to 2 (0x1, 0x2, 0x4) and registration slots with the same numbers; 0x8 marks a
 * new view model and 0x10 a full invalidate. A flag change reruns only its row's visibility.
 * Listeners are attached on invalidate alone, because the click handler reads the view model when
 * a row is tapped.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of layout/activity_tutorials. Variables: viewModel (46). One row per tutorial, shown
 * while the view model's flag for it is set (the conditions under which the home screen runs
 * each tutorial): the assignment tutorial (driver type), the pooling tutorial (feature 256) and
 * the street pickup tips (special taxi type). A row opens its tutorial, which returns here.
 */
public class ActivityTutorialsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView assignmentRow;
    @NonNull
    public final android.widget.TextView poolingRow;
    @NonNull
    public final android.widget.TextView grabNowRow;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Replaced by 0x10 in the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = -1L;

    private ActivityTutorialsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed flags, held in slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3);
        // Four views: the root at index 0, then the three rows at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.assignmentRow = (android.widget.TextView) bindings[1];
        this.assignmentRow.setTag(null);
        this.poolingRow = (android.widget.TextView) bindings[2];
        this.poolingRow.setTag(null);
        this.grabNowRow = (android.widget.TextView) bindings[3];
        this.grabNowRow.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 select the assignment, pooling and third-row screens in
        // _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 appears in each visibility mask, so a new view model re-registers all three
            // flags and recomputes every row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed flag of the view model marks its own bit; 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Example: featureFlagThree sits in slot 2, so its change sets 1 << 2 = 0x4, and
                // only the 0x1c block, the third row, reruns.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel viewModel = mViewModel;
        // 0x19 covers invalidate, a new view model or slot 0. Slot 0 (featureFlagOne) drives the
        // pooling row, not the first row. A row is VISIBLE only when its flag exists and is true;
        // otherwise it is GONE and takes no space.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableBoolean flag = viewModel != null ? viewModel.featureFlagOne : null;
            updateRegistration(0, flag);
            this.poolingRow.setVisibility(flag != null && flag.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableBoolean flag = viewModel != null ? viewModel.featureFlagTwo : null;
            updateRegistration(1, flag);
            this.assignmentRow.setVisibility(flag != null && flag.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableBoolean flag = viewModel != null ? viewModel.featureFlagThree : null;
            updateRegistration(2, flag);
            this.grabNowRow.setVisibility(flag != null && flag.get() ? View.VISIBLE : View.GONE);
        }
        // Only 0x10, not 0x8: the listeners capture no view model, so a new one needs no
        // reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.assignmentRow.setOnClickListener(mCallback1);
            this.poolingRow.setOnClickListener(mCallback2);
            this.grabNowRow.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the click reaches the view model bound at click time; none bound, nothing happens
        com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // The vibration call comes before the switch, so it runs for any source id, including one
        // that matches no case.
        viewModel.vibrateUtils.vibrateShortIfEnabled();
        switch (sourceId) {
            case 1:
                // The view model's screen serves as both the intent's context and the activity
                // that starts it. The third row's createIntent takes no boolean, unlike the first
                // two.
                viewModel.screen.startActivity(com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen.createIntent(viewModel.screen, false));
                break;
            case 2:
                viewModel.screen.startActivity(com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen.createIntent(viewModel.screen, false));
                break;
            case 3:
                viewModel.screen.startActivity(com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen.createIntent(viewModel.screen));
                break;
        }
    }

    @NonNull
    public static ActivityTutorialsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws before the
        // constructor casts its views.
        if (!"layout/activity_tutorials_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTutorialsBinding(bindingComponent, view);
    }
}
