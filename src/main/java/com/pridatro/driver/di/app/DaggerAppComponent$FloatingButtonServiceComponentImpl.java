/*
 * Builds and injects the floating button service's dependencies. The constructor wraps the
 * builder's service in a provider. It then makes a memoized helper provider that combines the
 * service with the parent's application, window manager, vibration and activity-monitor providers.
 * inject sets that helper on the service, so repeated injects through one component pass the same
 * helper.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.services.FloatingButtonService;
import com.pridatro.driver.app.services.FloatingButtonService_MembersInjector;
import com.pridatro.driver.app.utils.FloatingButtonHelper;
import com.pridatro.driver.di.service.FloatingButtonServiceComponent;
import com.pridatro.driver.di.service.FloatingButtonServiceComponent_FloatingButtonServiceModule_ProvideFloatingButtonHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$FloatingButtonServiceComponentImpl implements FloatingButtonServiceComponent {
   private Provider<FloatingButtonService> serviceProvider;
   private Provider<FloatingButtonHelper> helperProvider;
   final DaggerAppComponent component;

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$FloatingButtonServiceComponentImpl(
      DaggerAppComponent component, DaggerAppComponent$FloatingButtonServiceComponentBuilder builder, byte marker
   ) {
      this(component, builder);
   }

   private DaggerAppComponent$FloatingButtonServiceComponentImpl(
      DaggerAppComponent component, DaggerAppComponent$FloatingButtonServiceComponentBuilder builder
   ) {
      this.component = component;
      // Must be assigned before the helper provider, whose factory receives this field's value.
      this.serviceProvider = InstanceFactory.create(builder.service);
      // DoubleCheck creates the helper on the first get and returns it on every later get.
      this.helperProvider = DoubleCheck.provider(
         FloatingButtonServiceComponent_FloatingButtonServiceModule_ProvideFloatingButtonHelperFactory.create(
            this.serviceProvider, component.androidApplicationProvider, component.windowManagerProvider, component.vibrateUtilsProvider, component.activityMonitorProvider
         )
      );
   }

   @Override
   public final void inject(FloatingButtonService instance) {
      // The helper is the only member injected into the service.
      FloatingButtonService_MembersInjector.injectHelper(instance, this.helperProvider.get());
   }
}
