/*
 * Turns cash transaction list items into data-binding rows, choosing between a date section header
 * and a transaction row and filling that row's binding variables.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class CashTransactionAdapter extends DataBindingRecyclerViewAdapter {
    private final CashTransactionItemViewModel viewModel;

    @Override
    protected final int getLayoutResId(int position) {
        // A value of 0 selects the section layout and any other value selects the item layout.
        return position == 0 ? R.layout.view_cash_transaction_list_section : R.layout.view_cash_transaction_list_item;
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View contentView, Object item) {
        // Every item must be a CashTransactionListItem; anything else fails with a
        // ClassCastException here.
        CashTransactionListItem listItem = (CashTransactionListItem) item;
        // 22 and 46 are generated binding variable ids
        if (listItem.isSection) {
            // Section rows bind only their title and never receive the view model.
            binding.setVariable(22, listItem.sectionTitle);
            return;
        }
        binding.setVariable(46, this.viewModel);
        // Slot 22 holds the section title on header rows and the transaction on item rows.
        binding.setVariable(22, listItem.transaction);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a date header and 1 a transaction row.
        return ((CashTransactionListItem) getItem(position)).isSection ? 0 : 1;
    }

    public CashTransactionAdapter(@NonNull CashTransactionItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
