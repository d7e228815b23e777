/*
 * Binds one intro row from an IntroAdapter.IntroModel to an icon image and two text views.
 * setVariable(22, ...) stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the bits under a lock and, when either is set, copies the
 * model's icon, title and subtitle into the views. The icon view is hidden when the icon id is 0.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroAdapter;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ItemIntroBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @Nullable
    private IntroAdapter.IntroModel model;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; every
     * access is inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    private ItemIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: nothing is ever registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 4 tagged views: root at index 0, the icon at 1 and the two text views at 3 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (CustomTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (CustomTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            this.model = (IntroAdapter.IntroModel) variable;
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
        synchronized (this) {
            // Flags are read and cleared together so bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int modelIcon = 0;
        boolean modelHasIcon = false;
        java.lang.String modelSubtitle = null;
        IntroAdapter.IntroModel model = this.model;

        // 0x3 covers a new model (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.icon
                    modelIcon = model.icon;
                    // read model.title
                    modelTitle = model.title;
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                }


                // A null model or an icon of 0 gives false, hiding the image; e.g. a model with
                // icon 0 and a title still fills both texts but shows no icon.
                modelHasIcon = (modelIcon != 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindings.setImageResource(this.iconImage, modelIcon);
            DataBindingUtils.setVisible(this.iconImage, modelHasIcon);
            TextViewBindingAdapter.setText(this.titleText, modelSubtitle);
            TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
        }
    }

    @NonNull
    public static ItemIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; anything else throws with
        // the tag in the message.
        if ("layout/item_intro_0".equals(view.getTag())) {
            return new ItemIntroBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
