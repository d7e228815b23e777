/*
 * Turns the module's failure-click method into a provider. Each get() fetches the activity from
 * its provider and returns it typed as ChatFailureClick, so the result is the very object the
 * activity provider gives. Only create() makes instances.
 */
package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatFailureClick;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatV2ScreenComponent_ChatScreenModule_ProvideChatFailureClickFactory implements Factory<ChatFailureClick> {
  private final ChatV2ScreenComponent$ChatScreenModule module;

  private final Provider<ChatV2Activity> chatV2ActivityProvider;

  private ChatV2ScreenComponent_ChatScreenModule_ProvideChatFailureClickFactory(
      ChatV2ScreenComponent$ChatScreenModule module,
      Provider<ChatV2Activity> chatV2ActivityProvider) {
    this.module = module;
    this.chatV2ActivityProvider = chatV2ActivityProvider;
  }

  /**
   * A null activity makes checkNotNull throw a NullPointerException with the message, rather than
   * letting a null handler reach the adapter's view model.
   */
  @Override
  public ChatFailureClick get() {
    return Preconditions.checkNotNull(
        ChatV2ScreenComponent$ChatScreenModule.provideChatFailureClick(chatV2ActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatFailureClick> create(
      ChatV2ScreenComponent$ChatScreenModule module,
      Provider<ChatV2Activity> chatV2ActivityProvider) {
    return new ChatV2ScreenComponent_ChatScreenModule_ProvideChatFailureClickFactory(module, chatV2ActivityProvider);
  }
}
