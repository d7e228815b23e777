package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.content.Context;
import android.view.animation.Animation;

import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.model.job.Job;

/**
 * Presenter of the on-job screen.
 */
public interface IOnJobContract$IPresenter {

    void subscribeJobList();

    void subscribeTopUp();

    void unsubscribeTopUp();

    void onStart();

    void onStop();

    void onPause();

    void release();

    void startRefresh();

    void stopRefresh();

    void clearAnimation();

    void stopNotificationAnimation();

    Animation getTopUpAnimation();

    void onDriverPlan(DriverPlan driverPlan);

    String getConfirmationMessage(Context context, Job job);

    String getWaypointLabel(Job job);

    void resetTopUpPrefs();
}
