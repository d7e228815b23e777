/*
 * Shows a category row's title and benefit count from a CategoryItemWrapper and sends taps on the
 * row to that wrapper's openCategory. Setting the variable marks bit 0x1 and requests a rebind.
 * The pass then rewrites both texts, and on a full rebind (0x2) it also attaches the one click
 * listener made in the constructor. Because the callback reads the wrapper field at tap time,
 * rebinding a recycled row to another category redirects its clicks with no listener change.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.CategoryItemWrapper;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

/**
 * Binding of layout/item_category. Variables: viewModel (46), the category row. Dirty bits: 0x1 the
 * viewModel was set, 0x2 a full rebind. A click on the row (source 1) opens the category.
 */
public class ItemCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView countText;
    @Nullable
    private CategoryItemWrapper viewModel;
    /**
     * Made once with source id 1 and this binding as receiver, then attached to the root on the
     * first full pass.
     */
    @Nullable
    private final View.OnClickListener rowClickListener;
    private long mDirtyFlags = -1L;

    private ItemCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the title at 1 and the count at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.countText = (CustomTextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        rowClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind uses 0x2, the only bit that reattaches the click listener. It also
            // passes the 0x3 text test.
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
            // Null is allowed. Any non-null object that is not a CategoryItemWrapper throws
            // ClassCastException.
            this.viewModel = (CategoryItemWrapper) variable;
            synchronized (this) {
                // A new wrapper only needs new texts, so only 0x1 is set and the listener already
                // on the root is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemWrapper viewModel = this.viewModel;
        // Both a new wrapper (0x1) and a full rebind (0x2) rewrite the texts. For example, flags
        // of 0x2 pass here and again at the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no wrapper, both texts are cleared, so a reused row does not keep stale values.
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.countText, viewModel != null ? viewModel.getBenefitCount() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CategoryItemWrapper viewModel = this.viewModel;
        // A click that arrives while no wrapper is bound is dropped.
        if (viewModel != null) {
            viewModel.openCategory();
        }
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Any other tag throws RuntimeException.
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }
}
