/*
 * Inflates one binding per view holder from the layout that getLayoutResId gives for its view
 * type. On each bind it hands the binding, the row view and the item at that position to bindItem,
 * then flushes the bindings.
 */
package com.pridatro.common.ui.widgets.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridatro.common.ui.widgets.DiffResultRecyclerViewAdapter;

/**
 * Rows inflated as data-binding layouts, one layout per view type; subclasses set the row's
 * variables in bindItem (or onBindItem).
 */
public abstract class DataBindingRecyclerViewAdapter<T> extends DiffResultRecyclerViewAdapter<T, RecyclerView.ViewHolder> {

    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    protected void bindItem(@NonNull ViewDataBinding binding, @NonNull View view, T item) {
        // bindItem only forwards here, so an override of bindItem that skips super never reaches
        // onBindItem.
        onBindItem(binding, view, item);
    }

    protected void onBindItem(@NonNull ViewDataBinding binding, @NonNull View view, T item) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder above.
        ViewDataBinding binding = ((BindingHolder) holder).binding;
        bindItem(binding, holder.itemView, getItem(position));
        // Applies the variables set in bindItem now instead of on the next frame, so the row is
        // laid out with its new data.
        binding.executePendingBindings();
    }

    static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
