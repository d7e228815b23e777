/*
 * Binds a mixed list of month headers and transactions into two row layouts: getItemViewType gives
 * 0 for a header and 1 for a transaction, and getLayoutResId turns 0 into the section layout and
 * any other type into the item layout.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class TransactionHistoryAdapter extends DataBindingRecyclerViewAdapter {

    private final TransactionHistoryItemViewModel itemViewModel;

    @Override
    protected final void bindItem(@NonNull ViewDataBinding b, @NonNull View viewModel, Object item) {
        // A header row gets only its header in variable 22; a transaction row gets the transaction
        // there and the shared item view model in variable 46.
        if (((TransactionListItem) item).isHeader) {
            b.setVariable(22, ((TransactionListItem) item).header);
        } else {
            b.setVariable(22, ((TransactionListItem) item).transaction);
            b.setVariable(46, itemViewModel);
        }
    }

    public TransactionHistoryAdapter(TransactionHistoryItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @Override
    protected final int getLayoutResId(int i) {
        return i == 0 ? R.layout.view_transaction_list_section : R.layout.view_transaction_item_bindable;
    }

    @Override
    public int getItemViewType(int position) {
        return ((TransactionListItem) getItem(position)).isHeader ? 0 : 1;
    }
}
