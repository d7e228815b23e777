/*
 * Collects the set-tag fragment for a child of the saved favourites screen component and creates
 * that child component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the set-tag component under the FavSavedScreen component. The fragment must be
 * seeded before build.
 */
final class DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentBuilder extends FavouriteLocationSetTagComponent$Builder {
  /**
   * Either unset or a non-null fragment, because seedInstance rejects null.
   */
  FavouriteLocationSetTagFragment fragment;

  /**
   * Screen-level parent from which the child is built, rather than from the app component.
   */
  final DaggerAppComponent$FavSavedScreenComponentImpl parent;

  DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentBuilder(DaggerAppComponent$FavSavedScreenComponentImpl parent, byte unused) {
    this.parent = parent;
  }

  @Override
  public final void seedInstance(FavouriteLocationSetTagFragment arg) {
    // A null argument fails immediately.
    this.fragment = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<FavouriteLocationSetTagFragment> build() {
    // Reached when no fragment was seeded.
    if (this.fragment == null) {
      throw new IllegalStateException(FavouriteLocationSetTagFragment.class.getCanonicalName() + " must be set");
    }
    // Passes the parent and this builder, so the child gets both the screen component and the
    // seeded fragment.
    return new DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentImpl(this.parent, this, (byte) 0);
  }
}
