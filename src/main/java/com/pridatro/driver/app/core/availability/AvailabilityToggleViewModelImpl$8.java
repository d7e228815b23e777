/*
 * Handles the location dialog's settings button: it vibrates, then opens the device location
 * settings from the view model's activity, after which the user can try toggling again.
 */
package com.pridatro.driver.app.core.availability;

import android.content.DialogInterface;

import com.pridatro.common.utils.IntentUtils;

class AvailabilityToggleViewModelImpl$8 implements DialogInterface.OnClickListener {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$8(AvailabilityToggleViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        viewModel.vibrator.vibrateMediumIfEnabled();
        IntentUtils.openLocationSettings(viewModel.activity);
    }
}
