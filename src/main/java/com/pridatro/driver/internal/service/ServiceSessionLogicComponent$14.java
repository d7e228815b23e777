/*
 * Handles a job offered to the driver by choosing between two screens, based only on the job's
 * auto-accept flag.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;
import com.pridatro.driver.internal.model.job.Job;

import rx.functions.Action1;

class ServiceSessionLogicComponent$14 implements Action1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$14(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public void call(@NonNull Object job) {
        Job job2 = (Job) job;
        ServiceSessionLogicComponent serviceSessionLogicComponent = this.component;
        // Auto-accept jobs skip the ad window and open PairSuccessScreen from the application
        // context; all other jobs go to jobAdWindow.show. The early return keeps an auto-accepted
        // job from also showing the ad.
        if (job2.isAutoAccept()) {
            serviceSessionLogicComponent.application.startActivity(PairSuccessScreen.createIntent(serviceSessionLogicComponent.application, job2));
            return;
        }
        serviceSessionLogicComponent.jobAdWindow.show(job2);
    }
}
