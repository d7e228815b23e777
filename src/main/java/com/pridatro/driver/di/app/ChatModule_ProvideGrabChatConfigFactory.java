/*
 * A stateless factory for the default chat config. One shared instance serves every caller of
 * create, and each get() builds a config through ChatModule.createGrabChatConfig.
 */
package com.pridatro.driver.di.app;

import com.pridatro.chat.GrabChatConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is the Dagger factory class that creates a {@link GrabChatConfig} instance.
 */
public final class ChatModule_ProvideGrabChatConfigFactory implements Factory<GrabChatConfig> {

  /**
   * A single instance is enough because the factory has no fields.
   */
  private static final ChatModule_ProvideGrabChatConfigFactory INSTANCE =
      new ChatModule_ProvideGrabChatConfigFactory();

  @Override
  public GrabChatConfig get() {
    return Preconditions.checkNotNull(
        ChatModule.createGrabChatConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Always returns the same INSTANCE, so repeated wiring allocates nothing.
   */
  public static Factory<GrabChatConfig> create() {
    return INSTANCE;
  }

}
