/*
 * Wraps the service manager in the chat plugin's SocketCallback. Each get() resolves the manager,
 * and ChatModule.createSocketCallback wraps it in a new GrabChatSocketCallback.
 */
package com.pridatro.driver.di.app;

import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory class that creates a {@link SocketCallback} instance.
 */
public final class ChatModule_ProvideSocketCallbackFactory implements Factory<SocketCallback> {

  private final Provider<GrabServiceManager> grabServiceManager;

  private ChatModule_ProvideSocketCallbackFactory(Provider<GrabServiceManager> grabServiceManager) {
    this.grabServiceManager = grabServiceManager;
  }

  @Override
  public SocketCallback get() {
    // Unlike the config, log and time factories, this one holds a provider, so create builds a new
    // factory instead of returning a shared one. A null result raises a NullPointerException.
    return Preconditions.checkNotNull(
        ChatModule.createSocketCallback(grabServiceManager.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocketCallback> create(Provider<GrabServiceManager> grabServiceManager) {
    return new ChatModule_ProvideSocketCallbackFactory(grabServiceManager);
  }

}
