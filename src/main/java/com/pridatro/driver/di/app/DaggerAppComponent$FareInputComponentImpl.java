/*
 * Injector for the fare input dialog. It holds only the app component, with no screen-level
 * objects or builder input. On each inject it reads a currency formatter and a vibration helper
 * from the app's providers.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog_MembersInjector;
import com.pridatro.driver.di.screen.impl.onjob.receipt.FareInputComponent;

final class DaggerAppComponent$FareInputComponentImpl implements FareInputComponent {
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$FareInputComponentImpl(DaggerAppComponent appComponent, byte unused) {
      this(appComponent);
   }

   private DaggerAppComponent$FareInputComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void inject(FareInputDialog dialog) {
      // Both dependencies come from app-level providers.
      FareInputDialog_MembersInjector.injectCurrencyFormatter(dialog, appComponent.currencyFormatterProvider.get());
      // Nothing is cached here, so repeated inject calls get whatever the app providers return
      // each time.
      FareInputDialog_MembersInjector.injectVibrateUtils(dialog, appComponent.vibrateUtilsProvider.get());
   }
}
