/*
 * Recycler adapter for in-progress incentives. An item's type selects the layout: 2 gives
 * view_group_item, 5 gives view_campaign_item, and any other value gives view_inprogress_item.
 * Every row is bound to the shared ScorecardItemViewModel and its item. InProgressViewModel writes
 * group counts into that shared model.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

public class InProgressAdapter extends DataBindingRecyclerViewAdapter {

    /**
     * Package-visible because InProgressViewModel sets activeNowCount and upcomingCount on it
     * directly; one instance serves every row.
     */
    final ScorecardItemViewModel itemViewModel;

    public InProgressAdapter(ScorecardItemViewModel itemViewModel) {
        super();
        this.itemViewModel = itemViewModel;
    }

    @Override
  protected final void onBindItem(@NonNull ViewDataBinding binding, @NonNull View contentView, Object item) {
    IncentiveItem incentiveItem = (IncentiveItem) item;
    // data binding variable ids
    binding.setVariable(46, itemViewModel);
    binding.setVariable(22, incentiveItem);
  }

  @Override
  protected final int getLayoutResId(int viewType) {
    int layoutId;
    switch (viewType) {
      case 2:
        layoutId = R.layout.view_group_item;
        break;
      case 5:
        layoutId = R.layout.view_campaign_item;
        break;
      default:
        layoutId = R.layout.view_inprogress_item;
        break;
    }
    return layoutId;
  }

  @Override
  public int getItemViewType(int position) {
    return ((IncentiveItem) getItem(position)).type;
  }

  /**
   * Stores the value in everythingElseCount; InProgressViewModel passes its running totalCount
   * here.
   */
  final void setSummaryIndex(int index) {
    itemViewModel.everythingElseCount = index;
  }
}
