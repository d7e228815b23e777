/*
 * Adapts the availability view model to the AvailabilityToggleWrapper interface. The switch's
 * checked and enabled flags are the view model's own observable booleans. Each checked change goes
 * to the view model first and is then logged as an analytics event with IS_AVAILABLE set.
 */
package com.pridatro.driver.app.core.availability;

import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.transitdetails.wrapper.AvailabilityToggleWrapper;

/**
 * Wrapper for availability toggle
 */
public class AvailabilityToggleWrapperImpl implements AvailabilityToggleWrapper, CompoundButton.OnCheckedChangeListener {
    private final AvailabilityToggleViewModel viewModel;
    private final AnalyticsManager analyticsManager;

    public AvailabilityToggleWrapperImpl(@NonNull AvailabilityToggleViewModel viewModel, AnalyticsManager analyticsManager) {
        this.viewModel = viewModel;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final long getItemId() {
        // Fixed id for this item, independent of the view model or its state.
        return 3567L;
    }

    @Override
    public final RxObservableBoolean getAvailable() {
        return viewModel.checkedState;
    }

    /**
     * Enabled mirrors progressState, which AvailabilityToggleViewModelImpl$1 sets true for status
     * 0 or 4 while connected and not hidden.
     */
    @Override
    public final RxObservableBoolean getEnabled() {
        return viewModel.progressState;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The view model runs first, so the event is still logged when it reverts the switch
        // because location is off; IS_AVAILABLE records the value the user chose, not the final
        // switch state.
        viewModel.onCheckedChanged(buttonView, isChecked);
        AnalyticsParamBuilder builder = new AnalyticsParamBuilder();
        builder.params.putBoolean("IS_AVAILABLE", isChecked);
        ParamMap params = builder.params;
        analyticsManager.logStateEventWithParams("MORE_OPTIONS_IN_TRANSIT", "TOGGLE_ON", params);
    }
}
