package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.support.annotation.NonNull;

import rx.Observable;
import rx.functions.Func1;

/**
 * Follow-up for feature 0x20000. true calls disableFavLoc, while false uses Observable.empty() and
 * makes no service call.
 */
class HomePresenter$12 implements Func1 {
    final HomePresenter presenter;

    HomePresenter$12(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    @NonNull
    public Object call(@NonNull Object obj) {
        return ((Boolean) obj).booleanValue() ? presenter.favLocService.disableFavLoc() : Observable.empty();
    }
}
