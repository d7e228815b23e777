/*
 * Keeps a feedback category header in step with its bound item. setItem and setViewModel store a
 * value, set a dirty bit (0x1 item, 0x2 viewModel, 0x4 everything) and request a rebind.
 * executeBindings later reads and clears those bits and copies the item's category description
 * into nameText. The view model is stored, but no bound expression reads it. Because the
 * constructor is private, bind is the only way in, and it checks the root's tag first.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$Item;

/**
 * Binding of layout/view_category_header. Variables: item (22), viewModel (46). The header shows
 * its category's description text.
 */
public class ViewCategoryHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView nameText;
    @Nullable
    private Object mItem;
    @Nullable
    private Object mViewModel;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private ViewCategoryHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and returns its 2 bound views by index: 0 is the root FrameLayout
        // and 1 is the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the view to mark it for mapBindings; the view's tag is
        // not used again here.
        this.mboundView0.setTag(null);
        this.nameText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[1];
        this.nameText.setTag(null);
        // Stores this binding on the root, so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after the views are assigned, so the first executeBindings has views to write
        // to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because 0x4 alone already satisfies
            // every mask that executeBindings tests.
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
        if (22 == variableId) {
            setItem(variable);
            return true;
        }
        if (46 == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
        synchronized (this) {
            // Set under the lock that executeBindings also takes, so a bit set here is never lost
            // between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears in one locked step, so a setter on another thread that runs after
            // this point leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackCategoryAdapter$Item item = (FeedbackCategoryAdapter$Item) mItem;
        // 0x5 is item (0x1) or all (0x4), so a viewModel-only change (0x2) skips the text. With no
        // item, the text keeps whatever it last showed.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            this.nameText.setText(item.category.getDescription().getText());
        }
    }

    @NonNull
    public static ViewCategoryHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other view, or a view with no tag,
        // throws instead of being bound.
        if (!"layout/view_category_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCategoryHeaderBinding(bindingComponent, view);
    }
}
