/*
 * Turns the module's adapter method into a provider. Each get() asks the click-handler provider
 * for its value, builds a new ChatV2Adapter from it and rejects a null result. Instances come only
 * from create(), since the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatFailureClick;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatV2ScreenComponent_ChatScreenModule_ProvideChatAdapterFactory implements Factory<ChatV2Adapter> {
  private final ChatV2ScreenComponent$ChatScreenModule module;

  private final Provider<ChatFailureClick> chatFailureClickProvider;

  private ChatV2ScreenComponent_ChatScreenModule_ProvideChatAdapterFactory(
      ChatV2ScreenComponent$ChatScreenModule module,
      Provider<ChatFailureClick> chatFailureClickProvider) {
    this.module = module;
    this.chatFailureClickProvider = chatFailureClickProvider;
  }

  /**
   * If provideChatAdapter returns null, checkNotNull throws a NullPointerException with the given
   * message instead of handing null on; each call builds a fresh adapter.
   */
  @Override
  public ChatV2Adapter get() {
    return Preconditions.checkNotNull(
        ChatV2ScreenComponent$ChatScreenModule.provideChatAdapter(chatFailureClickProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatV2Adapter> create(
      ChatV2ScreenComponent$ChatScreenModule module,
      Provider<ChatFailureClick> chatFailureClickProvider) {
    return new ChatV2ScreenComponent_ChatScreenModule_ProvideChatAdapterFactory(module, chatFailureClickProvider);
  }
}
