/*
 * Binds the header row of the wallet add-account list, showing the SpannableString title of a
 * WalletAddAccountListItem in one text view that is also the layout root. Setting the item through
 * variable 22 marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads and clears
 * those bits under the lock before copying the title across.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListItem;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;

public class ViewWalletAddAccountListHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    public final CustomTextView title;
    @Nullable
    private WalletAddAccountListItem item;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    private ViewWalletAddAccountListHeaderBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        // The one mapped slot, index 0, is the root view, cast here to the title text view.
        this.title = (CustomTextView) mapBindings(dataBindingComponent, root, 1, includedLayouts, sparseIntArray)[0];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the header is processed even with no item set, in which case
        // it shows no text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item is the only variable accepted; other ids return false.
        if (22 == variableId) {
            this.item = (WalletAddAccountListItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int childBindingAdapterFieldId) {
        // No observable fields are watched, so a title edited on the item after binding appears
        // only when setVariable or invalidateAll is called again.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableString itemTitle = null;
        WalletAddAccountListItem item = this.item;
        // A null item leaves the title null, so the text view is cleared instead of keeping an
        // earlier header.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @NonNull
    public static ViewWalletAddAccountListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Refuses any view whose tag is not this layout's, throwing a RuntimeException with the
        // tag it found.
        if (!"layout/view_wallet_add_account_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewWalletAddAccountListHeaderBinding(component, view);
    }
}
