/*
 * Handles the location dialog's cancel button: it only vibrates, and the switch stays off as
 * onCheckedChanged already left it.
 */
package com.pridatro.driver.app.core.availability;

import android.content.DialogInterface;

class AvailabilityToggleViewModelImpl$7 implements DialogInterface.OnClickListener {

    final AvailabilityToggleViewModelImpl viewModel;

    AvailabilityToggleViewModelImpl$7(AvailabilityToggleViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        viewModel.vibrator.vibrateMediumIfEnabled();
    }
}
