package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

/**
 * The on-job screen as its presenter sees it.
 */
public interface IOnJobContract$IView {

    void onClose();

    void showPoolingSnackbar();

    Job getJob();

    void showJob(Job job);

    void showJobMarkers(List<Job> jobs);

    <T> Observable.Transformer<T, T> bindToLifecycle();

    void setTopUpVisible(boolean isVisible);

    void dismissTopUpTooltip();

    Scheduler getIoScheduler();

    Scheduler getUiScheduler();

    void showTopUpTooltip();

    void showTopUpNotification();

    void hideTopUpNotification();

    void startNotificationAnimation();

    Context getContext();

    void setTopUpImage(@DrawableRes int drawable);
}
