/*
 * Produces the component that injects the seeded MandiriLoginActivity, parented by the app
 * component; build fails unless seedInstance has stored the activity.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent$Builder;


import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the MandiriLoginActivity component. The activity must be seeded before build.
 */
final class DaggerAppComponent$MandiriLoginComponentBuilder extends MandiriLoginComponent$Builder {

  MandiriLoginActivity activity;

  final DaggerAppComponent component;

  /**
   * The byte parameter is ignored; only the app component is kept, and the activity stays null
   * until it is seeded.
   */
  DaggerAppComponent$MandiriLoginComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(MandiriLoginActivity arg) {
    this.activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<MandiriLoginActivity> build() {
    if (this.activity == null) {
      throw new IllegalStateException(MandiriLoginActivity.class.getCanonicalName() + " must be set");
    }
    // Each call makes a new component backed by the same builder.
    return new DaggerAppComponent$MandiriLoginComponentImpl(this.component, this, (byte) 0);
  }
}
