/*
 * Stores each emitted job count on the presenter, where HomePresenter$6$1 reads it for the
 * advance-job analytics flag.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Action1;

class HomePresenter$5 implements Action1 {
    final HomePresenter presenter;

    HomePresenter$5(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public void call(Object obj) {
        Integer integer = (Integer) obj;
        presenter.jobCount = integer.intValue();
    }
}
