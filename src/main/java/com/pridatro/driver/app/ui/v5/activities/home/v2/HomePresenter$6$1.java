/*
 * Logs a HOME/TOGGLE_ON analytics event for each taxi-type list. The event carries the
 * availability value captured by HomePresenter$6, whether any job is counted, and the ids and
 * names of the taxi types.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.List;

class HomePresenter$6$1 extends LazySafeAction1 {
    final HomePresenter$6 owner;
    final Boolean enabled;

    HomePresenter$6$1(HomePresenter$6 homepresenter$6, Boolean enabled) {
        owner = homepresenter$6;
        this.enabled = enabled;
    }

    @Override
    public final void safeCall(Object taxiTypes) throws Exception {
        List<RetrieveTaxiTypeEvent$TaxiType> types = (List<RetrieveTaxiTypeEvent$TaxiType>) taxiTypes;
        AnalyticsParamBuilder param = new AnalyticsParamBuilder();
        param.withAssignment(enabled.booleanValue());
        // jobCount is written by HomePresenter$5 and stays 0 until that stream emits; e.g. an
        // event logged before any count arrives reports no advance job.
        param.withAdvanceJob(owner.presenter.jobCount > 0);
        param.withTaxiTypeIds(types);
        param.withTaxiTypeNames(types);
        owner.presenter.analyticsManager.logStateEventWithParams("HOME", "TOGGLE_ON", param.params);
    }
}
