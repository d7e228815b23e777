/*
 * Dagger subcomponent that wires the digit code pair screen. The builder supplies the screen
 * instance. The constructor turns that instance into a provider and wraps the alert dialog factory
 * once. inject then fills the screen's fields from that dialog provider and from the app
 * component's shared providers. Of these objects, only the alert dialog is memoized at this level.
 * Every other value comes from the app component, whose providers decide their own caching.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.streethailing.DigitCodePairScreenComponent;
import com.pridatro.driver.di.screen.impl.streethailing.DigitCodePairScreenComponent_DigitCodePairScreenModule_ProvideScreenAlertDialogFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$DigitCodePairScreenComponentImpl implements DigitCodePairScreenComponent {
   private Provider<DigitCodePairScreen> screenProvider;
   private Provider<ScreenAlertDialog> alertDialogProvider;
   /**
    * Parent that holds the application-wide providers read by both the constructor and inject.
    */
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$DigitCodePairScreenComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$DigitCodePairScreenComponentBuilder builder, byte unused) {
      this(appComponent, builder);
   }

   private DaggerAppComponent$DigitCodePairScreenComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$DigitCodePairScreenComponentBuilder builder) {
      this.appComponent = appComponent;
      // Wraps the screen given to the builder so it can feed factories that expect a Provider; it
      // must be assigned before the dialog provider below, which receives it.
      this.screenProvider = InstanceFactory.create(builder.digitCodePairScreen);
      // DoubleCheck memoizes the factory: the first get builds the dialog from the screen,
      // application, service manager and vibration providers, and later gets on this component
      // return that same dialog.
      this.alertDialogProvider = DoubleCheck.provider(DigitCodePairScreenComponent_DigitCodePairScreenModule_ProvideScreenAlertDialogFactory.create(this.screenProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider));
   }

   @Override
   public final void inject(DigitCodePairScreen screen) {
      // Base-class fields from DaggerAppCompatActivity come first: the dispatching injector for
      // support fragments, then the one for framework fragments.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, appComponent.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      DigitCodePairScreen_MembersInjector.injectSounds(screen, appComponent.soundsProvider.get());
      DigitCodePairScreen_MembersInjector.injectVibrateUtils(screen, appComponent.vibrateUtilsProvider.get());
      // The dialog was built around the screen given to the builder, not necessarily this
      // argument, and a second inject on the same component receives the same dialog object.
      DigitCodePairScreen_MembersInjector.injectAlertDialog(screen, this.alertDialogProvider.get());
      DigitCodePairScreen_MembersInjector.injectAnalyticsManager(screen, appComponent.analyticsManagerProvider.get());
   }
}
