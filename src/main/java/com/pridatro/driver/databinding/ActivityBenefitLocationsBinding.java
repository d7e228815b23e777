/*
 * Binds a layout of a frame, an icon, a title text and a RecyclerView to a
 * BenefitLocationListViewModel. setVariable stores the view model and onFieldChange reacts to its
 * observed visitedText; both set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Clicking the
 * icon vibrates if enabled and finishes the view model's activity. Instances come only from bind,
 * which checks the root view's tag first.
 */
package com.pridatro.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBenefitLocationsBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final com.pridatro.driver.app.ui.v5.views.CustomTextView title;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel viewModel;
    /**
     * Bit 0 marks a visitedText change, bit 1 a new view model and bit 2 a full refresh; the -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    private ActivityBenefitLocationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, the single slot 0 that executeBindings
        // registers visitedText in.
        super(bindingComponent, root, 1);
        // Collects the four tagged views into an array by index; each is then cast and has its tag
        // cleared, so the casts depend on the view types at those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, yet every mask in executeBindings includes it, so a full
                // refresh rebinds the adapter, the click listener and the title.
                mDirtyFlags = 0b100L;
        } super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 46: the value is cast to BenefitLocationListViewModel, so a value
     * of another type throws ClassCastException; then bit 1 is set and a rebind requested. Any
     * other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (46 == variableId) {
                this.viewModel = (com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0b10L;
                }
                notifyPropertyChanged(46);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // Dispatches a change of an observed field to its handler
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 dirty and returns true; any other id is ignored and reports no
     * change, so no rebind follows.
     */
    private boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.common.utils.rx.data.RxObservableString titleJavaLangObjectNull = null;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationAdapter viewModelAdapter = null;
        java.lang.String titleGet = null;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel viewModel = this.viewModel;

        // Worked example: after setVariable the flags are 0b10, so this block runs, the adapter is
        // read because 0b10 & 0b110 is nonzero, and visitedText is re-read; a visitedText change
        // alone (0b1) skips the adapter.
        if ((dirtyFlags & 0b111L) != 0) {
            if ((dirtyFlags & 0b110L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            if (viewModel != null) {
                // read viewModel.visitedText
                titleJavaLangObjectNull = viewModel.visitedText;
            }
            // Registers visitedText in slot 0 so its later changes reach onChangeTitle; with a
            // null view model, null is registered and the title is set to null.
            updateRegistration(0, titleJavaLangObjectNull);


            if (titleJavaLangObjectNull != null) {
                // read viewModel.visitedText.get()
                titleGet = titleJavaLangObjectNull.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0b110L) != 0) {
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setAdapter(this.recyclerView, viewModelAdapter);
        }
        // The icon listener is attached only on a full refresh, because clickCallback is fixed at
        // construction.
        if ((dirtyFlags & 0b100L) != 0) {
            this.icon.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0b111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalMethodIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model a click does nothing; __internalMethodIndex is not consulted
        // because this class creates a single callback.
        if (viewModelJavaLangObjectNull) {




            viewModel.vibrateUtils.vibrateMediumIfEnabled();
            viewModel.activity.finish();
        }
    }
    @NonNull
    public static ActivityBenefitLocationsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with no tag, throws
        // RuntimeException before any binding happens.
        if (!"layout/activity_benefit_locations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBenefitLocationsBinding(bindingComponent, view);
    }

}
