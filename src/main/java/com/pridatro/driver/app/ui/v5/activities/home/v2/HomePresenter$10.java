/*
 * Click handler that vibrates, cancels any earlier reset chain and starts a new one. The new chain
 * may disable the favourite location depending on the config feature, shows the loading dialog
 * while it runs and, on completion, runs HomePresenter$10$1, which unbinds and ends the process.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.content.DialogInterface;

import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;

class HomePresenter$10 implements DialogInterface.OnClickListener {
    final HomePresenter presenter;

    HomePresenter$10(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        presenter.vibrator.vibrateMediumIfEnabled();
        // Unsubscribing the previous chain first means a second press replaces the running reset
        // rather than stacking another one.
        RxUtils.unsubscribeAll(presenter.resetSubscription);
        // With FAV_LOC_ENABLED false, Observable.empty() is used and the config is not read.
        presenter.resetSubscription = (!ApplicationConstants.FAV_LOC_ENABLED ? Observable.empty()
                : presenter.configPrefs.observeFeature(0x20000).switchMap(new HomePresenter$12(presenter)))
                .compose(presenter.progressDialog.loadingTransformer())
                .lift(new Loggable()).doOnCompleted(new HomePresenter$10$1(this))
                .subscribe();
    }
}
