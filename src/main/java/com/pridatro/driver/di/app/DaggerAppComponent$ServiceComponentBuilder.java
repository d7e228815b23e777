/*
 * Builds the component that injects a GrabService. DaggerAppComponent's
 * serviceComponentBuilderProvider creates one builder per injection and is keyed in its service
 * map under GrabService. dagger-android calls seedInstance with the service and then build().
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.service.ServiceComponent$Builder;
import com.pridatro.driver.internal.service.GrabService;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the GrabService component. The grabService must be seeded before build.
 */
final class DaggerAppComponent$ServiceComponentBuilder extends ServiceComponent$Builder {
  GrabService grabService;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$ServiceComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(GrabService arg) {
    this.grabService = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<GrabService> build() {
    // No component can be made without a seeded service, so this throws IllegalStateException
    // naming the class.
    if (this.grabService == null) {
      throw new IllegalStateException(GrabService.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$ServiceComponentImpl(this.component, this, (byte) 0);
  }
}
