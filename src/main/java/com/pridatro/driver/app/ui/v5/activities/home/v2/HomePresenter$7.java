/*
 * Passes each taxi-type list to the view; onStart moves the stream to the main thread before this
 * runs, because it touches the view.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.List;

class HomePresenter$7 extends LazySafeAction1 {
    final HomePresenter presenter;

    HomePresenter$7(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    @Override
    public final void safeCall(Object obj) throws Exception {
        List<RetrieveTaxiTypeEvent$TaxiType> list = (List<RetrieveTaxiTypeEvent$TaxiType>) obj;
        presenter.view.showTaxiTypes(list);
    }
}
