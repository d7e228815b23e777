/*
 * Produces the injector for FtuePickUpDropOffFragment inside the assignment tutorial screen's
 * component. The fragment must be seeded before build, which then creates
 * DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl
 * from the parent component and this builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;
import com.pridatro.driver.di.screen.impl.ftue.FtuePickUpDropOffScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the FtuePickUpDropOffFragment component inside the AssignmentTutorialScreen. The fragment must be seeded before build.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder extends FtuePickUpDropOffScreenComponent$Builder {
  FtuePickUpDropOffFragment seedInstance;

  final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent;

  DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentBuilder(DaggerAppComponent$AssignmentTutorialScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(FtuePickUpDropOffFragment arg) {
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FtuePickUpDropOffFragment> build() {
    // A missing seed stops here with an IllegalStateException that names
    // FtuePickUpDropOffFragment.
    if (this.seedInstance == null) {
      throw new IllegalStateException(FtuePickUpDropOffFragment.class.getCanonicalName() + " must be set");
    }
    // Unlike the job fragment's builder, this one passes itself along with the parent, so the new
    // component has access to the seeded fragment in seedInstance.
    return new DaggerAppComponent$AssignmentTutorialScreenComponentImpl$FtuePickUpDropOffScreenComponentImpl(this.parent, this, (byte) 0);
  }
}
