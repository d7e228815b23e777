/*
 * Settings button handler for the mock-location dialog built in HomePresenter$1; it opens settings
 * through IntentUtils with the application context.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.content.DialogInterface;

import com.pridatro.common.utils.IntentUtils;

class HomePresenter$8 implements DialogInterface.OnClickListener {
    final HomePresenter presenter;

    HomePresenter$8(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        IntentUtils.openSettings(presenter.application);
    }
}
