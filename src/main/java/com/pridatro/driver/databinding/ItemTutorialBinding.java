/*
 * Binds one onboarding tutorial row from an OnboardingTutorialAdapter.TutorialModel to an icon
 * image, a title and a description. Bit 0x1 marks a new model from setVariable(22, ...) and bit
 * 0x2 a full rebind from invalidateAll. executeBindings takes and clears the bits under a lock and
 * refreshes all three views when either is set. An icon id of 0 removes the image from the layout
 * with View.GONE.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialAdapter;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ItemTutorialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView iconImage;
    @Nullable
    private OnboardingTutorialAdapter.TutorialModel model;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; every
     * access is inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView titleText;
    @NonNull
    public final CustomTextView descriptionText;

    private ItemTutorialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0);
        // 4 tagged views: root at index 0, title 1, icon 2 and description 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (CustomTextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the only variable id this layout accepts; any other id returns false.
        if (22 == variableId) {
            this.model = (OnboardingTutorialAdapter.TutorialModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Defaults used when the model is null: icon 0, null texts and therefore a GONE icon.
        int modelIcon = 0;
        int modelGetEmptyIconModel = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        OnboardingTutorialAdapter.TutorialModel model;
        boolean modelGetEmptyIcon = false;
        synchronized (this) {
            // Flags are read and cleared in one locked step so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model = this.model;

        // 0x3 covers a new model (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.icon
                    modelIcon = model.icon;
                    // read model.description
                    modelDescription = model.description;
                    // read model.title
                    modelTitle = model.title;
                }


                // no icon resource set
                modelGetEmptyIcon = modelIcon == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                    if(modelGetEmptyIcon) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }


                // read model.icon == 0 ? View.GONE : View.VISIBLE
                modelGetEmptyIconModel = modelGetEmptyIcon ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the image resource; with icon 0 the image call is still
            // made, with 0.
            this.iconImage.setVisibility(modelGetEmptyIconModel);
            CommonBindings.setImageResource(this.iconImage, modelIcon);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
        }
    }

    @NonNull
    public static ItemTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; anything else throws with
        // the tag in the message.
        if ("layout/item_tutorial_0".equals(view.getTag())) {
            return new ItemTutorialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
