/*
 * Hands out the logging callback built by ChatModule.createLogCallback through one shared,
 * field-less factory instance that create returns.
 */
package com.pridatro.driver.di.app;

import com.pridatro.chat.plugins.log.LogCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideLogCallbackFactory implements Factory<LogCallback> {

  private static final ChatModule_ProvideLogCallbackFactory INSTANCE =
      new ChatModule_ProvideLogCallbackFactory();

  @Override
  public LogCallback get() {
    // A new callback object is built on every call, because createLogCallback allocates an
    // anonymous class each time.
    return Preconditions.checkNotNull(
        ChatModule.createLogCallback(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogCallback> create() {
    return INSTANCE;
  }

}
