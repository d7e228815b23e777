package com.pridatro.transitdetails.fragment;

import com.ezypzy.mts.R;
import com.pridatro.core.fmt.BaseFragmentV3;
import com.pridatro.transitdetails.databinding.ScreenTransitDetailsBinding;
import com.pridatro.transitdetails.vm.TransitDetailsViewModelImpl;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Lists the pick up and drop off steps of the driver plan, opened from the on-job screen.
 */
public class TransitDetailsFragment extends BaseFragmentV3<ScreenTransitDetailsBinding> {

    /**
     * Lazy, so the view model (which starts its items pipeline when built) is created on the
     * binding thread.
     */
    @Inject
    Lazy<TransitDetailsViewModelImpl> viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_transit_details;
    }

    @Override
    public void bindViewModel(ScreenTransitDetailsBinding binding) {
        binding.setVariableId(viewModel.get());
    }
}
