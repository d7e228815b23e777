/*
 * Supplies the rows of the campaign scorecards list. Each row's view type comes from its
 * IncentiveItem's type field, and that type picks one of three layouts. Every row is bound to its
 * own item plus one shared ScorecardItemViewModel, so values written into that view model are seen
 * by all rows.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.campaign;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.IncentiveItem;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

public class CampaignScorecardsAdapter extends DataBindingRecyclerViewAdapter {

    /**
     * Shared by all rows; CampaignScorecardsViewModel writes its campaignId and section counts.
     */
    ScorecardItemViewModel itemViewModel;

    public CampaignScorecardsAdapter(@NonNull ScorecardItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        return ((IncentiveItem) getItem(position)).type;
    }

    @Override
    protected final int getLayoutResId(int viewType) {
        // Type 3 has no case, so it falls to the in-progress layout, as does any other unlisted
        // type.
        switch (viewType) {
            case 2:
                return R.layout.view_group_item;
            case 4:
                return R.layout.view_ended_item;
            default:
                return R.layout.view_inprogress_item;
        }
    }

    @Override
    protected final void bindItem(@NonNull ViewDataBinding binding,
                                  @NonNull View rootView,
                                  Object item) {
        // 22: item variable, 46: view model variable of the item layouts
        binding.setVariable(22, (IncentiveItem) item);
        binding.setVariable(46, itemViewModel);
    }
}
