/*
 * Filter predicate that returns each Boolean unchanged, so only true values pass.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import rx.functions.Func1;

class HomePresenter$4 implements Func1 {
    final HomePresenter presenter;

    HomePresenter$4(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public Object call(Object obj) {
        return (Boolean) obj;
    }
}
