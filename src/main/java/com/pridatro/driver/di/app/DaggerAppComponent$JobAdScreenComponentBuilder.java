/*
 * Collects the JobAdScreen instance that its component needs and then creates that component.
 * seedInstance must be called before build.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$JobAdScreenComponentBuilder extends JobAdScreenComponent$Builder {
  JobAdScreen screen;
  
  final DaggerAppComponent component;
  
  private DaggerAppComponent$JobAdScreenComponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }
  
  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$JobAdScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this(component);
  }
  
  @Override
  public final void seedInstance(JobAdScreen arg) {
    // A null argument is rejected here with NullPointerException, so a non-null screen is
    // guaranteed once set.
    this.screen = Preconditions.checkNotNull(arg);
  }
  
  @Override
  public final AndroidInjector build() {
    // The check fails only if seedInstance was never called. The error names the screen class, and
    // on success the builder itself is passed on so the component can read screen from it.
    if (this.screen == null) {
      throw new IllegalStateException(JobAdScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$JobAdScreenComponentImpl(this.component, this, (byte) 0);
  }
}
