/*
 * Creates the component that injects an OnJobActivity under the app component, after build has
 * confirmed that seedInstance stored the activity.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the OnJobActivity component. The OnJobActivity must be seeded before build.
 */
final class DaggerAppComponent$OnJobActivityComponentBuilder extends OnJobActivityComponent$Builder {
  /**
   * The seeded activity; null means seedInstance has not succeeded, which build reports as an
   * IllegalStateException.
   */
  OnJobActivity activity;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$OnJobActivityComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(OnJobActivity arg) {
    this.activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<OnJobActivity> build() {
    if (this.activity == null) {
      // The message is the activity's canonical class name followed by " must be set".
      throw new IllegalStateException(OnJobActivity.class.getCanonicalName() + " must be set");
    }
    // A new component is created on each call.
    return new DaggerAppComponent$OnJobActivityComponentImpl(this.component, this, (byte) 0);
  }
}
