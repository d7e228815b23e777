/*
 * Ignores whatever value it receives and only shows the item view model's error toast, so every
 * emission that reaches it ends in that message.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.ride;

import rx.functions.Action1;

public class EligibleRidesItemViewModel$2 implements Action1{

    final EligibleRidesItemViewModel viewModel;

    public EligibleRidesItemViewModel$2(EligibleRidesItemViewModel viewmodel)
    {
        viewModel = viewmodel;
    }

    @Override
    public void call(Object obj)
    {
        viewModel.showError();
    }
}
