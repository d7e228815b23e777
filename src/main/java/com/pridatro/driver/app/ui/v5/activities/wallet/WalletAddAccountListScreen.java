/*
 * Activity listing the account types that can be added, shown through a two-type recycler adapter.
 * It is started with the already-added accounts as a list of integers. In onActivityResult it
 * takes RESULT_OK replies to request 30 or 31, copies the returned int into a new result intent
 * under one key, and finishes with RESULT_OK. Every other result goes to the superclass.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

import java.util.ArrayList;

public class WalletAddAccountListScreen extends ScreenActivity {
    WalletAddAccountListViewModel viewModel;

    /**
     * The integers travel under a fixed extra key.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull ArrayList<Integer> addedAccount) {
        Intent intent = new Intent(context, WalletAddAccountListScreen.class);
        intent.putIntegerArrayListExtra(
                "WalletAddAccountListViewModel.AXEATLTLER_W",
                addedAccount
        );
        return intent;
    }

    @Nullable
    @Override
    public final Object[] getStateObjects() {
        // The view model is the screen's only state object.
        return new Object[]{viewModel};
    }


    @Override
    protected final int getLayoutId() {
        return R.layout.screen_wallet_add_account_list;
    }

    @Override
    public final void onBind(
            @NonNull final View view,
            @Nullable final Bundle addArguments,
            @Nullable final Bundle replaceArguments,
            @Nullable final ViewDataBinding binding) {

        super.onBind(view, addArguments, replaceArguments, binding);
        if (binding != null) {
            binding.setVariable(46, viewModel);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // result records whether this screen handled the reply. It stays false unless a branch
        // finishes the activity, and false passes the call to the superclass.
        boolean result=false;
        final WalletAddAccountListViewModel model = viewModel;
        if (Activity.RESULT_OK == resultCode) {
            if (data != null && data.getExtras() != null) {
                final Bundle bundle = data.getExtras();
                final Intent resultIntent = WalletAddAccountListViewModel.createIntent();
                result = true;
                // Each handled branch reads an int from its own key and puts it under the list's
                // single result key. For example, a detail reply carrying type 2 becomes a
                // RESULT_OK intent with 2 under that key.
                switch (requestCode) {
                    // account detail screen
                    case 30 :
                        if (bundle.containsKey(WalletAddAccountDetailViewModel.EXTRA_KEY)) {
                            // pass result to previous activity
                            resultIntent.putExtra(
                                    "WalletAddAccountListViewModel.T_WLELXEAART",
                                    bundle.getInt(WalletAddAccountDetailViewModel.EXTRA_KEY)
                            );
                            model.activity.setResult(Activity.RESULT_OK, resultIntent);
                            model.activity.finish();
                        } else {
                            result = false;
                        }
                        break;
                    // Mandiri login screen
                    case 31 :
                        if (bundle.containsKey("MandiriLoginPresenter.ATWELXARETL_")) {
                            resultIntent.putExtra(
                                    "WalletAddAccountListViewModel.T_WLELXEAART",
                                    bundle.getInt("MandiriLoginPresenter.ATWELXARETL_"));
                            model.activity.setResult(Activity.RESULT_OK, resultIntent);
                            model.activity.finish();
                        } else {
                            result = false;
                        }
                        break;
                    default:
                        result = false;
                        break;
                }
            } else {
                // A RESULT_OK reply with no extras is passed on unhandled.
                result = false;
            }
        }
        // Cancelled results and unknown request codes also reach the superclass here.
        if (!result) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adapter that renders header rows and item rows from WalletAddAccountListItem objects and
     * gives every row the same item view model.
     */
    public static class WalletAddAccountListAdapter extends DataBindingRecyclerViewAdapter {
        private final WalletAddAccountListViewModel$WalletAddAccountListItemViewModel itemViewModel;

        public WalletAddAccountListAdapter(
                @NonNull final WalletAddAccountListViewModel$WalletAddAccountListItemViewModel vm) {
            itemViewModel = vm;
        }

        @Override
        protected final int getLayoutResId(final int viewType) {
            // View type 0 uses the header layout and any other type uses the item layout, matching
            // getItemViewType below.
            return viewType == 0
                    ? R.layout.view_wallet_add_account_list_header
                    : R.layout.view_wallet_add_account_list_item;
        }

        @Override
        public int getItemViewType(final int position) {
            // Every item must be a WalletAddAccountListItem, or this cast throws
            // ClassCastException.
            return ((WalletAddAccountListItem)getItem(position)).isHeader ? 0 : 1;
        }

        @Override
        protected final void onBindItem(@NonNull final ViewDataBinding binding, @NonNull final View itemView,
                                  final Object obj) {
            WalletAddAccountListItem item = (WalletAddAccountListItem)obj;
            // The shared item view model and the row's item are set on the binding under two
            // variable ids.
            binding.setVariable(46, itemViewModel);
            binding.setVariable(22, item);
        }
    }
}
