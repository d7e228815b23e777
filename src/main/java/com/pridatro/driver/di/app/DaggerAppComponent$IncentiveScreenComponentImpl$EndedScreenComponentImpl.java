/*
 * Builds the dependencies of an EndedScreen fragment that lives under the incentives screen's
 * component, and sets its fields when inject is called. The constructor only records the parent
 * component and the screen seeded into the builder. Nothing else is cached here, so each inject
 * call asks the parent, and the application component reached through parent.component, for fresh
 * values. The builder's screen is copied once and reused for every later injection.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.EndedAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent_EndedScreenModule_ProvideAdapterFactory;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent_EndedScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent_EndedScreenModule_ProvideSummarisedScorecardItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent_EndedScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentImpl implements EndedScreenComponent {
  /**
   * Screen seeded through the builder; it feeds the view-model and lifecycle providers and need
   * not be the same object that is passed to inject.
   */
  private EndedScreen screen;
  
  /**
   * Enclosing incentives component: it supplies the child fragment injector and the
   * IncentivesScreen used for scorecard items, and its component field gives access to the
   * app-wide providers.
   */
  final DaggerAppComponent$IncentiveScreenComponentImpl parent;
  
  // Entry point for the builder; the byte argument is unused.
  DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentImpl(DaggerAppComponent$IncentiveScreenComponentImpl parent, DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentBuilder builder, byte unused) {
    this(parent, builder);
  }
  
  private DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentImpl(DaggerAppComponent$IncentiveScreenComponentImpl parent, DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentBuilder builder) {
    this.parent = parent;
    this.screen = builder.screen;
  }
  
  @Override
  public final void inject(EndedScreen endedScreen) {
    injectMembers(endedScreen);
  }
  
  /**
   * The child fragment injector is set first. An adapter is then built around a scorecard-item
   * view model. The socket sender and service manager are fetched, and the view model is injected
   * last. If any module method returns null, checkNotNull throws NullPointerException with the
   * quoted message, and the fragment is left with only its child injector set.
   */
  private EndedScreen injectMembers(EndedScreen instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.parent.fragmentInjector());
    EndedScreen boundScreen = this.screen;
    // The scorecard item view model takes the parent's IncentivesScreen, not this fragment,
    // together with the calendar, analytics and vibrate utilities; its null check runs before the
    // adapter factory sees it.
    EndedAdapter endedAdapter = Preconditions.checkNotNull(EndedScreenComponent_EndedScreenModule_ProvideAdapterFactory.create(Preconditions.checkNotNull(EndedScreenComponent_EndedScreenModule_ProvideSummarisedScorecardItemViewModelFactory.create(this.parent.screen, this.parent.component.calendarUtilsProvider.get(), this.parent.component.analyticsManagerProvider.get(), this.parent.component.vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    SocketMessageSenderImpl socketMessageSenderImpl = this.parent.component.socketMessageSenderImplProvider.get();
    GrabServiceManager grabServiceManager = this.parent.component.grabServiceManagerProvider.get();
    Preconditions.checkNotNull(EndedScreenComponent_EndedScreenModule_ProvideLifecycleTransformerFactory.create(this.screen), "Cannot return null from a non-@Nullable @Provides method");
    // The view model receives the seeded boundScreen rather than instance, along with the adapter
    // built above.
    EndedScreen_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(EndedScreenComponent_EndedScreenModule_ProvideViewModelFactory.create(boundScreen, endedAdapter, socketMessageSenderImpl, grabServiceManager), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }
}
