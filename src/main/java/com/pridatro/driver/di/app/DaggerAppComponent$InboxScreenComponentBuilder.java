/*
 * Creates the component that injects an InboxListScreen, parented by the app component. The screen
 * goes in through seedInstance and must be there when build runs, since build hands this builder
 * to the new component along with the app component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.di.screen.impl.inbox.InboxScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the InboxListScreen component. The InboxListScreen must be seeded before build.
 */
final class DaggerAppComponent$InboxScreenComponentBuilder extends InboxScreenComponent$Builder {
  InboxListScreen seedInstance;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$InboxScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(InboxListScreen arg) {
    // Repeated calls overwrite the screen; a null call throws and keeps the old value.
    this.seedInstance = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<InboxListScreen> build() {
    if (this.seedInstance == null) {
      throw new IllegalStateException(InboxListScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$InboxScreenComponentImpl(this.component, this, (byte) 0);
  }
}
