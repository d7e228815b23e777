/*
 * Recycler adapter for the ended incentives list. Each IncentiveItem's type picks the layout: 1
 * gives view_ended_footer_item, 5 gives view_campaign_item, and any other value gives
 * view_ended_item. Every row is bound to the shared ScorecardItemViewModel and to its own item.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

public class EndedAdapter extends DataBindingRecyclerViewAdapter {
    private final ScorecardItemViewModel itemViewModel;

    public EndedAdapter(ScorecardItemViewModel itemViewModel) {
        super();
        this.itemViewModel = itemViewModel;
    }

    @Override
  protected final void onBindItem(@NonNull ViewDataBinding binding, @NonNull View contentView, Object item) {
    IncentiveItem incentiveItem = (IncentiveItem) item;
    // data binding variable ids
    binding.setVariable(46, itemViewModel);
    // Each layout returned by getLayoutResId needs variables with both ids; otherwise setVariable
    // returns false and binds nothing.
    binding.setVariable(22, incentiveItem);
  }

  @Override
  protected final int getLayoutResId(int viewType) {
    int layoutId;
    switch (viewType) {
      case 1:
        layoutId = R.layout.view_ended_footer_item;
        break;
      case 5:
        layoutId = R.layout.view_campaign_item;
        break;
      default:
        layoutId = R.layout.view_ended_item;
        break;
    }
    return layoutId;
  }

  @Override
  public int getItemViewType(int position) {
    // Every item is cast, so the adapter must hold only IncentiveItem objects or this throws
    // ClassCastException.
    return ((IncentiveItem) getItem(position)).type;
  }
}
