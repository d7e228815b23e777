/*
 * Builds the objects a SplashScreen needs and sets them on it. The private constructor wraps the
 * screen instance from the builder. It then chains module factories, most wrapped in DoubleCheck
 * so each yields one instance per component, and these also draw on app-wide providers held by the
 * parent DaggerAppComponent. The constructor itself builds no screen dependency; each object is
 * made on the first get() of its provider. inject(SplashScreen) sets the base-activity fragment
 * injectors first, then the permission manager, legacy presenter, progress dialog and presenter.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacyDeepLinkHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacySplashPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashIntentHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashViewContract;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideActivityFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideLandingViewContractFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideLegacyDeepLinkHandlerFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideLegacyPresenterFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvidePermissionManagerFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvidePresenterFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent_SplashScreenModule_ProvideSplashIntentHandlerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Subcomponent for SplashScreen. Every provider is wired in the constructor and only read in
 * injectSplashScreen, which is reached through inject(SplashScreen).
 */
final class DaggerAppComponent$SplashScreenComponentImpl implements SplashScreenComponent {

  /**
   * Parent component: it supplies the app-wide providers passed into this component's factories
   * and the fragment injector read during injection.
   */
  final DaggerAppComponent component;

  private Provider<PermissionManager> permissionManager;

  private Provider<LegacyDeepLinkHandler> legacyDeepLinkHandler;

  private Provider<LegacySplashPresenter> legacySplashPresenter;

  private Provider<ScreenProgressDialog> progressDialog;

  private Provider<Activity> activity;

  /**
   * Unscoped, so every get() on this field alone would make a new ResourcesProviderImpl; it is
   * only read through resourcesProvider, which caches the result.
   */
  private Provider<ResourcesProviderImpl> resourcesProviderImpl;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<SplashViewContract> landingViewContract;

  private Provider<LifecycleTransformer> lifecycleTransformer;

  private Provider<SplashIntentHandler> splashIntentHandler;

  private Provider<SplashPresenter> presenter;

  private Provider<SplashScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$SplashScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$SplashScreenComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  /**
   * Field order matters here. Each factory captures the provider fields it is given at this
   * moment, so a provider must be assigned before any line that passes it on, or the factory would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private DaggerAppComponent$SplashScreenComponentImpl(DaggerAppComponent component, final DaggerAppComponent$SplashScreenComponentBuilder builder) {
    this.component = component;


    // Wraps the screen handed to the builder, and InstanceFactory rejects null, so the builder's
    // screen must be set before construction. It comes first because most providers below take it.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.permissionManager = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvidePermissionManagerFactory.create(builder.module, component.androidApplicationProvider, screenProvider ));
    this.legacyDeepLinkHandler = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideLegacyDeepLinkHandlerFactory.create(builder.module));
    // Takes legacyDeepLinkHandler, which is why that provider is created on the line above.
    this.legacySplashPresenter = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideLegacyPresenterFactory.create(builder.module, component.androidApplicationProvider, component.mainSharedPrefsProvider, legacyDeepLinkHandler ));
    this.progressDialog = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideScreenProgressDialogFactory.create(builder.module, screenProvider ));
    this.activity = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideActivityFactory.create(screenProvider ));
    // The activity provider is derived from the screen and feeds the resources provider, so this
    // line must follow the activity line.
    this.resourcesProviderImpl = ResourcesProviderImpl_Factory.create(activity );
    // The raw cast lets the cached ResourcesProviderImpl serve as a ResourcesProvider; this cast
    // is what the unchecked suppression on the constructor covers.
    this.resourcesProvider = DoubleCheck.provider((Provider) resourcesProviderImpl);
    this.landingViewContract = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideLandingViewContractFactory.create(screenProvider ));
    this.lifecycleTransformer = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider ));
    this.splashIntentHandler = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvideSplashIntentHandlerFactory.create(screenProvider, component.mainSharedPrefsProvider, component.settingsSharedPrefsProvider, component.connectionStatusHolderProvider, component.activityMonitorProvider ));
    // Assigned last because it consumes seven of this component's own providers. permissionManager
    // and progressDialog are DoubleCheck-cached, so the presenter receives the same instances that
    // injectSplashScreen puts into the screen.
    this.presenter = DoubleCheck.provider(SplashScreenComponent_SplashScreenModule_ProvidePresenterFactory.create(resourcesProvider, component.mainSharedPrefsProvider, landingViewContract, permissionManager, progressDialog, lifecycleTransformer, splashIntentHandler, component.configSharedPreferencesProvider, component.availabilitySharedPrefsProvider, component.grabServiceManagerProvider ));
  }

  @Override
  public final void inject(SplashScreen injectee) {
    injectSplashScreen(injectee);
  }

  /**
   * Example of the caching: permissionManager.get() builds the manager on its first call. When
   * presenter.get() later builds the presenter, it reuses that cached manager instead of making a
   * second one. A second inject on the same component hands over the same four objects again.
   */
  private SplashScreen injectSplashScreen(SplashScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    SplashScreen_MembersInjector.injectPermissionManager(instance, permissionManager.get());
    SplashScreen_MembersInjector.injectLegacySplashPresenter(instance, legacySplashPresenter.get());
    SplashScreen_MembersInjector.injectProgressDialog(instance, progressDialog.get());
    SplashScreen_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

}
