/*
 * Lists the jobs that RxJobsDAO.getRecentJobs returns for the current time. onViewCreated gives
 * the RecyclerView a vertical layout and a ScheduledJobAdapter, then subscribes to the DAO. Each
 * emitted list is deduplicated and null-guarded, then passed through the adapter's diff
 * transformer. Back on the main thread, it toggles between the list and the empty note. The
 * subscription is kept in a field so unsubscribeAll can release it. Analytics state is set on
 * screen view and cleared on exit.
 */
package com.pridatro.driver.app.ui.v5.activities.scheduledjob;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ScheduledJobScreen extends ScreenActivity {
    @BindView(R.id.scheduled_job_list)
    RecyclerView recyclerView;
    @BindView(R.id.scheduled_job_none)
    View emptyNote;
    /**
     * Used without null checks in onViewCreated, so these four must be assigned before the view is
     * created.
     */
    RxJobsDAO jobsDao;
    CurrencyFormatter currencyFormatter;
    AnalyticsManager analyticsManager;
    VibrateUtils vibrateUtils;

    /**
     * Null until onViewCreated subscribes; unsubscribeAll passes it to RxUtils as it is.
     */
    @Nullable
    Subscription subscription;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ScheduledJobScreen.class);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_scheduled_job;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The support fragment manager lets rows open the detail dialog on top of this activity.
        final ScheduledJobAdapter adapter = new ScheduledJobAdapter(
                getSupportFragmentManager(), currencyFormatter, analyticsManager, vibrateUtils);
        recyclerView.setAdapter(adapter);
        // SystemTime.now() is read once at subscribe time, so the time passed to the query does
        // not move while the screen stays open.
        subscription = jobsDao.getRecentJobs(SystemTime.now(), TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map(new Func1<List<Job>, List<Job>>() {
                    @Override
                    public List<Job> call(List<Job> jobEntities) {
                        // A null list becomes an empty one, so the transformer and the size check
                        // below never receive null.
                        if (jobEntities == null) {
                            return Collections.emptyList();
                        }
                        return jobEntities;
                    }
                })
                .compose(adapter.diffTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LazySafeAction1<List<Job>>() {
                    @Override
                    public final void safeCall(List<Job> jobEntities) throws Exception {
                        // Exactly one of the empty note and the list is visible after each
                        // emission.
                        boolean isEmpty = jobEntities.size() <= 0;
                        emptyNote.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    }
                })
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void trackScreenView() {
        analyticsManager.setState("SCHEDULED_JOBS");
    }

    @Override
    public final void trackScreenExit() {
        analyticsManager.clearState();
    }

    @Override
    public final void unsubscribeAll() {
        RxUtils.unsubscribeAll(subscription);
    }

    @OnClick(R.id.scheduled_job_toolbar_back_btn)
    public void onToolbarBackButtonClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // Back-button taps vibrate first, then close the activity.
        finish();
    }

}
