/*
 * Checks that a download manager receiver was supplied and then creates its component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.receiver.DownloadManagerReceiverComponent$Builder;
import com.pridatro.driver.app.receivers.DownloadManagerReceiver;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the DownloadManagerReceiver component. The receiver must be seeded before build.
 */
final class DaggerAppComponent$DownloadManagerReceiverComponentBuilder extends DownloadManagerReceiverComponent$Builder {
  /**
   * Only checked in build. The component is constructed without this builder, so the receiver is
   * not passed on from here.
   */
  DownloadManagerReceiver receiver;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$DownloadManagerReceiverComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(DownloadManagerReceiver arg) {
    // A null argument fails immediately.
    this.receiver = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<DownloadManagerReceiver> build() {
    // Throws when seedInstance was never called, even though the receiver is not used afterwards.
    if (this.receiver == null) {
      throw new IllegalStateException(DownloadManagerReceiver.class.getCanonicalName() + " must be set");
    }
    // Unlike most builders here, only the parent component is passed, not the builder.
    return new DaggerAppComponent$DownloadManagerReceiverComponentImpl(this.component, (byte) 0);
  }
}
