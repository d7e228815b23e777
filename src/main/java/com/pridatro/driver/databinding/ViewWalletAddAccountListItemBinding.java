/*
 * Binds one entry of the wallet add-account list. It loads the wallet logo through the view
 * model's image downloader, shows the item's title, and turns taps on the title into a short
 * vibration and an activity launch chosen by the wallet type. setVariable stores the view model
 * (id 46, bit 0x1) or the item (id 22, bit 0x2), invalidateAll sets bit 0x4, and executeBindings
 * uses the bits to decide what to rewrite. The click callback reads the fields at tap time, so it
 * acts on whichever view model and item were set last.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListItem;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel$WalletAddAccountListItemViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.utils.ImageDownloader;

public class ViewWalletAddAccountListItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private WalletAddAccountListViewModel$WalletAddAccountListItemViewModel viewModel;
    @Nullable
    private WalletAddAccountListItem item;
    /**
     * Bits are 0x1 for the view model, 0x2 for the item and 0x4 for a full refresh. The starting
     * value of -1 keeps everything dirty until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickListener;

    private ViewWalletAddAccountListItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        // Of the three mapped slots, 0 is the root layout, 1 the logo and 2 the title.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 3, includedLayouts, sparseIntArray);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.logo = (ImageView) bindings[1];
        this.logo.setTag(null);
        setRootTag(root);
        // The listener forwards clicks to _internalCallbackOnClick with source id 1. It is created
        // before invalidateAll so that the first bind can attach it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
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
        if (46 == variableId) {
            this.viewModel = (WalletAddAccountListViewModel$WalletAddAccountListItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.item = (WalletAddAccountListItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletAddAccountListViewModel$WalletAddAccountListItemViewModel viewModel = this.viewModel;
        String logoUrl = null;
        int placeholderResId = 0;
        ImageDownloader imageDownloader = null;
        WalletAddAccountListItem item = this.item;
        SpannableString itemTitle;
        // Without a view model the placeholder is 0 and the downloader null, and loadImage
        // receives them as they are. A null item leaves the URL null, while an item whose wallet
        // or icon is missing gets an empty string.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                placeholderResId = R.drawable.ic_wallet_top_up_with_bank;
                imageDownloader = viewModel.imageDownloader;
            } else {
                placeholderResId = 0;
                imageDownloader = null;
            }
            if (item != null) {
                logoUrl = item.wallet != null && item.wallet.getIcon() != null ? item.wallet.getIcon() : "";
            }
            // The title is taken only on an item change or a full refresh. On a view-model-only
            // change it stays null, but it is also not applied.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemTitle = item.title;
            } else {
                itemTitle = null;
            }
        } else {
            itemTitle = null;
            logoUrl = null;
        }
        // The listener depends on no variable, so it is attached only on a full refresh, normally
        // once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The logo reloads on any change because it needs the downloader from the view model
            // and the URL from the item.
            DataBindingUtils.loadImage(this.logo, imageDownloader, logoUrl, placeholderResId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Fields are read at click time. With no view model a tap does nothing, and without an
        // item or wallet only the vibration happens.
        WalletAddAccountListViewModel$WalletAddAccountListItemViewModel viewModel = this.viewModel;
        WalletAddAccountListItem item = this.item;
        if (viewModel != null) {
            viewModel.vibrateUtils.vibrateShortIfEnabled();
            if (item != null && item.wallet != null) {
                // Account type 1 opens the detail form, type 4 the Mandiri login
                switch (item.wallet.getType()) {
                    case 1:
                        // The wallet goes into the detail screen's intent, and 30 is the request
                        // code the activity gets back in its result callback.
                        viewModel.activity.startActivityForResult(WalletAddAccountDetailScreen.createIntent(viewModel.activity, item.wallet), 30);
                        break;
                    case 4:
                        viewModel.activity.startActivityForResult(MandiriLoginActivity.createIntent(viewModel.activity), 31);
                        break;
                    // Any other wallet type ends with just the vibration.
                    default:
                        break;
                }
            }
        }
    }

    @NonNull
    public static ViewWalletAddAccountListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view tagged for another layout is rejected with a RuntimeException.
        if (!"layout/view_wallet_add_account_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewWalletAddAccountListItemBinding(component, view);
    }
}
