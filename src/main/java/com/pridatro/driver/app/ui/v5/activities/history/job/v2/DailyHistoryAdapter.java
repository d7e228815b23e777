/*
 * Renders one day's history as a RecyclerView list with three kinds of row. Each item's viewType
 * picks the row's layout, and every row is bound through data binding with both its item and the
 * shared view model.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;

public class DailyHistoryAdapter extends DataBindingRecyclerViewAdapter {
    private final DailyHistoryViewModel viewModel;

    @Override
    protected final int getLayoutResId(int viewType) {
        // Type 1 inflates the header layout, 2 the job layout and 3 the empty layout. Any other
        // value, such as 0, throws instead of inflating a wrong row.
        switch (viewType) {
            case 1:
                return R.layout.view_daily_history_header;
            case 2:
                return R.layout.view_daily_history_job;
            case 3:
                return R.layout.view_daily_history_empty;
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding, @NonNull View view,
            Object item) {
        binding.setVariable(22, (DailyHistoryAdapter$Item) item);
        binding.setVariable(46, viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        return ((DailyHistoryAdapter$Item) getItem(position)).viewType;
    }

    public DailyHistoryAdapter(@Nullable DailyHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
