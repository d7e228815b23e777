/*
 * Creates the component that injects an OnGrabFoodJobActivity under the app component. build
 * refuses to run until seedInstance has stored the activity, then hands the app component and this
 * builder to the new component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the OnGrabFoodJobActivity component. The OnGrabFoodJobActivity must be seeded before build.
 */
final class DaggerAppComponent$OnGrabFoodJobActivityComponentBuilder extends OnGrabFoodJobActivityComponent$Builder {
  OnGrabFoodJobActivity activity;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$OnGrabFoodJobActivityComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(OnGrabFoodJobActivity arg) {
    // Null input throws NullPointerException and leaves the field unchanged; later calls replace
    // earlier ones.
    this.activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<OnGrabFoodJobActivity> build() {
    if (this.activity == null) {
      throw new IllegalStateException(OnGrabFoodJobActivity.class.getCanonicalName() + " must be set");
    }
    // Each call yields a separate component tied to this builder.
    return new DaggerAppComponent$OnGrabFoodJobActivityComponentImpl(this.component, this, (byte) 0);
  }
}
