/*
 * Dialog button handler that gives medium vibration feedback when enabled and closes the dialog,
 * with no other action.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.content.DialogInterface;

class HomePresenter$11 implements DialogInterface.OnClickListener {
    final HomePresenter presenter;

    HomePresenter$11(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        presenter.vibrator.vibrateMediumIfEnabled();
        dialoginterface.dismiss();
    }
}
