/*
 * Returns the shared state to VIEW_PROFILE whenever the taxi type dialog closes, whether by OK,
 * cancel or back. It reports the state to analytics only while the screen is started, since onStop
 * has already cleared the analytics state.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.content.DialogInterface;

class TaxiTypeDismissListener implements DialogInterface.OnDismissListener {
    final ProfileViewModel viewModel;

    TaxiTypeDismissListener(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        viewModel.state = "VIEW_PROFILE";
        if (viewModel.isStarted) {
            viewModel.analytics.setState(viewModel.state);
        }
    }
}
