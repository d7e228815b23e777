/*
 * Builds the sample receipt component nested in a pooling tutorial screen component, in two steps.
 * seedInstance keeps the non-null fragment, then build checks that it was kept and constructs the
 * nested implementation from the parent component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueReceiptScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the PoolingFtueReceiptFragment component inside the pooling tutorial. The fragment must be seeded before
 * build.
 */
final class DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder extends PoolingFtueReceiptScreenComponent$Builder {
  PoolingFtueReceiptFragment fragment;

  final DaggerAppComponent$PoolingFtueScreenComponentImpl parent;

  DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentBuilder(DaggerAppComponent$PoolingFtueScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(PoolingFtueReceiptFragment arg) {
    this.fragment = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<PoolingFtueReceiptFragment> build() {
    // Calling build without seedInstance fails here, before any component is made, with the
    // fragment's canonical class name in the message.
    if (this.fragment == null) {
      throw new IllegalStateException(PoolingFtueReceiptFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$PoolingFtueScreenComponentImpl$PoolingFtueReceiptScreenComponentImpl(this.parent, this, (byte) 0);
  }
}
