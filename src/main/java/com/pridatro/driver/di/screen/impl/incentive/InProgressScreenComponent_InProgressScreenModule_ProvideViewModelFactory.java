/*
 * Builds the in-progress incentive view model for injection. get() reads a screen, an adapter, a
 * socket message sender, a service manager and a resources provider from the stored providers and
 * passes them to the module's provideViewModel. It throws if that call returns null. The static
 * provideViewModel makes the same module call with ready-made arguments, with no providers and no
 * null check. Each get() reads every provider again, so whether instances are shared depends on
 * the providers given to the constructor.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentiveViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InProgressScreenComponent_InProgressScreenModule_ProvideViewModelFactory implements Factory<IncentiveViewModel> {
  /**
   * The providers are stored as given and read only inside get(). A null provider is not checked
   * here, so it fails with NullPointerException on the first get().
   */
  private Provider<InProgressScreen> screenProvider;

  private Provider<InProgressAdapter> adapterProvider;

  private Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private Provider<GrabServiceManager> grabServiceManagerProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  public InProgressScreenComponent_InProgressScreenModule_ProvideViewModelFactory(Provider<InProgressScreen> screenProvider, Provider<InProgressAdapter> adapterProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<GrabServiceManager> grabServiceManagerProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<ResourcesProvider> resourcesProviderProvider) {
    this.screenProvider = screenProvider;
    this.adapterProvider = adapterProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public IncentiveViewModel get() {
    // Dependencies are fetched in this order: screen, adapter, sender, service manager,
    // transformer, then resources inside the argument list. If one provider throws, the later ones
    // are never asked.
    InProgressScreen screen = screenProvider.get();
    InProgressAdapter adapter = adapterProvider.get();
    SocketMessageSenderImpl socketMessageSender = socketMessageSenderProvider.get();
    GrabServiceManager grabServiceManager = grabServiceManagerProvider.get();
    // The transformer is requested but not passed on to the module.
    lifecycleTransformerProvider.get();
    // A null result from the module raises NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        InProgressScreenComponent$InProgressScreenModule.provideViewModel(screen, adapter, socketMessageSender, grabServiceManager, resourcesProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link InProgressScreenComponent$InProgressScreenModule#provideInProgressViewModel}.
   */
  public static IncentiveViewModel provideViewModel(InProgressScreen screen,
      InProgressAdapter adapter, SocketMessageSenderImpl socketMessageSender,
      GrabServiceManager grabServiceManager, ResourcesProvider resourcesProvider) {
    // Unlike get(), this applies no null check, so a null from the module is returned unchanged.
    return InProgressScreenComponent$InProgressScreenModule.provideViewModel(screen, adapter, socketMessageSender, grabServiceManager, resourcesProvider);
  }
}
