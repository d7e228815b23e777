/*
 * Collects the ATMTutorialScreen that the parent DaggerAppComponent wants injected, along with a
 * module, and turns them into the screen's injector. Callers must call seedInstance before build.
 * build then supplies a default ATMTutorialComponent$ATMTutorialModule when none was set and
 * passes this builder itself to DaggerAppComponent$ATMTutorialComponentImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.di.screen.impl.mandiri.atm.ATMTutorialComponent$ATMTutorialModule;
import com.pridatro.driver.di.screen.impl.mandiri.atm.ATMTutorialComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the ATMTutorialScreen component. The ATMTutorialScreen must be seeded before build.
 */
final class DaggerAppComponent$ATMTutorialComponentBuilder extends ATMTutorialComponent$Builder {
  ATMTutorialComponent$ATMTutorialModule atmTutorialModule;

  ATMTutorialScreen seedInstance;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$ATMTutorialComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(ATMTutorialScreen arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<ATMTutorialScreen> build() {
    // The module is created only when missing, so build never passes on a null module, and a
    // second build reuses the module made by the first.
    if (this.atmTutorialModule == null) {
      this.atmTutorialModule = new ATMTutorialComponent$ATMTutorialModule();
    }
    if (this.seedInstance == null) {
      throw new IllegalStateException(ATMTutorialScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ATMTutorialComponentImpl(this.component, this, (byte) 0);
  }
}
