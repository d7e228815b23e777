/*
 * Collects the work-steps screen before creating its subcomponent. seedInstance must be called
 * with a non-null screen before build. Otherwise build throws IllegalStateException, with a
 * message that names the screen class by its canonical name.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowWorkStepsScreen;
import com.pridatro.driver.di.screen.impl.streethailing.GrabNowWorkStepsScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$GrabNowWorkStepsScreenComponentBuilder extends GrabNowWorkStepsScreenComponent$Builder {
   /**
    * Stays null until seedInstance is called; build only checks it for null.
    */
   private GrabNowWorkStepsScreen screen;
   final DaggerAppComponent component;

   private DaggerAppComponent$GrabNowWorkStepsScreenComponentBuilder(DaggerAppComponent component) {
      this.component = component;
   }

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$GrabNowWorkStepsScreenComponentBuilder(DaggerAppComponent component, byte marker) {
      this(component);
   }

   @Override
   public final void seedInstance(GrabNowWorkStepsScreen instance) {
      // Rejects null when seeding.
      this.screen = Preconditions.checkNotNull(instance);
   }

   @Override
   public final AndroidInjector build() {
      if (this.screen == null) {
         throw new IllegalStateException(GrabNowWorkStepsScreen.class.getCanonicalName() + " must be set");
      } else {
         // Only the parent component is handed to the new subcomponent. The seeded screen serves
         // solely as the precondition checked above.
         return new DaggerAppComponent$GrabNowWorkStepsScreenComponentImpl(this.component, (byte) 0);
      }
   }
}
