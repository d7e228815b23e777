/*
 * Builds the dependencies of an InProgressScreen fragment nested under the incentives screen's
 * component, and fills its fields on inject. It mirrors the ended-screen variant, with one
 * difference: the view model also receives the parent's ResourcesProvider. The constructor stores
 * only the parent and the screen seeded by the builder. Every other value is requested from the
 * parent or from the application component each time inject runs.
 */
package com.pridatro.driver.di.app;

import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent_InProgressScreenModule_ProvideAdapterFactory;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent_InProgressScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent_InProgressScreenModule_ProvideSummarisedScorecardItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent_InProgressScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentImpl implements InProgressScreenComponent {
  /**
   * Screen taken from the builder at construction; it is passed to the view-model and lifecycle
   * providers and may differ from the object handed to inject.
   */
  private InProgressScreen screen;
  
  /**
   * Parent incentives component, read for its fragment injector, its IncentivesScreen, its shared
   * resourcesProvider and, through component, the application-level providers.
   */
  final DaggerAppComponent$IncentiveScreenComponentImpl parent;
  
  // Entry point for the builder; the byte argument is unused.
  DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentImpl(DaggerAppComponent$IncentiveScreenComponentImpl parent, DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentBuilder builder, byte unused) {
    this(parent, builder);
  }
  
  private DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentImpl(DaggerAppComponent$IncentiveScreenComponentImpl parent, DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentBuilder builder) {
    this.parent = parent;
    this.screen = builder.screen;
  }
  
  @Override
  public final void inject(InProgressScreen inProgressScreen) {
    injectMembers(inProgressScreen);
  }
  
  /**
   * Order matters only for partial failure. The child fragment injector is set before any
   * checkNotNull can throw, so a null from a module method leaves the fragment with that injector
   * but no view model.
   */
  private InProgressScreen injectMembers(InProgressScreen instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.parent.fragmentInjector());
    InProgressScreen boundScreen = this.screen;
    // The inner call builds a scorecard-item view model from the parent's IncentivesScreen and the
    // calendar, analytics and vibrate utilities; the outer call wraps it in the adapter, and each
    // is null-checked.
    InProgressAdapter inProgressAdapter = Preconditions.checkNotNull(InProgressScreenComponent_InProgressScreenModule_ProvideAdapterFactory.create(Preconditions.checkNotNull(InProgressScreenComponent_InProgressScreenModule_ProvideSummarisedScorecardItemViewModelFactory.create(this.parent.screen, this.parent.component.calendarUtilsProvider.get(), this.parent.component.analyticsManagerProvider.get(), this.parent.component.vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    SocketMessageSenderImpl socketMessageSenderImpl = this.parent.component.socketMessageSenderImplProvider.get();
    GrabServiceManager grabServiceManager = this.parent.component.grabServiceManagerProvider.get();
    Preconditions.checkNotNull(InProgressScreenComponent_InProgressScreenModule_ProvideLifecycleTransformerFactory.create(this.screen), "Cannot return null from a non-@Nullable @Provides method");
    // The parent's resourcesProvider is a DoubleCheck, so every fragment under one incentives
    // component gets the same ResourcesProvider instance.
    InProgressScreen_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(InProgressScreenComponent_InProgressScreenModule_ProvideViewModelFactory.provideViewModel(boundScreen, inProgressAdapter, socketMessageSenderImpl, grabServiceManager, this.parent.resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }
}
