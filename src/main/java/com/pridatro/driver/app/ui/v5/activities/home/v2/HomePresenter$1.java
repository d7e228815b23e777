/*
 * Reacts to a mock-location position by turning location updates off and showing a warning dialog
 * whose positive button opens system settings. All of this runs only when mock locations are not
 * allowed and the service manager reports a connection. HomePresenter$8 handles the settings
 * button and HomePresenter$9 handles the dialog being shown.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class HomePresenter$1 extends LazySafeAction1 {
    final HomePresenter presenter;

    HomePresenter$1(HomePresenter presenterparam) {
        presenter = presenterparam;
    }

    @Override
    public final void safeCall(Object obj) throws Exception {
        // If ALLOW_MOCK_LOCATION is true or the service is disconnected, the whole action does
        // nothing.
        if (!SDKConstants.ALLOW_MOCK_LOCATION && presenter.serviceManager.isConnected()) {
            // Passing false makes the service manager request an unbind.
            presenter.setLocationUpdates(false);
            AlertDialog.Builder builder = presenter.alertDialog.newBuilder();
            // If newBuilder returns null, no dialog appears, but updates have already been turned
            // off.
            if (builder != null) {
                builder.setMessage(presenter.activity.getString(R.string.location_mock_on));
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.btn_settings, new HomePresenter$8(presenter));
                builder.setNegativeButton(R.string.btn_dismiss, null);
                AlertDialog alertdialog = builder.create();
                alertdialog.setOnShowListener(new HomePresenter$9(presenter));
                presenter.alertDialog.show(alertdialog);
            }
        }
    }
}
