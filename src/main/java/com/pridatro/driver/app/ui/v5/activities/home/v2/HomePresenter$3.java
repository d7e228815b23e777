/*
 * Maps a connection value to the socket sender's driver-plan request, ignoring the value itself.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Func1;

class HomePresenter$3 implements Func1 {
    final HomePresenter presenter;

    HomePresenter$3(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public Object call(Object obj) {
        return presenter.socketSender.retrieveDriverPlan();
    }
}
