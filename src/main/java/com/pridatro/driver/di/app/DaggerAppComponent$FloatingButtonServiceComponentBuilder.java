/*
 * Collects the floating button service for a new component and creates that component once the
 * service has been given.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.service.FloatingButtonServiceComponent$Builder;
import com.pridatro.driver.app.services.FloatingButtonService;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the FloatingButtonService component. The service must be seeded before build.
 */
final class DaggerAppComponent$FloatingButtonServiceComponentBuilder extends FloatingButtonServiceComponent$Builder {
  /**
   * Either unset or a non-null service, because seedInstance rejects null.
   */
  FloatingButtonService service;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$FloatingButtonServiceComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(FloatingButtonService arg) {
    // A null argument fails here rather than later in build.
    this.service = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FloatingButtonService> build() {
    // Catches a build call made without an earlier seedInstance call.
    if (this.service == null) {
      throw new IllegalStateException(FloatingButtonService.class.getCanonicalName() + " must be set");
    }
    // The component receives both the parent and this builder, which carries the seeded service.
    return new DaggerAppComponent$FloatingButtonServiceComponentImpl(this.component, this, (byte) 0);
  }
}
