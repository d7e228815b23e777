/*
 * Records a CANCEL event under SELECT_SERVICE_TYPE when the dialog's cancel button is pressed.
 * Resetting the analytics state is left to TaxiTypeDismissListener, which runs when the dialog
 * closes.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.content.DialogInterface;

class TaxiTypeCancelListener implements DialogInterface.OnClickListener {
    final ProfileViewModel viewModel;

    TaxiTypeCancelListener(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.analytics.logStateEvent("SELECT_SERVICE_TYPE", "CANCEL");
    }
}
