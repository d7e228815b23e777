/*
 * Creates the TransitDetailsFragment's component. DaggerAppComponent puts this builder's provider
 * in its support-fragment map, so it runs when such a fragment is injected. seedInstance stores
 * the fragment, and build() requires it before it creates the component from the parent and this
 * builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.transitdetails.di.TransitDetailsComponent$Builder;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the transit details fragment's component. The fragment must be seeded before build.
 */
final class DaggerAppComponent$TransitDetailsComponentBuilder extends TransitDetailsComponent$Builder {
  TransitDetailsFragment fragment;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$TransitDetailsComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(TransitDetailsFragment arg) {
    // Throws NullPointerException on a null fragment; a later call replaces the stored one.
    this.fragment = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<TransitDetailsFragment> build() {
    if (this.fragment == null) {
      throw new IllegalStateException(TransitDetailsFragment.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$TransitDetailsComponentImpl(this.component, this, (byte) 0);
  }
}
