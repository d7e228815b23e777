/*
 * Defines the contract the ad layout binds to: two observable values for the view to read and
 * three click actions. It also carries bindJob from the base interface and the lifecycle callbacks
 * from LifecycleDelegate.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;

/**
 * The job ad's actions, bound to the layout as its handler: accept (bid), reject and the second
 * button.
 */
public interface JobAdHandler extends JobAdBaseViewModel, LifecycleDelegate {

    /**
     * True once the bid is sent.
     */
    RxObservableBoolean flag();

    /**
     * The surge text of the ad.
     */
    RxObservableString text();

    void bid(View view);

    void reject();

    void onSecondaryClick(View view);
}
