/*
 * Carries out the driver's answer to one offered job. The validator calls bindJob with the job,
 * which resets the sent flag; bid and reject then act on that job and both end by asking the
 * closable to close the ad. The sent flag keeps the order: after a successful bid, neither a
 * second bid nor a reject does anything. A failed send leaves the flag false, so the driver can
 * try again.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

/**
 * The job ad's actions. Accepting sends the bid through the service and closes the ad (the service
 * opens the job screen once the job is the driver's); rejecting closes it. One bid per ad.
 */
public class JobAdHandlerImpl extends LifecycleInterractor implements JobAdHandler {
    private final ResourcesProvider resourcesProvider;
    private final JobAdWindowClosable closable;
    private final GrabServiceManager grabServiceManager;
    private final VibrateUtils vibrateUtils;
    private final AppAlertDialog appAlertDialog;
    private final JobAdTracker tracker;
    private final RxObservableString surgeText;
    /**
     * Starts false and turns true only after sendBid reports success; the layout watches it
     * through flag().
     */
    private final RxObservableBoolean bidSent = new RxObservableBoolean(false);
    /**
     * Null until bindJob runs; bid does nothing while it is null.
     */
    @Nullable
    Job job;

    public JobAdHandlerImpl(@NonNull LifecycleSource lifecycleSource, @NonNull ResourcesProvider resourcesProvider,
                            @NonNull JobAdWindowClosable closable, @NonNull GrabServiceManager grabServiceManager,
                            @NonNull SocketMessageSenderImpl socketMessageSender, @NonNull SettingsSharedPrefs settingsSharedPrefs,
                            @NonNull VibrateUtils vibrateUtils, @NonNull AppAlertDialog appAlertDialog,
                            @NonNull JobAdTracker tracker, @NonNull RxObservableString surgeText) {
        super(lifecycleSource);
        this.resourcesProvider = resourcesProvider;
        this.closable = closable;
        this.grabServiceManager = grabServiceManager;
        this.vibrateUtils = vibrateUtils;
        this.appAlertDialog = appAlertDialog;
        this.tracker = tracker;
        this.surgeText = surgeText;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                              @Nullable ViewDataBinding binding) {
        // Without a binding this handler is never set on the layout, so the layout's clicks cannot
        // reach it.
        if (binding != null) {
            binding.setVariable(10, this);
        }
    }

    @Override
    public void bindJob(@NonNull Job job) {
        this.job = job;
        // Resetting here makes each newly bound job start unsent, so a bid on an earlier job
        // cannot block this one.
        bidSent.set(false);
    }

    @Override
    public final RxObservableBoolean flag() {
        return bidSent;
    }

    @Override
    public final RxObservableString text() {
        return surgeText;
    }

    @Override
    public void bid(View view) {
        // Ignores a tap before any job is bound and every tap after a bid has gone through.
        if (job == null || bidSent.get()) {
            return;
        }
        vibrateUtils.vibrateShortIfEnabled();
        // A failed send shows an alert, leaves bidSent false and does not close the ad, so the
        // driver can tap again.
        if (!grabServiceManager.sendBid(job)) {
            appAlertDialog.showAlert(resourcesProvider.getString(R.string.job_ad_bid_failed), false);
            return;
        }
        // The flag is set before tracking and closing, so any further tap on this ad returns at
        // the first check.
        bidSent.set(true);
        tracker.trackBid();
        // The job is passed rather than null so the closable can tell an accepted job from a
        // dismissal; JobAdScreen checks it for auto-accept.
        closable.close(job);
    }

    @Override
    public void reject() {
        // Once a bid has been sent, reject does nothing, so an accept is never followed by a
        // reject event or a second close.
        if (bidSent.get()) {
            return;
        }
        tracker.trackReject();
        closable.close(null);
    }

    /**
     * The second button tells the driver why the fare is higher, when it is.
     */
    @Override
    public void onSecondaryClick(View view) {
        // When the surge text is empty the tap does nothing; otherwise that same text is shown as
        // the alert.
        if (!StringUtils.isEmpty(surgeText.get())) {
            appAlertDialog.showAlert(surgeText.get(), false);
        }
    }
}
