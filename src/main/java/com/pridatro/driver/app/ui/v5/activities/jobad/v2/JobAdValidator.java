/*
 * Runs when the ad's view is created. It reads the job from the extras and checks it; a valid job
 * is bound to every JobAdBaseViewModel in the given list, then the ringtone plays and the phone
 * vibrates. Either way one timer is set on the main thread: it fires after the job's close time
 * for a valid job and at once for an invalid one. When it fires, expire logs EXPIRED through any
 * tracker in the list and closes the ad with no job. onDestroy cancels that timer.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Takes the offered job from the ad's bundle and decides whether it is shown: a job without a
 * booking code, one whose time is up, or one offered while the service is not connected closes
 * the ad. A valid job goes to every part of the ad, rings and vibrates, and the ad closes itself
 * when its time runs out.
 */
public class JobAdValidator extends LifecycleInterractor {
    /**
     * The extra key shared with JobAdScreen.createIntent; both sides must use this constant for
     * the job to be found.
     */
    public static final String JOB_KEY = "123asdsad-12347adsc";

    private final JobAdWindowClosable closable;
    private final GrabServiceManager grabServiceManager;
    private final VibrateUtils vibrateUtils;
    private final Sounds sounds;
    /**
     * The parts to bind; expire also looks in this list for a JobAdTracker, so a tracker left out
     * of it never logs EXPIRED.
     */
    private final List<JobAdBaseViewModel> viewModels;
    /**
     * The single pending close timer, kept so onDestroy can cancel it.
     */
    @Nullable
    Subscription expiry;

    public JobAdValidator(@NonNull LifecycleSource lifecycleSource, @NonNull JobAdWindowClosable closable,
                          @NonNull GrabServiceManager grabServiceManager, @NonNull SocketMessageSenderImpl socketMessageSender,
                          @NonNull VibrateUtils vibrateUtils, @NonNull AppAlertDialog appAlertDialog, @NonNull Sounds sounds,
                          @NonNull VariablesManager variablesManager, @NonNull List<JobAdBaseViewModel> viewModels,
                          @NonNull ResourcesProvider resourcesProvider) {
        super(lifecycleSource);
        this.closable = closable;
        this.grabServiceManager = grabServiceManager;
        this.vibrateUtils = vibrateUtils;
        this.sounds = sounds;
        this.viewModels = viewModels;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                              @Nullable ViewDataBinding binding) {
        // Missing extras and a missing parcel both lead to a null job, which isValid rejects.
        Job job = extras == null ? null : extras.<Job>getParcelable(JOB_KEY);
        // For a valid job with a close time of 15000 ms, the timer below closes the ad 15 seconds
        // after this point.
        boolean valid = isValid(job);
        if (valid) {
            // Every part is bound, in list order, before the ringtone and the vibration, so all
            // parts hold the job by the time the driver is alerted.
            for (JobAdBaseViewModel viewModel : viewModels) {
                viewModel.bindJob(job);
            }
            sounds.replayRingtone();
            vibrateUtils.vibrateMediumIfEnabled();
        }
        // An invalid offer closes on the next turn of the main loop, once the ad is fully shown (the
        // overlay window adds its view only after all parts are bound).
        expiry = Observable.timer(valid ? job.getCloseTimeMillis() : 0L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> expire());
    }

    final boolean isValid(@Nullable Job job) {
        // All four conditions must hold; a close time of 0 fails even with a booking code, and
        // because the null check comes first, a null job never reaches the getters.
        return job != null && !StringUtils.isEmpty(job.getBookingCode()) && job.getCloseTimeMillis() > 0
                && grabServiceManager.isConnected();
    }

    private void expire() {
        // The tracker logs only a job it was given, so an invalid offer is not logged.
        for (JobAdBaseViewModel viewModel : viewModels) {
            // Only parts that are JobAdTrackers get the expire call; the rest of the list is
            // skipped.
            if (viewModel instanceof JobAdTracker) {
                ((JobAdTracker) viewModel).trackExpire();
            }
        }
        // Passing null tells the closable that no job was taken, so JobAdScreen does not open the
        // home screen.
        closable.close(null);
    }

    @Override
    public void onDestroy() {
        // The timer is null only if onDestroy runs before onViewCreated; unsubscribing stops a
        // pending close after the ad is gone.
        if (expiry != null) {
            expiry.unsubscribe();
        }
    }
}
