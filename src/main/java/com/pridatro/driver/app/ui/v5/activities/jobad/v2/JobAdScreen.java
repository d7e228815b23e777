/*
 * Hosts the job ad in a full activity. Its tracker, validator and window are injected; the
 * validator reads the job from the JOB_KEY extra that createIntent puts there. As the
 * JobAdWindowClosable, this activity's close is what ends the ad, and it always finishes the
 * activity.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.internal.model.job.Job;

import javax.inject.Inject;

/**
 * The job ad as an activity, used when the overlay window is off. Its tracker, view model, handler
 * and validator are its delegates; the validator reads the job from the intent.
 */
public class JobAdScreen extends ScreenActivity implements JobAdWindowClosable {
    @Inject
    JobAdTracker tracker;
    @Inject
    JobAdValidator validator;
    @Inject
    JobAdWindow window;

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Job job) {
        Intent intent = new Intent(context, JobAdScreen.class);
        // NEW_TASK lets this intent be started from a context that is not an activity, such as a
        // service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The job goes in as a parcelable under JOB_KEY, the same key JobAdValidator reads in
        // onViewCreated.
        intent.putExtra(JobAdValidator.JOB_KEY, job);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_ad_v2;
    }

    /**
     * Only one ad is up at a time: an overlay ad still shown is closed.
     */
    @Override
    public void onScreenCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                                @Nullable ViewDataBinding binding) {
        super.onScreenCreated(view, extras, savedInstanceState, binding);
        window.close(null);
    }

    /**
     * Closing on an auto-accept job opens the home screen, as the overlay does.
     */
    @Override
    public final void close(@Nullable Job job) {
        // A null job, from a reject or an expiry, or a job that is not auto-accept, just finishes
        // the activity.
        if (job != null && job.isAutoAccept()) {
            startActivity(HomeScreen.createIntent(this, false));
        }
        finish();
    }
}
