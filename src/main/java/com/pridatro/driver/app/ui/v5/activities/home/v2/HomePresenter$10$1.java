/*
 * Completion step of the reset chain started in HomePresenter$10: it unbinds the service manager
 * from the application, then kills the app's own process.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.os.Process;

import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class HomePresenter$10$1 extends LazySafeAction0 {
    final HomePresenter$10 owner;

    HomePresenter$10$1(HomePresenter$10 homePresenter$10) {
        owner = homePresenter$10;
    }

    @Override
    public final void safeCall() throws Exception {
        GrabServiceManager grabservicemanager = owner.presenter.serviceManager;
        // The unbind has to come before killProcess, because nothing after killing the own process
        // runs.
        grabservicemanager.application.unbindService(grabservicemanager);
        Process.killProcess(Process.myPid());
    }
}
