/*
 * Predicate for takeFirst in HomePresenter.onStart. It returns true for a position that the
 * application context reports as mocked. When mock locations are allowed it returns false for
 * every position, so takeFirst never emits.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.common.service.position.Position;
import com.pridatro.driver.internal.SDKConstants;

import rx.functions.Func1;

class HomePresenter$2 implements Func1 {
    final HomePresenter presenter;

    HomePresenter$2(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public Object call(Object obj) {
        Position position = (Position) obj;
        boolean flag;
        if (position.isMockLocation(presenter.application) && !SDKConstants.ALLOW_MOCK_LOCATION)
            flag = true;
        else
            flag = false;
        return Boolean.valueOf(flag);
    }
}
