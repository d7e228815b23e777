/*
 * Builds the pick-up/drop-off step component nested in a pooling tutorial screen component.
 * seedInstance stores the fragment, and build passes both the parent component and this builder to
 * the nested implementation, so the step is created under that one screen's component rather than
 * the app component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the FtuePickUpDropOffFragment component inside the pooling tutorial. The fragment must be seeded before
 * build.
 */
final class DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder extends FtuePickUpDropOffScreenComponent$Builder {
  FtuePickUpDropOffFragment fragment;

  /**
   * The enclosing pooling tutorial component that created this builder; build hands it on
   * unchanged.
   */
  final DaggerAppComponent$PoolingFtueScreenComponentImpl parent;

  DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder(DaggerAppComponent$PoolingFtueScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(FtuePickUpDropOffFragment arg) {
    this.fragment = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FtuePickUpDropOffFragment> build() {
    if (this.fragment == null) {
      throw new IllegalStateException(FtuePickUpDropOffFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$PoolingFtueScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl(this.parent, this, (byte) 0);
  }
}
