/*
 * When the mock-location dialog appears, replays the ringtone and gives a short vibration when
 * vibration is enabled.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.content.DialogInterface;

class HomePresenter$9 implements DialogInterface.OnShowListener {
    final HomePresenter presenter;

    HomePresenter$9(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public void onShow(DialogInterface dialoginterface) {
        presenter.sounds.replayRingtone();
        presenter.vibrator.vibrateShortIfEnabled();
    }
}
