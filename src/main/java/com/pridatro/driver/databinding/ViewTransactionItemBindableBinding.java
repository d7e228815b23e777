/*
 * Binds one transaction row. It writes the amount, ending balance and date into text views,
 * formatted through the view model's formatters, along with the reference number, type and method
 * taken straight from a Transaction. setVariable stores the view model or the transaction and sets
 * a dirty bit, and invalidateAll requests a full refresh. executeBindings later copies and clears
 * those bits under the lock and uses them to choose which views to rewrite. The formatted values
 * need both variables, while type, method, reference and colour depend on the transaction alone,
 * so changing only the view model leaves those views untouched.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ezypzy.mts.R;
import com.google.android.flexbox.FlexboxLayout;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryItemViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.typed.event.Transaction;

import java.util.Calendar;

public class ViewTransactionItemBindableBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final FlexboxLayout transactionItemBody;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CustomTextView endingBalanceText;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final CustomTextView methodText;
    @NonNull
    public final CustomTextView refNoText;
    @NonNull
    public final CustomTextView typeText;
    @Nullable
    private TransactionHistoryItemViewModel viewModel;
    @Nullable
    private Transaction transaction;
    /**
     * Dirty bits are 0x1 for the view model, 0x2 for the transaction and 0x4 for a full refresh.
     * The starting value of -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    private ViewTransactionItemBindableBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        // Views are picked from the seven mapped slots, with slot 0 as the root. The indices below
        // fix which text view each field holds, so swapping them would put values into the wrong
        // views.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 7, includedLayouts, sparseIntArray);
        this.transactionItemBody = (FlexboxLayout) bindings[0];
        this.transactionItemBody.setTag(null);
        this.amountText = (CustomTextView) bindings[4];
        this.amountText.setTag(null);
        this.endingBalanceText = (CustomTextView) bindings[6];
        this.endingBalanceText.setTag(null);
        this.dateText = (CustomTextView) bindings[1];
        this.dateText.setTag(null);
        this.methodText = (CustomTextView) bindings[5];
        this.methodText.setTag(null);
        this.refNoText = (CustomTextView) bindings[3];
        this.refNoText.setTag(null);
        this.typeText = (CustomTextView) bindings[2];
        this.typeText.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bits from earlier setVariable calls are replaced by
            // 0x4, which every check in executeBindings treats as covering both variables.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a view-model or transaction bit that
            // executeBindings has not yet consumed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 46 carries the view model and id 22 the transaction. Any other id is refused with
        // false, so the caller learns this layout has no such variable.
        if (46 == variableId) {
            this.viewModel = (TransactionHistoryItemViewModel) variable;
            // The flag update is locked so it cannot interleave with executeBindings copying and
            // clearing the field.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.transaction = (Transaction) variable;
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
        // No observable fields are tracked, so changes made inside the view model or transaction
        // appear only after setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing together under the lock means a variable set on another thread
        // during this pass lands on the fresh zero and is handled by the next pass rather than
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionHistoryItemViewModel viewModel = this.viewModel;
        String formattedAmount = null;
        String transactionRefNo = null;
        String transactionType = null;
        double transactionAmount = 0.0;
        String typeLabel = null;
        String methodLabel = null;
        String formattedEndingBalance = null;
        String formattedDate = null;
        String transactionMethod = null;
        Transaction transaction = this.transaction;
        int typeColor;
        int methodVisibility;
        int typeVisibility;
        if ((dirtyFlags & 0x7L) != 0L) {
            // Amount, balance and date need both objects; if either is null they stay null and the
            // three views are cleared. The calendar is set and then read back, so formatDate
            // receives the same millisecond value the transaction holds.
            if (viewModel != null && transaction != null) {
                formattedAmount = viewModel.amountFormatter.formatDouble(transaction.getAmount(), true);
                formattedEndingBalance = viewModel.amountFormatter.formatDouble(transaction.getEndingBalance(), true);
                Calendar calendar = viewModel.dateFormatter.newCalendar();
                calendar.setTimeInMillis(transaction.getDatetime());
                formattedDate = viewModel.dateFormatter.formatDate(calendar.getTimeInMillis());
            }
            // Reached on bit 0x2 or 0x4. With a null transaction the amount stays 0.0 and type and
            // method stay null, so the type is coloured green and whichever label
            // StringUtils.isEmpty reports empty is hidden.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (transaction != null) {
                    transactionRefNo = transaction.getRefNo();
                    transactionType = transaction.getType();
                    transactionAmount = transaction.getAmount();
                    typeLabel = transaction.getType();
                    methodLabel = transaction.getMethod();
                    transactionMethod = transaction.getMethod();
                }
                boolean isTransactionTypeEmpty = StringUtils.isEmpty((CharSequence) transactionType);
                boolean isNegativeTransaction = transactionAmount < 0.0;
                boolean methodEmpty = StringUtils.isEmpty((CharSequence) transactionMethod);
                if ((dirtyFlags & 0x6L) != 0L) {
                    if (isNegativeTransaction) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                boolean hasTransactionType = !isTransactionTypeEmpty;
                // Negative amounts are shown in red, all others in green
                typeColor = isNegativeTransaction ? getColorFromResource(this.typeText, R.color.v5_red) : getColorFromResource(this.typeText, R.color.v5_green);
                boolean hasMethod = !methodEmpty;
                if ((dirtyFlags & 0x6L) != 0L) {
                    if (hasTransactionType) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    if (hasMethod) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Example: a transaction with amount -25.0, a type and an empty method shows the
                // type label in red and sets methodText to GONE, so it takes no space in the
                // flexbox.
                methodVisibility = hasMethod ? View.VISIBLE : View.GONE;
                typeVisibility = hasTransactionType ? View.VISIBLE : View.GONE;
            } else {
                typeVisibility = 0;
                typeColor = 0;
                typeLabel = null;
                methodLabel = null;
                transactionRefNo = null;
                methodVisibility = 0;
            }
        } else {
            typeVisibility = 0;
            formattedEndingBalance = null;
            typeColor = 0;
            typeLabel = null;
            methodLabel = null;
            transactionRefNo = null;
            methodVisibility = 0;
            formattedDate = null;
            formattedAmount = null;
        }
        // 0x7 covers either variable or a full refresh, so these three views are rewritten
        // whenever anything changed, and a null value clears them.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, formattedAmount);
            DataBindingUtils.setText(this.endingBalanceText, formattedEndingBalance);
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
        }
        // Applied only for a transaction change or a full refresh, matching the 0x6 branch that
        // computed these values.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.methodText, methodLabel);
            this.methodText.setVisibility(methodVisibility);
            TextViewBindingAdapter.setText(this.refNoText, transactionRefNo);
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
            this.typeText.setVisibility(typeVisibility);
            DataBindingUtils.bindColor(this.typeText, typeColor);
        }
    }

    @NonNull
    public static ViewTransactionItemBindableBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must carry this layout tag; any other tag, or none, raises a RuntimeException
        // naming the tag found.
        if (!"layout/view_transaction_item_bindable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTransactionItemBindableBinding(component, view);
    }
}
