/*
 * Provides the chat presenter. Each get() pulls the service, the adapter and the activity from
 * three providers and passes them to the module, which asks the service to build the presenter. In
 * the module the adapter is itself built from the activity acting as click handler, so the
 * presenter and the adapter it holds both lead back to the same activity. Only create() makes
 * instances.
 */
package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.chat.GrabChatService;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatV2ScreenComponent_ChatScreenModule_ProvideGrabChatPresenterFactory implements Factory<GrabChatPresenter> {
  private final ChatV2ScreenComponent$ChatScreenModule module;

  private final Provider<GrabChatService> grabChatServiceProvider;

  private final Provider<ChatV2Adapter> chatV2AdapterProvider;

  private final Provider<ChatV2Activity> chatV2ActivityProvider;

  private ChatV2ScreenComponent_ChatScreenModule_ProvideGrabChatPresenterFactory(
      ChatV2ScreenComponent$ChatScreenModule module,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<ChatV2Adapter> chatV2AdapterProvider,
      Provider<ChatV2Activity> chatV2ActivityProvider) {
    this.module = module;
    this.grabChatServiceProvider = grabChatServiceProvider;
    this.chatV2AdapterProvider = chatV2AdapterProvider;
    this.chatV2ActivityProvider = chatV2ActivityProvider;
  }

  /**
   * Providers are asked in argument order, service first, then adapter, then activity; a null from
   * createPresenter throws a NullPointerException with the message.
   */
  @Override
  public GrabChatPresenter get() {
    return Preconditions.checkNotNull(
        ChatV2ScreenComponent$ChatScreenModule.provideGrabChatPresenter(grabChatServiceProvider.get(), chatV2AdapterProvider.get(), chatV2ActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers come in the same order as the constructor and the module method; when adding a
   * dependency, keep the fields, the constructor, create() and the get() call aligned.
   */
  public static Factory<GrabChatPresenter> create(
      ChatV2ScreenComponent$ChatScreenModule module,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<ChatV2Adapter> chatV2AdapterProvider,
      Provider<ChatV2Activity> chatV2ActivityProvider) {
    return new ChatV2ScreenComponent_ChatScreenModule_ProvideGrabChatPresenterFactory(module, grabChatServiceProvider, chatV2AdapterProvider, chatV2ActivityProvider);
  }
}
