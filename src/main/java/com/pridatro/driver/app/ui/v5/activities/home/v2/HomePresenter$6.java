/*
 * For each availability value, switches to the stored taxi-type list and logs analytics for every
 * list emitted, capturing the availability value for the logger.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Func1;

class HomePresenter$6 implements Func1 {
    final HomePresenter presenter;

    HomePresenter$6(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public Object call(Object obj) {
        final Boolean enabled = (Boolean) obj;
        return presenter.mainPrefs.getTaxiTypeList().doOnNext(new HomePresenter$6$1(this, enabled));
    }
}
