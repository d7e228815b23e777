/*
 * Holds the pin code dialog activity until build creates its injector. build fails with
 * IllegalStateException when seedInstance was never called, and seedInstance itself rejects null.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity;
import com.pridatro.driver.di.screen.impl.cashout.PinCodeDialogComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$PinCodeDialogComponentBuilder extends PinCodeDialogComponent$Builder {
  private PinCodeDialogActivity activity;

  final DaggerAppComponent component;

  private DaggerAppComponent$PinCodeDialogComponentBuilder(DaggerAppComponent paramDaggerAppComponent) {
    this.component = paramDaggerAppComponent;
  }

  DaggerAppComponent$PinCodeDialogComponentBuilder(DaggerAppComponent paramDaggerAppComponent, byte paramByte) {
    this(paramDaggerAppComponent);
  }

  @Override
  public final AndroidInjector build() {
    if (this.activity != null)
      return new DaggerAppComponent$PinCodeDialogComponentImpl(this.component, (byte) 0); 
    throw new IllegalStateException(PinCodeDialogActivity.class.getCanonicalName() + " must be set");
  }

  @Override
  public final void seedInstance(PinCodeDialogActivity paramObject) {
    // Calling seedInstance again replaces the earlier activity; only the last one counts for the
    // check in build.
    this.activity = Preconditions.checkNotNull(paramObject);
  }
}
