/*
 * Confirms a pairing with vibration and a ringtone, then after two seconds shows the paired job in
 * JobAdWindow and closes. createIntent stores the job under "EXTRA_JOB" and clears the task;
 * onViewCreated reads it back and finishes at once if the bundle or the job is missing. Back
 * presses are ignored and the toolbar back button only vibrates, so the timer is the way this
 * screen closes once a job is shown.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PairSuccessScreen extends ScreenActivity {
    VibrateUtils vibrateUtils;
    Sounds sounds;
    LifecycleTransformer lifecycleTransformer;
    AnalyticsManager analyticsManager;
    JobAdWindow jobAdWindow;

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity already in the target task before
     * this one starts, so this screen becomes its root.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull Job job) {
        Intent intent = new Intent(context, PairSuccessScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_JOB", job);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pair_success;
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState, @Nullable Bundle p
            , @Nullable ViewDataBinding binding) {
        super.onViewCreated(v, savedInstanceState, p, binding);
        // This bundle is read under the key createIntent writes. A null bundle or a missing job
        // finishes the screen before any sound or vibration.
        if (savedInstanceState == null) {
            finish();
        } else {
            Job job = savedInstanceState.getParcelable("EXTRA_JOB");
            if (job == null) {
                finish();
            } else {
                vibrateUtils.vibrateShortIfEnabled();
                sounds.replayRingtone();

                // Show the job after a short pause, then close this screen
                Observable.timer(2L, TimeUnit.SECONDS, Schedulers.io())
                        .compose(lifecycleTransformer.<Long>bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift(new Loggable<>())
                        .subscribe(new LazySafeAction1<Long>() {
                            @Override
                            public final void safeCall(Long tick) throws Exception {
                                jobAdWindow.show(job);
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    public final void onScreenResumed() {
        analyticsManager.setState("CONNECTED_TO_PASSENGER_GRABNOW");
    }

    @Override
    public final void onScreenPaused() {
        analyticsManager.clearState();
    }

    @Override
    protected final boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Only vibrates; unlike the other screens' back buttons it does not finish, so the screen
     * stays until the timer closes it.
     */
    @OnClick(R.id.pair_success_toolbar_back)
    public void onToolbarBackClick(@NonNull View v) {
        vibrateUtils.vibrateMediumIfEnabled();
    }

    @Override
    public void onBackPressed() {
        // Ignore back button presses here
    }
}
