/*
 * Builds the object graph for the saved-favourites screen and injects it into that screen. The
 * constructor wraps the builder's screen in a provider. It then wires the screen-level providers
 * in dependency order, and each one is memoized with DoubleCheck, so repeated gets on this
 * component return one instance. App-wide providers such as services, shared preferences and
 * analytics come from the parent DaggerAppComponent. inject gives the screen a fragment injector
 * map and the screen view model. The first get of that view model pulls the whole chain: adapter,
 * item view model, presenter, toast, dialogs and auth checker.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocViewModelFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationAdapterFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideFavPresenterFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideGoogleSignInDelegateFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideOAuthCheckerDelegateFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent$Builder;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

final class DaggerAppComponent$FavSavedScreenComponentImpl implements FavSavedScreenComponent {
   /**
    * Yields the builder for the tag fragment's subcomponent. It is constructed with this
    * component, so that subcomponent can reach the screen-level providers held here.
    */
   private Provider<FavouriteLocationSetTagComponent$Builder> tagBuilderProvider;
   private Provider<FavSavedScreen> screenProvider;
   /**
    * Not private, so other classes in this package can read it directly.
    */
   Provider<FavPresenter> presenterProvider;
   private Provider<LifecycleTransformer> lifecycleTransformerProvider;
   private Provider<GoogleSignInDelegate> googleSignInDelegateProvider;
   private Provider<ScreenAlertDialog> screenAlertDialogProvider;
   private Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;
   private Provider<ScreenToast> screenToastProvider;
   private Provider<ScreenProgressDialog> screenProgressDialogProvider;
   private Provider<FavLocationItemViewModel> favLocationItemViewModelProvider;
   private Provider<FavLocationAdapter> favLocationAdapterProvider;
   private Provider<FavSavedViewModel> favSavedViewModelProvider;
   /**
    * The parent component whose app-wide providers are mixed into every screen-level factory
    * below.
    */
   final DaggerAppComponent component;

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$FavSavedScreenComponentImpl(
      DaggerAppComponent component, DaggerAppComponent$FavSavedScreenComponentBuilder builder, byte marker
   ) {
      this(component, builder);
   }

   private DaggerAppComponent$FavSavedScreenComponentImpl(
      DaggerAppComponent component, DaggerAppComponent$FavSavedScreenComponentBuilder builder
   ) {
      this.component = component;
      this.tagBuilderProvider = new DaggerAppComponent$FavSavedScreenComponentImpl$1(this);
      // Wraps the screen the builder was seeded with, so every provider that depends on the screen
      // receives that same object.
      this.screenProvider = InstanceFactory.create(builder.screen);
      // The presenter factory takes no inputs. Because it is memoized, the item view model and the
      // screen view model both get the one presenter instance.
      this.presenterProvider = DoubleCheck.provider(FavSavedScreenComponent_FavSavedScreenModule_ProvideFavPresenterFactory.create());
      this.lifecycleTransformerProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideLifecycleTransformerFactory.create(this.screenProvider)
      );
      this.googleSignInDelegateProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideGoogleSignInDelegateFactory.create(this.screenProvider)
      );
      // The alert dialog depends on the screen plus three app-wide providers. It is later shared
      // by the auth checker, the item view model and the screen view model.
      this.screenAlertDialogProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenAlertDialogFactory.create(
            this.screenProvider, component.androidApplicationProvider, component.grabServiceManagerProvider, component.vibrateUtilsProvider
         )
      );
      // Must be assigned after the sign-in delegate and alert dialog fields. create receives those
      // fields' current values, so moving this line earlier would hand it null providers.
      this.authCheckerDelegateProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideOAuthCheckerDelegateFactory.create(
            this.screenProvider,
            component.oAuthServiceProvider,
            component.appTokenStorageProvider,
            this.googleSignInDelegateProvider,
            this.screenAlertDialogProvider
         )
      );
      this.screenToastProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenToastFactory.create(this.screenProvider)
      );
      this.screenProgressDialogProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenProgressDialogFactory.create(this.screenProvider)
      );
      // The item view model takes the same memoized toast, progress dialog, alert dialog and
      // presenter providers that the screen view model uses, so both act on shared instances.
      this.favLocationItemViewModelProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationItemViewModelFactory.create(
            this.screenProvider,
            this.screenToastProvider,
            this.lifecycleTransformerProvider,
            component.favLocServiceProvider,
            component.favLocSharedPrefsProvider,
            component.vibrateUtilsProvider,
            component.analyticsManagerProvider,
            component.availabilitySharedPrefsProvider,
            component.mainSharedPrefsProvider,
            component.socketMessageSenderImplProvider,
            this.screenProgressDialogProvider,
            this.screenAlertDialogProvider,
            this.presenterProvider,
            component.configSharedPreferencesProvider
         )
      );
      // The adapter depends only on the item view model provider. Since that provider is memoized,
      // the adapter is always given a single item view model.
      this.favLocationAdapterProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationAdapterFactory.create(this.favLocationItemViewModelProvider)
      );
      // Assigned last because it needs the adapter and auth checker providers built above. It is
      // the only provider that inject reads directly.
      this.favSavedViewModelProvider = DoubleCheck.provider(
         FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocViewModelFactory.create(
            this.screenProvider,
            this.presenterProvider,
            this.lifecycleTransformerProvider,
            this.authCheckerDelegateProvider,
            component.mainSharedPrefsProvider,
            component.favLocServiceProvider,
            this.favLocationAdapterProvider,
            component.vibrateUtilsProvider,
            component.inputMethodHelperProvider,
            component.positionManagerProvider,
            component.favLocSharedPrefsProvider,
            this.screenToastProvider,
            component.analyticsManagerProvider,
            this.screenAlertDialogProvider
         )
      );
   }

   /**
    * Builds a new DispatchingAndroidInjector on each call from a six-entry map of fragment classes
    * to builder providers. Five entries use the parent's builders; the tag fragment uses this
    * component's builder, so it gets the screen-level graph.
    */
   @Override
   public final void inject(FavSavedScreen screen) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
         screen,
         DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (java.util.Map) MapBuilder.newMapBuilder(6)
               .put(ScheduledJobDetailScreen.class, this.component.scheduledJobDetailScreenComponentBuilderProvider)
               .put(TransitDetailsFragment.class, this.component.transitDetailsComponentBuilderProvider)
               .put(FareInputDialog.class, this.component.fareInputComponentBuilderProvider)
               .put(EnhancedReceiptDialogFragment.class, this.component.receiptScreenComponentBuilderProvider)
               .put(JobDialogFragment.class, this.component.jobDialogComponentBuilderProvider)
               .put(FavouriteLocationSetTagFragment.class, this.tagBuilderProvider)
               .build()
         )
      );
      // The framework fragment injector comes from a static method on the parent, not from this
      // component.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // The first get builds the view model and everything it depends on. Later injects through
      // the same component receive that same instance.
      FavSavedScreen_MembersInjector.injectViewModel(screen, this.favSavedViewModelProvider.get());
   }
}
