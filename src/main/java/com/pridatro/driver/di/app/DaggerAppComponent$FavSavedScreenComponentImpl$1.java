/*
 * Supplies set-tag builders for fragments under the saved favourites screen, creating one new
 * builder on every get.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent$Builder;

import javax.inject.Provider;

/**
 * Hands out a new set-tag builder bound to the FavSavedScreen component on each get.
 */
final class DaggerAppComponent$FavSavedScreenComponentImpl$1 implements Provider<FavouriteLocationSetTagComponent$Builder> {
  /**
   * Given to every builder, so each set-tag component hangs off this screen component rather than
   * the app component.
   */
  final DaggerAppComponent$FavSavedScreenComponentImpl parent;

  DaggerAppComponent$FavSavedScreenComponentImpl$1(DaggerAppComponent$FavSavedScreenComponentImpl parent) {
    this.parent = parent;
  }

  @Override
  public FavouriteLocationSetTagComponent$Builder get() {
    // No caching happens here: each request gets its own builder, so seeded fragments are never
    // shared between builders.
    return new DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentBuilder(parent, (byte) 0);
  }
}
