/*
 * Gates the creation of the InstallationReceiver component on a receiver having been seeded, then
 * creates that component under the app component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.receiver.InstallationReceiverComponent$Builder;
import com.pridatro.driver.app.receivers.InstallationReceiver;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the InstallationReceiver component. The receiver must be seeded before build.
 */
final class DaggerAppComponent$InstallationReceiverComponentBuilder extends InstallationReceiverComponent$Builder {
  InstallationReceiver receiver;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$InstallationReceiverComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(InstallationReceiver arg) {
    // A null receiver is refused with NullPointerException, and the earlier value, if any, is
    // kept.
    this.receiver = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<InstallationReceiver> build() {
    if (this.receiver == null) {
      // Raised when build runs before any successful seedInstance.
      throw new IllegalStateException(InstallationReceiver.class.getCanonicalName() + " must be set");
    }
    // Every call returns a new component.
    return new DaggerAppComponent$InstallationReceiverComponentImpl(this.component, (byte) 0);
  }
}
