/*
 * Supplies an IDebugPresenter on demand. It holds one Provider for each presenter dependency, and
 * on each get it pulls a value from every provider and hands them to
 * DebugScreenComponent$DebugScreenModel.provideDebugPresenter. The constructor is private, so the
 * static create method is the only way to build the factory. Its only state is ten final provider
 * references set once, so one instance can be asked for presenters again and again, and each call
 * yields a new DebugPresenter because the module method constructs one every time.
 */
package com.pridatro.driver.di.screen.impl.debug;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen;
import com.pridatro.driver.app.ui.v5.activities.debug.IDebugPresenter;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugScreenComponent_DebugScreenModel_ProvideDebugPresenterFactory
    implements Factory {
  /**
   * The ten provider fields match the provideDebugPresenter parameters one to one, and get reads
   * them in that same order. Adding a dependency means adding a field, a parameter in both the
   * constructor and create, and an argument in get, all in matching positions.
   */
  private final Provider<DebugScreen> screenProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private final Provider<AppTokenStorage> idNumberManagerProvider;

  private final Provider<MainSharedPrefs> mainPreferencesProvider;

  private final Provider<SettingsSharedPrefs> settingsPreferencesProvider;

  private final Provider<EnvSharedPrefs> envPreferencesProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private DebugScreenComponent_DebugScreenModel_ProvideDebugPresenterFactory(
      Provider<DebugScreen> screenProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AppTokenStorage> idNumberManagerProvider,
      Provider<MainSharedPrefs> mainPreferencesProvider,
      Provider<SettingsSharedPrefs> settingsPreferencesProvider,
      Provider<EnvSharedPrefs> envPreferencesProvider,
      Provider<ScreenToast> toastProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider) {
    this.screenProvider = screenProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.idNumberManagerProvider = idNumberManagerProvider;
    this.mainPreferencesProvider = mainPreferencesProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.envPreferencesProvider = envPreferencesProvider;
    this.toastProvider = toastProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per call, from left to right, so a provider that creates on
    // demand builds its object here. checkNotNull throws a NullPointerException with the quoted
    // message if the module returns null, which the current module body cannot do because it
    // returns a new object.
    return Preconditions.checkNotNull(
        DebugScreenComponent$DebugScreenModel.provideDebugPresenter(screenProvider.get(), grabServiceManagerProvider.get(), socketMessageSenderProvider.get(), networkConnectivityManagerProvider.get(), idNumberManagerProvider.get(), mainPreferencesProvider.get(), settingsPreferencesProvider.get(), envPreferencesProvider.get(), toastProvider.get(), lifecycleTransformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public static Factory<IDebugPresenter> create(Provider<DebugScreen> screenProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AppTokenStorage> idNumberManagerProvider,
      Provider<MainSharedPrefs> mainPreferencesProvider,
      Provider<SettingsSharedPrefs> settingsPreferencesProvider,
      Provider<EnvSharedPrefs> envPreferencesProvider, Provider<ScreenToast> toastProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider) {
    return new DebugScreenComponent_DebugScreenModel_ProvideDebugPresenterFactory(screenProvider, grabServiceManagerProvider, socketMessageSenderProvider, networkConnectivityManagerProvider, idNumberManagerProvider, mainPreferencesProvider, settingsPreferencesProvider, envPreferencesProvider, toastProvider, lifecycleTransformerProvider);
  }
}
