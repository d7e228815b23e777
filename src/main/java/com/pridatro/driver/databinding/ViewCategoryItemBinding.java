/*
 * Keeps a feedback category row in step with its item and view model using dirty bits 0x1 (item),
 * 0x2 (viewModel) and 0x4 (all). executeBindings clears the bits, sets the text and background
 * from the item alone, and sets the icon and click listener from both values. The click listener
 * captures the item and view model current at that rebind. A later setItem therefore changes what
 * a tap publishes only after the next executeBindings replaces the listener.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.util.Pair;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$FeedbackCategoryItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.feedback.FeedbackCategoryAdapter$Item;

/**
 * Binding of layout/view_category_item. Variables: item (22), viewModel (46). The row shows the
 * category's icon (on when selected, off otherwise) and description text on the item's background
 * (green when selected); a tap is published, with the row and its item, as the view model's
 * clickEvent.
 */
public class ViewCategoryItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView nameText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout rowView;
    @Nullable
    private Object mItem;
    @Nullable
    private Object mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    private ViewCategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four bound views by index: 0 the root frame, 1 the name text, 2 the icon, 3 the row that
        // takes clicks.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[1];
        this.nameText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.rowView = (android.widget.LinearLayout) bindings[3];
        this.rowView.setTag(null);
        setRootTag(root);
        // Called after all four views are assigned, so the first rebind can reach each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because 0x4 is included in both masks that
            // executeBindings tests, 0x5 and 0x7.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in so that a pending item change (0x1) survives until the next executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Takes the pending bits and resets them under one lock, so a change made during the
            // rebind is kept for the next one.
            mDirtyFlags = 0;
        }
        final FeedbackCategoryAdapter$Item item = (FeedbackCategoryAdapter$Item) mItem;
        final FeedbackCategoryAdapter$FeedbackCategoryItemViewModel viewModel = (FeedbackCategoryAdapter$FeedbackCategoryItemViewModel) mViewModel;
        // Text and background need only the item, so they run on 0x1 or 0x4; getBackgroundRes
        // chooses the row background from the item.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            this.nameText.setText(item.category.getDescription().getText());
            this.rowView.setBackgroundResource(FeedbackCategoryAdapter$FeedbackCategoryItemViewModel.getBackgroundRes(item));
        }
        // 0x7 means any change, because the icon depends on both values: the source comes from the
        // item and the downloader from the view model. For example, a selected item gives the
        // on-icon source and the on drawable, and a null item gives a null source and the off
        // drawable.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingUtils.loadImage(this.iconImage, viewModel == null ? null : viewModel.imageDownloader,
                    item == null ? null : item.selected ? item.category.getDescription().getIcons().getOn() : item.category.getDescription().getIcons().getOff(),
                    item != null && item.selected ? R.drawable.feedback_category_icon_on : R.drawable.feedback_category_icon_off);
            // Without both an item and a view model, the row gets no listener and taps do nothing.
            // A new listener is built on every rebind that passes the mask.
            this.rowView.setOnClickListener(item == null || viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Vibrates first, then sets clickEvent to a pair of the tapped view and the
                    // item captured at bind time; that is how the tap is passed on through the
                    // view model.
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    viewModel.clickEvent.set(new Pair<View, FeedbackCategoryAdapter$Item>(view, item));
                }
            });
        }
    }

    @NonNull
    public static ViewCategoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout is accepted; any other tag throws a
        // RuntimeException.
        if (!"layout/view_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCategoryItemBinding(bindingComponent, view);
    }
}
