/*
 * Produces the component for a seeded MandiriRegisterActivity under the app component. The
 * activity comes from seedInstance. build creates a default register module if none is set, checks
 * the activity, and constructs the component from the app component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent$Builder;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent$MandiriRegisterModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the MandiriRegisterActivity component. The activity must be seeded before build.
 */
final class DaggerAppComponent$MandiriRegisterComponentBuilder extends MandiriRegisterComponent$Builder {

  MandiriRegisterComponent$MandiriRegisterModule module;

  MandiriRegisterActivity activity;

  final DaggerAppComponent component;

  /**
   * The byte parameter is ignored; both the module and the activity are null until build and
   * seedInstance fill them.
   */
  DaggerAppComponent$MandiriRegisterComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(MandiriRegisterActivity arg) {
    this.activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<MandiriRegisterActivity> build() {
    // Once created, the module is kept, so repeated builds share it.
    if (this.module == null) {
      this.module = new MandiriRegisterComponent$MandiriRegisterModule();
    }
    if (this.activity == null) {
      throw new IllegalStateException(MandiriRegisterActivity.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$MandiriRegisterComponentImpl(this.component, this, (byte) 0);
  }
}
