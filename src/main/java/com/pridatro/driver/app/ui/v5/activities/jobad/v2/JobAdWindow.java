/*
 * Shows a job ad, either as a JobAdScreen activity or as a full-screen overlay window. show closes
 * any earlier ad, then injects a fresh binding and delegate list. It passes the job to each
 * delegate through savedState, holds the wake lock and adds the root view. close destroys the
 * delegates, removes the view, clears the state and releases the lock. binding and delegates are
 * non-null only between a show and the next close.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.WindowManager;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.di.app.AppComponent;
import com.pridatro.driver.di.app.AppComponent$Injector;
import com.pridatro.driver.di.app.JobAdWindowComponent$JobAdWindowModule;
import com.pridatro.driver.internal.model.job.Job;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class JobAdWindow implements LifecycleSource, JobAdWindowClosable {
    @Nullable
    @VisibleForTesting
    AppComponent appComponent;
    // Full-screen translucent overlay; TYPE_APPLICATION_OVERLAY is required from API 26 on
    @VisibleForTesting
    static final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
            WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
    /**
     * Carries the job to the delegates as their extras; close clears it.
     */
    @NonNull
    @VisibleForTesting
    Bundle savedState = new Bundle(1);
    @Inject
    @Nullable
    ViewDataBinding binding;
    @Inject
    @Nullable
    List<LifecycleDelegate> delegates;
    private final Application application;
    private final PowerManager.WakeLock wakeLock;
    private final WindowManager windowManager;

    public JobAdWindow(@NonNull Application application, @NonNull WindowManager windowManager, @NonNull PowerManager.WakeLock wakeLock) {
        this.application = application;
        this.windowManager = windowManager;
        this.wakeLock = wakeLock;
    }

    public final void show(@NonNull Job job) {
        // With the overlay off, the activity opens and nothing is injected or held.
        if (!ApplicationConstants.JOB_AD_WINDOW_ENABLED) {
            this.application.startActivity(JobAdScreen.createIntent(this.application, job));
            return;
        }
        // Removes any ad still on screen, so only one overlay is shown at a time.
        close(null);
        // The component is taken once from the global injector and cached for later shows.
        AppComponent appComponent = this.appComponent;
        if (appComponent == null) {
            appComponent = AppComponent$Injector.getInstance().component;
            this.appComponent = appComponent;
        }
        // Each show builds a new subcomponent, passing this window for both module arguments.
        // inject fills binding and delegates, which the loop below needs.
        appComponent.createJobAdWindowComponent(new JobAdWindowComponent$JobAdWindowModule(this, this)).inject(this);
        this.savedState.putParcelable("123asdsad-12347adsc", job);
        for (LifecycleDelegate lifecycleDelegate : this.delegates) {
            lifecycleDelegate.onViewBound(this.binding.getRoot(), this.savedState, null, this.binding);
        }
        // The lock outlives the ad by 5 s: 15000 ms left on the ad holds it for 20000 ms.
        this.wakeLock.acquire(job.getCloseTimeMillis() + 5000L);
        // The view is added only after every delegate is bound.
        this.windowManager.addView(this.binding.getRoot(), windowParams);
    }

    @Override // com.pridatro.common.ui.widgets.lifecycle.LifecycleSource
    public final void addDelegate(@NonNull LifecycleDelegate lifecycleDelegate) {
    }

    @Override // com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable
    public final void close(@Nullable Job job) {
        // With no ad shown, including a second call, close does nothing.
        if (this.binding == null || this.delegates == null) {
            return;
        }
        // An auto-accept job also opens the home screen.
        if (job != null && job.isAutoAccept()) {
            this.application.startActivity(HomeScreen.createIntent(this.application, false));
        }
        Iterator<LifecycleDelegate> it = this.delegates.iterator();
        while (it.hasNext()) {
            it.next().onDestroy();
        }
        this.windowManager.removeViewImmediate(this.binding.getRoot());
        this.binding = null;
        this.delegates = null;
        this.savedState.clear();
        // The lock, taken with a timeout, may already be released; this check keeps release from
        // running on an unheld lock.
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }
}
