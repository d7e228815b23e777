/*
 * Collects the tips screen before creating its subcomponent. seedInstance must be called with a
 * non-null screen before build. Otherwise build throws IllegalStateException, with a message that
 * names the screen class by its canonical name.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;
import com.pridatro.driver.di.screen.impl.streethailing.GrabNowTipsScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$GrabNowTipsScreenComponentBuilder extends GrabNowTipsScreenComponent$Builder {
   /**
    * Stays null until seedInstance is called; build only checks it for null.
    */
   private GrabNowTipsScreen screen;
   final DaggerAppComponent component;

   private DaggerAppComponent$GrabNowTipsScreenComponentBuilder(DaggerAppComponent component) {
      this.component = component;
   }

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$GrabNowTipsScreenComponentBuilder(DaggerAppComponent component, byte marker) {
      this(component);
   }

   @Override
   public final void seedInstance(GrabNowTipsScreen instance) {
      // Rejects null when seeding.
      this.screen = Preconditions.checkNotNull(instance);
   }

   @Override
   public final AndroidInjector build() {
      if (this.screen == null) {
         throw new IllegalStateException(GrabNowTipsScreen.class.getCanonicalName() + " must be set");
      } else {
         // Only the parent component reaches the new subcomponent. The seeded screen serves solely
         // as the precondition checked above.
         return new DaggerAppComponent$GrabNowTipsScreenComponentImpl(this.component, (byte) 0);
      }
   }
}
