/*
 * Fills one cash-transaction row from a CashTransaction and a CashTransactionItemViewModel. The
 * setters cast and store each value, set a dirty bit and schedule a rebind. executeBindings then
 * writes the description, the formatted time and the signed amount into three TextViews. Which
 * bits are set only decides that a pass runs, not what it writes. Every pass rewrites all three
 * texts when both variables are present.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.pridatro.driver.internal.service.rest.gm.GMSignatureHelper;

/**
 * Binding of layout/view_cash_transaction_list_item. Variables: item (22), viewModel (46): the
 * transaction's description, its time and its amount (credit, or the debit with a minus, with the
 * currency) go to bindings[1..3].
 */
public class ViewCashTransactionListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * texts[i] holds binding index i + 1, because index 0 is the root LinearLayout.
     */
    @NonNull
    private final TextView[] texts = new TextView[3];
    @Nullable
    private CashTransaction mItem;
    @Nullable
    private CashTransactionItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    private ViewCashTransactionListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four bound views: the root and the three texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            this.texts[i] = (TextView) bindings[i + 1];
            this.texts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. The item uses 0x1 and the view model uses 0x2.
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
        // The cast throws here if the value is not a CashTransaction; null is stored as is.
        this.mItem = (CashTransaction) item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The cast throws for any type other than CashTransactionItemViewModel.
        this.mViewModel = (CashTransactionItemViewModel) viewModel;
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
        synchronized (this) {
            // The flags are cleared without being read, since the pass below does not depend on
            // them.
            mDirtyFlags = 0;
        }
        CashTransaction item = mItem;
        CashTransactionItemViewModel viewModel = mViewModel;
        // If either variable is null nothing is written, so the row keeps whatever text an earlier
        // pass set.
        if (item != null && viewModel != null) {
            TextViewBindingAdapter.setText(this.texts[0], item.getDescription());
            // The raw timestamp is first parsed by GMSignatureHelper and then formatted for
            // display by CalendarUtils.
            TextViewBindingAdapter.setText(this.texts[1], CalendarUtils.formatDateTime(GMSignatureHelper.parseTimestamp(item.getTimestamp())));
            // An empty credit marks a debit. For example, a credit of "" with a debit of "50"
            // shows "-" followed by formatString("50", true). Any non-empty credit is formatted
            // without a sign, and the debit is then ignored.
            TextViewBindingAdapter.setText(this.texts[2], StringUtils.isEmpty(item.getCredit())
                    ? "-" + viewModel.currencyFormatter.formatString(item.getDebit(), true)
                    : viewModel.currencyFormatter.formatString(item.getCredit(), true));
        }
    }

    @NonNull
    public static ViewCashTransactionListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_cash_transaction_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCashTransactionListItemBinding(bindingComponent, view);
    }
}
