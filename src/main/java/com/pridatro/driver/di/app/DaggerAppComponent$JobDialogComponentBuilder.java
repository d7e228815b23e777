/*
 * Holds the JobDialogFragment to be injected and builds a JobDialogComponentImpl around it.
 * seedInstance must run before build. The fragment is kept in a package-visible field that the
 * component reads once, in its constructor.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$JobDialogComponentBuilder extends JobDialogComponent$Builder {

    final DaggerAppComponent component;
    JobDialogFragment jobDialogFragment;

    private DaggerAppComponent$JobDialogComponentBuilder(final DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    DaggerAppComponent$JobDialogComponentBuilder(DaggerAppComponent daggerAppComponent, byte b) {
        this(daggerAppComponent);
    }

    @Override // dagger.android.AndroidInjector.Builder
    public final AndroidInjector<JobDialogFragment> build() {
        // If no fragment was seeded, build throws IllegalStateException whose message is the
        // fragment's canonical class name followed by " must be set". Each successful call makes a
        // new component with its own cached objects.
        if (this.jobDialogFragment != null) {
            return new DaggerAppComponent$JobDialogComponentImpl(this.component, this, (byte) 0);
        }
        throw new IllegalStateException(JobDialogFragment.class.getCanonicalName() + " must be set");
    }

    @Override // dagger.android.AndroidInjector.Builder
    public final void seedInstance(JobDialogFragment jobDialogFragment) {
        // checkNotNull rejects null with NullPointerException, so only a real fragment can reach
        // build.
        this.jobDialogFragment = Preconditions.checkNotNull(jobDialogFragment);
    }
}
