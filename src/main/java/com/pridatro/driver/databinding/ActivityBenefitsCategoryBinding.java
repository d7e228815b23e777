/*
 * Binds a benefits category screen, a back button, a title and a RecyclerView in a FrameLayout, to
 * a BenefitsCategoryViewModel. setVariable stores the view model and onFieldChange tracks its
 * observed category string; both mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, sets the list's catalogueAdapter when the view model changes and
 * writes the category text into the title. The back button vibrates if enabled and finishes the
 * view model's activity.
 */
package com.pridatro.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBenefitsCategoryBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final com.pridatro.driver.app.ui.v5.views.CustomTextView title;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel viewModel;
    /**
     * Bit 0 marks a category change, bit 1 a new view model and bit 2 a full refresh;
     * invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1;

    private ActivityBenefitsCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the category registration in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.list.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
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
                // Only bit 2 is set; because the 0b110 and 0b111 masks include it, a full refresh
                // also rebinds the adapter and title.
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
     * Only variable id 46 is accepted, cast to BenefitsCategoryViewModel and marked with bit 1;
     * other ids return false without a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (46 == variableId) {
                this.viewModel = (com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel) variable;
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
     * fieldId 0 marks bit 0 and returns true; any other id returns false.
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
            // Clearing the flags while holding the lock keeps changes that land mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.common.utils.rx.data.RxObservableString titleJavaLangObjectNull = null;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel viewModel = this.viewModel;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter viewModelCatalogueAdapter = null;
        java.lang.String titleGet = null;

        // Worked example: a category change alone gives 0b1, so the adapter branch (0b110) is
        // skipped but the title is re-read; a new view model (0b10) runs both.
        if ((dirtyFlags & 0b111L) != 0) {
            if ((dirtyFlags & 0b110L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.catalogueAdapter
                        viewModelCatalogueAdapter = viewModel.catalogueAdapter;
                    }
            }
            if (viewModel != null) {
                // read viewModel.category
                titleJavaLangObjectNull = viewModel.category;
            }
            // Registers category in slot 0 so later changes reach onChangeTitle; a null view model
            // registers null and clears the title.
            updateRegistration(0, titleJavaLangObjectNull);


            if (titleJavaLangObjectNull != null) {
                // read viewModel.category.get()
                titleGet = titleJavaLangObjectNull.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0b110L) != 0) {
            // Runs only for a new view model or full refresh, since catalogueAdapter is not
            // observed.
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setAdapter(this.list, viewModelCatalogueAdapter);
        }
        if ((dirtyFlags & 0b100L) != 0) {
            this.backButton.setOnClickListener(clickCallback);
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
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model is ignored; the method index is unused because there is one
        // callback.
        if (viewModelJavaLangObjectNull) {




            viewModel.vibrateUtils.vibrateMediumIfEnabled();
            viewModel.activity.finish();
        }
    }
    @NonNull
    public static ActivityBenefitsCategoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being bound.
        if (!"layout/activity_benefits_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBenefitsCategoryBinding(bindingComponent, view);
    }

}
